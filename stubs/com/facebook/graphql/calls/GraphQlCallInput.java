// Stand-in for the query client's call input: named values sent with a query.
package com.facebook.graphql.calls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphQlCallInput {
  public final Map<String, Object> values = new HashMap<>();

  public void putBoolean(String name, boolean value) {
    values.put(name, value);
  }

  public void putString(String name, String value) {
    values.put(name, value);
  }

  public void putInt(String name, int value) {
    values.put(name, value);
  }

  public void putList(String name, List<?> value) {
    values.put(name, value);
  }

  public void putObject(String name, GraphQlCallInput value) {
    values.put(name, value);
  }
}
