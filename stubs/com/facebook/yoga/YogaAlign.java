// Stand-in for the layout engine's alignment names.
package com.facebook.yoga;

public enum YogaAlign {
  A03
}
