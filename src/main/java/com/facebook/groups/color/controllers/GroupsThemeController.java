/*
 * Reaches the shared theme provider through the locator's application context.
 */
package com.facebook.groups.color.controllers;

import app.core.ServiceLocator;
import app.core.ThemeProvider;

public final class GroupsThemeController {
    public static ThemeProvider get(ServiceLocator locator) {
        return ThemeProvider.get(locator.context);
    }
}
