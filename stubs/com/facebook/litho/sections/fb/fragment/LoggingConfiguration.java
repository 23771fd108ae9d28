// Stand-in for the UI framework's logging configuration: it only carries the screen's name.
package com.facebook.litho.sections.fb.fragment;

public final class LoggingConfiguration {
  public final String name;

  private LoggingConfiguration(String name) {
    this.name = name;
  }

  public static Builder A00(String name) {
    return new Builder(name);
  }

  public static final class Builder {
    private final String name;

    Builder(String name) {
      this.name = name;
    }

    public LoggingConfiguration A00() {
      return new LoggingConfiguration(name);
    }
  }
}
