/*
 * Each dimension is an AttributeExpression whose listener is this element, so parsing or setValue
 * sends new values into setFloat, which keeps bounds in step and redraws. parseBaseAttributes
 * replaces the silent zero defaults with values from the current tag.
 */
package com.obrenix.adengine.lk_view;

import android.graphics.Rect;
import android.view.View;

import com.obrenix.adengine.lk_expression.AttributeExpression;
import com.obrenix.adengine.lk_sdk.AdContext;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.List;

/**
 * Base of the template's elements: a view with a name, a size, an offset, a rotation and the
 * group it blends with, read from its tag's attributes.
 */
public class ViewElement extends View implements AttributeExpression.OnChangeListener {
    /**
     * The elements drawn together with this one.
     */
    public interface Group {
        List<? extends ViewElement> getChildren();
    }

    public final AdContext context;
    /**
     * Only width and height change it, as right = left + width and bottom = top + height. left and
     * top are never set in this class and stay 0.
     */
    public final Rect bounds = new Rect();
    public Group group;
    public String elementName;
    public AttributeExpression widthDim;
    public AttributeExpression heightDim;
    public AttributeExpression offsetXDim;
    public AttributeExpression offsetYDim;
    public AttributeExpression rotationDim;
    public AttributeExpression pivotXDim;
    public AttributeExpression pivotYDim;

    public ViewElement(AdContext context) {
        super(context.context);
        this.context = context;
        // A null expression means these zero defaults never call setFloat, so nothing is
        // invalidated during construction.
        widthDim = new AttributeExpression(context, "width", null, 0f, this, true);
        heightDim = new AttributeExpression(context, "height", null, 0f, this, true);
        offsetXDim = new AttributeExpression(context, "x", null, 0f, this, true);
        offsetYDim = new AttributeExpression(context, "y", null, 0f, this, true);
        rotationDim = new AttributeExpression(context, "rotation", null, 0f, this, false);
        pivotXDim = new AttributeExpression(context, "pivotX", null, 0f, this, true);
        pivotYDim = new AttributeExpression(context, "pivotY", null, 0f, this, true);
    }

    /**
     * Must be called while the parser is on the element's start tag, because attributes are read
     * from the current event.
     */
    public void parseBaseAttributes(XmlPullParser parser) {
        elementName = parser.getAttributeValue(null, "name");
        widthDim = new AttributeExpression(context, "width", parser.getAttributeValue(null, "w"), 0f, this, true);
        heightDim = new AttributeExpression(context, "height", parser.getAttributeValue(null, "h"), 0f, this, true);
        offsetXDim = new AttributeExpression(context, "x", parser.getAttributeValue(null, "x"), 0f, this, true);
        offsetYDim = new AttributeExpression(context, "y", parser.getAttributeValue(null, "y"), 0f, this, true);
        rotationDim = new AttributeExpression(context, "rotation", parser.getAttributeValue(null, "rotation"), 0f, this, false);
        pivotXDim = new AttributeExpression(context, "pivotX", parser.getAttributeValue(null, "pivotX"), 0f, this, true);
        pivotYDim = new AttributeExpression(context, "pivotY", parser.getAttributeValue(null, "pivotY"), 0f, this, true);
    }

    /**
     * Moves the parser to the next start or end tag; false at the end of the document.
     */
    public boolean advanceTo(XmlPullParser parser, String semantic) throws XmlPullParserException, IOException {
        int event;
        do {
            // Text, comments and other events are skipped. Returns true on both start and end
            // tags, so the caller checks the event type to tell which one it got.
            event = parser.next();
        } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG && event != XmlPullParser.END_DOCUMENT);
        return event != XmlPullParser.END_DOCUMENT;
    }

    public void setSize(int width, int height) {
        // setValue notifies this element, so each call ends in setFloat. With bounds.left 0,
        // setSize(100, 50) sets right to 100 and bottom to 50. These values are raw pixels, not
        // scaled by density.
        widthDim.setValue(width);
        heightDim.setValue(height);
    }

    /**
     * A new value of one of the element's attributes.
     */
    public void setFloat(String name, float value) {
        if (name.equals("width")) {
            // The cast truncates toward zero, so 10.7 gives 10.
            bounds.right = bounds.left + (int) value;
        } else if (name.equals("height")) {
            bounds.bottom = bounds.top + (int) value;
        } else if (name.equals("alpha")) {
            // Alpha arrives on the 0–255 scale, so 128 gives a view alpha of about 0.5.
            setAlpha(value / 255f);
        }
        // Every name triggers a redraw, including names not matched above such as x or rotation.
        invalidate();
    }

    @Override
    public void onFloatChanged(String key, float value) {
        setFloat(key, value);
    }

    /**
     * Whether this element is blended with its group's images.
     */
    public boolean hasLayers() {
        return false;
    }
}
