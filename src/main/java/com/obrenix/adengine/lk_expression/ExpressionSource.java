/*
 * Resolves once, at construction, and calls the listener right away. A variable of that name wins;
 * otherwise the expression text is passed through unchanged.
 */
package com.obrenix.adengine.lk_expression;

import com.obrenix.adengine.lk_sdk.AdContext;

/**
 * An image source given as an expression: the name of a template variable, or the file name
 * itself. The listener is handed the file name.
 */
public class ExpressionSource {
    public interface Listener {
        void setSource(String src);
    }

    public ExpressionSource(AdContext context, String expression, Listener listener) {
        String value = context.variables.getVariable(expression);
        listener.setSource(value != null ? value : expression);
    }
}
