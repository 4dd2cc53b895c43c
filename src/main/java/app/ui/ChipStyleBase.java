/*
 * Base class holding one public color resource id, extended by FormatTextBuilder.
 */
package app.ui;

import androidx.annotation.ColorRes;

public class ChipStyleBase {

    @ColorRes
    public int colorRes;

}
