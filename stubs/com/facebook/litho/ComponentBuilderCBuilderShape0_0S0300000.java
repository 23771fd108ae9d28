// Stand-in for the UI framework's badge builder: a container around its child.
package com.facebook.litho;

import app.core.ComponentBase;
import app.core.ComponentBuilder;

public class ComponentBuilderCBuilderShape0_0S0300000 extends ComponentBuilder {
  public ComponentBuilderCBuilderShape0_0S0300000(ComponentBase component) {
    super(component);
  }

  public void A6e(float value, int slot) {
    // Kept by the framework for drawing details that the plain views leave out.
  }

  public void A6f(int value, int slot) {
    // Kept by the framework for drawing details that the plain views leave out.
  }

  public void A78(ComponentBuilder child, int slot) {
    component.children.add(child.component);
  }
}
