// Stand-in for the UI framework's row builder: children side by side.
package com.facebook.litho;

import app.core.ComponentBase;
import app.core.ComponentBuilder;

public class ComponentBuilderCBuilderShape3_0S0300000 extends ComponentBuilder {
  public ComponentBuilderCBuilderShape3_0S0300000(ComponentBase component) {
    super(component);
  }

  public void A6d(ComponentBase child) {
    component.children.add(child);
  }

  public void A6j(boolean value, int slot) {
    // Kept by the framework for drawing details that the plain views leave out.
  }

  public ComponentBase A6N() {
    return component;
  }
}
