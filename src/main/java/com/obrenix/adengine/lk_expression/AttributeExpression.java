/*
 * Resolves the expression once, at construction: a variable name is swapped for its value, the
 * text is parsed as a float and, for dimensions, multiplied by density. Later changes arrive only
 * through setValue, which passes every value to the listener.
 */
package com.obrenix.adengine.lk_expression;

import com.obrenix.adengine.lk_sdk.AdContext;

/**
 * A float attribute of an element: a number, or the name of a template variable holding one;
 * dimensions are scaled by the template's density. Its listener hears each new value.
 */
public class AttributeExpression {
    public interface OnChangeListener {
        void onFloatChanged(String key, float value);
    }

    public final String name;
    private final OnChangeListener listener;
    private float value;

    public AttributeExpression(AdContext context, String name, String expression, float defaultValue, OnChangeListener listener, boolean dimension) {
        this.name = name;
        this.listener = listener;
        float parsed = defaultValue;
        if (expression != null) {
            String text = expression;
            String variable = context.variables.getVariable(expression);
            if (variable != null) {
                text = variable;
            }
            try {
                parsed = Float.parseFloat(text.trim());
                // Example: "12" with dimension true and density 2.0 gives 24. Text that does not
                // parse falls back to defaultValue, unscaled.
                if (dimension) {
                    parsed *= context.density;
                }
            } catch (NumberFormatException e) {
                parsed = defaultValue;
            }
        }
        this.value = parsed;
        // A null expression keeps the default without notifying the listener.
        if (expression != null && listener != null) {
            listener.onFloatChanged(name, parsed);
        }
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        if (listener != null) {
            listener.onFloatChanged(name, value);
        }
    }
}
