// Stand-in for the UI framework's component tree: the root component and the context it is laid out in.
package com.facebook.litho;

import app.core.ComponentBase;
import app.core.ComponentContext;

public class ComponentTree {
  public final ComponentContext context;
  public final ComponentBase root;

  ComponentTree(ComponentContext context, ComponentBase root) {
    this.context = context;
    this.root = root;
  }

  /**
   * The framework's ComponentTree also computes and keeps layouts itself. This stub tree only
   * holds the context and root, and LithoView does all the layout.
   */
  public static Builder A04(ComponentContext context, ComponentBase root) {
    return new Builder(new ComponentTree(context, root));
  }

  public static final class Builder {
    private final ComponentTree tree;

    Builder(ComponentTree tree) {
      this.tree = tree;
    }

    public ComponentTree A00() {
      return tree;
    }
  }
}
