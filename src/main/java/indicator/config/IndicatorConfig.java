package indicator.config;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import app.util2.UiUtils;

/**
 * Fields are public, so direct writes and setters change the same state. The constructor supplies
 * the defaults.
 */
public final class IndicatorConfig {
    public int getSliderCount() {
        return sliderCount;
    }

    public int getSliderGap() {
        return sliderGap;
    }

    public float getRadiusX() {
        return radiusX;
    }

    public void setRadiusX(float radiusX) {
        this.radiusX = radiusX;
    }

    public float getRadiusY() {
        return radiusY;
    }

    public void setRadiusY(float radiusY) {
        this.radiusY = radiusY;
    }

    public int getNormalColor() {
        return normalColor;
    }

    /**
     * Sets both radii together. IndicatorAttributeReader passes twice the attribute value here.
     */
    public void setRadius(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    /**
     * Uses one value for both axes, which gives a round slider.
     */
    public void setUniformRadius(float radius) {
        this.setRadius(radius, radius);
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean show) {
        this.showIndicator = show;
    }

    public int getStyle() {
        return style;
    }

    public float getSpacing() {
        return spacing;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * The constructor starts this at the same 8 dp as radiusX and radiusY.
     */
    public void setCornerRadius(float mCornerRadius) {
        this.cornerRadius = mCornerRadius;
    }

    public void setSliderCount(int count) {
        this.sliderCount = count;
    }

    public void setSliderGap(int gap) {
        this.sliderGap = gap;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    /**
     * Same effect as setCheckedSliderColor; the two can be used interchangeably.
     */
    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    /**
     * Set color for slider
     */
    public void setColors(@ColorInt int normalColor, @ColorInt int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    /**
     * Set the slider checked status slider color.
     */
    public void setCheckedSliderColor(@ColorInt int color) {
        this.checkedColor = color;
    }

    /**
     * Get the radius of the indicator selected item, half of radiusX when no positive size is set
     */
    public float getCheckedRadius() {
        // A checkedSize of zero or below falls back. Example: radiusX 16 px with checkedSize 0
        // gives 8 px; checkedSize 5 gives 5 px.
        return checkedSize > 0 ? checkedSize : radiusX / 2;
    }

    /**
     * Set the radius of the indicator selected item
     */
    public void setCheckedSize(float size) {
        this.checkedSize = size;
    }

    /**
     * The count of slider.
     */
    public int sliderCount;
    /**
     * The gap of per slider.
     */
    public int sliderGap;
    /**
     * The vertical radius of slider.
     */
    public float radiusY;
    /**
     * The horizontal radius of slider.
     */
    public float radiusX;
    /**
     * The corner radius of slider.
     */
    public float cornerRadius;
    /**
     * The color of normal sliders.
     */
    public int normalColor;
    /**
     * The color of checked sliders.
     */
    public int checkedColor;
    /**
     * The orientation of indicator.
     */
    public int orientation;
    /**
     * Whether the indicator is shown.
     */
    public boolean showIndicator;
    /**
     * Indicator shape style.
     */
    public int style;
    /**
     * The spacing of indicator item.
     */
    public float spacing;
    /**
     * slide mode.
     */
    public int slideMode;
    /**
     * Radius of checked slider.
     */
    public float checkedSize;

    /**
     * Fields not set here keep Java defaults. showIndicator starts false. sliderCount, sliderGap,
     * style, orientation and spacing start at 0. checkedSize 0 makes getCheckedRadius use radiusX.
     */
    public IndicatorConfig() {
        // All three start at 8 dp converted to pixels by DensityUtils.
        radiusX = radiusY = cornerRadius = UiUtils.dpToPx(8.0F);
        normalColor = Color.parseColor("#8C18171C");
        checkedColor = Color.parseColor("#8C6C6D72");
        slideMode = 0;
    }
}
