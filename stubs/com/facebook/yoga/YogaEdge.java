// Stand-in for the layout engine's edge names; the stand-in renderer pads every side alike.
package com.facebook.yoga;

public enum YogaEdge {
  A03, A04, A06, A07, A09
}
