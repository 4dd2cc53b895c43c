/*
 * Copies IndicatorView XML attributes (colors, orientation, style, slide mode, radius) into a
 * caller-supplied IndicatorConfig. Each read falls back to a fixed default when the attribute is
 * absent.
 */
package indicator.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;

import app.util2.UiUtils;

public class IndicatorAttributeReader {

    public static void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs, IndicatorConfig config) {
        // With null attrs nothing is read, and the config keeps whatever values it already holds.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            int slideMode = typedArray.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
            int mIndicatorStyle = typedArray.getInt(R.styleable.IndicatorView_vpi_style, 0);
            int mCheckedColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
            int mNormalColor = typedArray.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
            int orientation = typedArray.getInt(R.styleable.IndicatorView_vpi_orientation, 0);
            // The default radius is 8dp converted to pixels by UiUtils.dpToPx.
            float mIndicatorRadius = typedArray.getDimension(R.styleable.IndicatorView_vpi_slider_radius, UiUtils.dpToPx(8.0F));
            config.setCheckedColor(mCheckedColor);
            config.setNormalColor(mNormalColor);
            config.setOrientation(orientation);
            config.setStyle(mIndicatorStyle);
            config.setSlideMode(slideMode);
            // The radius attribute is doubled on both axes. For example, 8dp gives radiusX and
            // radiusY of 16dp in pixels, and getCheckedRadius halves radiusX back to 8dp when no
            // positive checked size is set.
            config.setRadius(mIndicatorRadius * 2, mIndicatorRadius * 2);
            // Recycle comes after all reads, because the TypedArray must not be used once it is
            // recycled.
            typedArray.recycle();
        }
    }


}
