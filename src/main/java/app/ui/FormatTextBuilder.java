/*
 * Mutable holder of text popup settings whose public fields are read directly; the chained setters
 * each assign one field and return this, so calls can be strung together.
 */
package app.ui;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

public final class FormatTextBuilder extends ChipStyleBase {

    @StringRes
    public int titleRes;

    public String text;

    public boolean cancelable;

    public boolean bold;

    @ColorRes
    public int textColor;
    @ColorRes
    public int backgroundColor;
    @ColorRes
    public int borderColor;

    public float height, width;
    public float radius, elevation;

    /**
     * This is the only field with a non-default start value; every other field begins as zero,
     * false or null.
     */
    public boolean enabled = true;

    public boolean dismissOnTouch;
    public boolean autoDismiss;
    public boolean outsideTouch;

    /**
     * Setters exist only for title, text color, cancelable, bold and text, so the remaining fields
     * must be assigned directly.
     */
    public FormatTextBuilder setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public FormatTextBuilder setTextColor(@ColorRes int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FormatTextBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public FormatTextBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public FormatTextBuilder setText(String text) {
        this.text = text;
        return this;
    }

}
