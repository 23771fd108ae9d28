// Stand-in for the performance logger: keeps running markers and their annotations in memory.
package com.facebook.quicklog;

import java.util.HashMap;
import java.util.Map;

public class QuickPerformanceLogger {
  public final Map<Integer, Map<String, String>> running = new HashMap<>();

  public void markerStart(int marker) {
    running.put(marker, new HashMap<>());
  }

  public void markerAnnotate(int marker, String key, String value) {
    if (running.containsKey(marker)) {
      running.get(marker).put(key, value);
    }
  }

  public boolean isMarkerOn(int marker) {
    return running.containsKey(marker);
  }

  public void markerEnd(int marker, short action) {
    running.remove(marker);
  }
}
