/*
 * Starts a builder around a new component named "SolidBox". Each call makes a separate component,
 * and the context is not read.
 */
package app.core;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;

public final class SolidBoxFactory {
    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape0_0S0100000(new ComponentBase("SolidBox"));
    }
}
