/*
 * Returns a builder around a new primitive component named Badge; each call makes a new component
 * with its own key.
 */
package app.core;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

public final class BadgeFactory {
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0300000(new ComponentBase("Badge"));
    }
}
