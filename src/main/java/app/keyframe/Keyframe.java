/*
 * Holds one animation segment: a start and end value, the frame range they span, and an optional
 * interpolator. Frame positions are turned into 0 to 1 progress against the composition's start
 * frame and duration, and cached on first use. The start and end values read as int or float are
 * cached the same way. Without a composition the keyframe covers the whole 0 to 1 range, which is
 * always the case for the single-value constructor.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

  @Nullable public final LottieComposition composition;
  @Nullable public final Interpolator interpolator;
  public final float startFrame;
  @Nullable public Float endFrame;
  @Nullable public final T startValue;
  @Nullable public T endValue;

  /**
   * Float.MIN_VALUE here means not yet computed; getStartProgress and getEndProgress replace it
   * with the real progress on their first call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  // Sentinel values marking the cached numeric values as not yet computed
  public float startFloatValue = -3.9876458E06F;
  public float endFloatValue = -3.9876458E06F;

  /**
   * Like the float fields above, this starting value tells getStartIntValue and getEndIntValue to
   * read the boxed value on first call.
   */
  public int startIntValue = 784923401;
  public int endIntValue = 784923401;

  /**
   * Both start null, and nothing in this class sets or reads them.
   */
  public PointF startPoint = null;
  public PointF endPoint = null;

  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe: the same start and end value, with no composition and no interpolator, so
   * isStatic is true and it spans progress 0 to 1.
   */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      // A missing end frame means the segment runs to the end, so its end progress is 1.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgressValue = getStartProgress();
        // For example, if getDurationFrames() returned 100, then frames 10 to 30 would add 0.2
        // to the start progress.
        float endValueFrames = (endFrame - startFrame) / composition.getDurationFrames();
        endProgress = startProgressValue + endValueFrames;
      }
    }
    return endProgress;
  }

  public int getStartIntValue() {
    // startValue must be an Integer here; the unboxed result is cached so later calls skip the
    // cast.
    if (startIntValue == 784923401) {
      startIntValue = (Integer) startValue;
    }
    return startIntValue;
  }

  public int getEndIntValue() {
    if (endIntValue == 784923401) {
      endIntValue = (Integer) endValue;
    }
    return endIntValue;
  }

  public float getStartFloatValue() {
    // startValue must be a Float here; once cached, later calls return the stored primitive.
    if (startFloatValue == -3.9876458E06F) {
      startFloatValue = (Float) startValue;
    }
    return startFloatValue;
  }

  public float getEndFloatValue() {
    if (endFloatValue == -3.9876458E06F) {
      endFloatValue = (Float) endValue;
    }
    return endFloatValue;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // For example, if getStartFrame() returned 0 and getDurationFrames() returned 100,
      // startFrame 10 would give 0.1.
      float startValueFrames = (startFrame - composition.getStartFrame())
      / composition.getDurationFrames();
      startProgress = startValueFrames;
    }
    return startProgress;
  }

  /**
   * Static means no interpolator was given, as with the single-value constructor.
   */
  public boolean isStatic() {
    return interpolator == null;
  }

  /**
   * The range is half-open: with start 0.1 and end 0.3, progress 0.1 is inside and 0.3 is not, so
   * a boundary belongs to the next keyframe.
   */
  public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  @Override public String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
