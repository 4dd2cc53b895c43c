/*
 * Plain mutable holder of brush drawing data: a paint, bounds, stroke width, scale and start and
 * end points, with no behavior.
 */
package app.brush;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class BrushState {
    public Paint paint;
    public float minX, minY, maxX, maxY;

    public float strokeWidth;
    public Point topLeft;
    public Point bottomRight;

    public Rect bounds;

    public float scale;
    public Point startPoint;
    public Point endPoint;
}
