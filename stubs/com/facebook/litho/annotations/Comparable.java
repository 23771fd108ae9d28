// Stand-in for the UI framework's annotation that marks a prop or state field as compared.
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Comparable {
  int type();
}
