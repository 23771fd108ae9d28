// Stand-in for the query client's generated call input; the number names the input type.
package com.facebook.graphql.calls;

public class GQLCallInputShape extends GraphQlCallInput {
  public final int inputType;

  public GQLCallInputShape(int inputType) {
    this.inputType = inputType;
  }
}
