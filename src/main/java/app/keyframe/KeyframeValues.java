/*
 * Mutable bundle of one frame's values, filled in place by setValues and returned for chaining
 * instead of building a new object.
 */
package app.keyframe;

import androidx.annotation.RestrictTo;

public class KeyframeValues<T> {

  /**
   * Arguments map by position: originalValue to originX, interpolatedValue to originY,
   * linearKeyframeProgress to startTime, interpolatedKeyframeProgress to endTime, and
   * overallProgress to speed.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyframeValues<T> setValues(
      float originalValue, float interpolatedValue,
      T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress,
      float overallProgress) {
    this.originX = originalValue;
    this.originY = interpolatedValue;
    this.fromValue = startValue;
    this.toValue = endValue;
    this.startTime = linearKeyframeProgress;
    this.endTime = interpolatedKeyframeProgress;
    this.speed = overallProgress;
    return this;
  }

  public float originX;

  public float originY;


  public T fromValue;

  public T toValue;

  public float startTime;

  public float endTime;

  public float speed;
}
