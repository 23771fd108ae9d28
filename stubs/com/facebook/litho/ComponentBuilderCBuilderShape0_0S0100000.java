// Stand-in for the UI framework's solid box builder: an icon from its drawable and colour resources.
package com.facebook.litho;

import app.core.ComponentBase;
import app.core.ComponentBuilder;

public class ComponentBuilderCBuilderShape0_0S0100000 extends ComponentBuilder {
  public ComponentBuilderCBuilderShape0_0S0100000(ComponentBase component) {
    super(component);
  }

  public void A6O(int resource, int slot) {
    component.resources.add(resource);
  }
}
