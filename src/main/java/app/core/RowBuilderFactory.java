/*
 * Starts a builder around a new component named "Row". Each call makes a separate component, and
 * the context is not read.
 */
package app.core;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;

public final class RowBuilderFactory {
    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        return new ComponentBuilderCBuilderShape3_0S0300000(new ComponentBase("Row"));
    }
}
