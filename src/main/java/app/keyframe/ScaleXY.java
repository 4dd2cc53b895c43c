/*
 * Mutable pair of x and y scale factors; the no-argument constructor gives 1 by 1, and toString
 * prints them as "2.0x3.0".
 */
package app.keyframe;

public class ScaleXY {

  public float scaleX;
  public float scaleY;

  public ScaleXY() {
    this(1f, 1f);
  }

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public void setScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  /**
   * Exact float comparison, so values differing only by rounding count as unequal.
   */
  public boolean equalsScale(float scaleX, float scaleY) {
    return this.scaleX == scaleX && this.scaleY == scaleY;
  }

  @Override
  public String toString() {
    return getScaleX() + "x" + getScaleY();
  }
}
