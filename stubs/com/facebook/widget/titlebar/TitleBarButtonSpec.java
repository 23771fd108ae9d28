// Stand-in for the title bar's button description: its text and whether it is enabled.
package com.facebook.widget.titlebar;

import app.core.TitleBarButtonSpecBuilder;

public class TitleBarButtonSpec {
  public final String text;
  public final boolean enabled;

  public TitleBarButtonSpec(String text, boolean enabled) {
    this.text = text;
    this.enabled = enabled;
  }

  public static TitleBarButtonSpecBuilder builder() {
    return new TitleBarButtonSpecBuilder();
  }
}
