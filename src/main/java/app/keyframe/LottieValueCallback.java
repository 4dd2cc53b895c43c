package app.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Provides a way to modify a property value based on the current state of the frame.
 */
public class LottieValueCallback<T> {

  /**
   * A single holder shared by every computeValue call, so no object is allocated per frame.
   */
  public final KeyframeValues<T> keyframe = new KeyframeValues<>();

  @Nullable public T value;
  @Nullable public BaseKeyframeAnimation<?, ?> animation;

  /**
   * With no value, the default getValue returns null.
   */
  public LottieValueCallback() {
    value = null;
  }

  public LottieValueCallback(@Nullable T value) {
    this.value = value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?,?> animation) {
    this.animation = animation;
  }

  /**
   * Returns the value for the given frame info; by default the fixed value of this callback.
   */
  @Nullable
  public T getValue(KeyframeValues<T> keyframeInfo) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T computeValue(
      float keyframeOriginalValue, float linearKeyframeProgress, T startValue, T endValue,
      float interpolatedKeyframeProgress, float scrubbingProgress, float overallProgress) {
    // Fills the shared holder and returns whatever getValue produces from it.
    return getValue(
        this.keyframe.setValues(keyframeOriginalValue, linearKeyframeProgress, startValue, endValue,
            interpolatedKeyframeProgress, scrubbingProgress, overallProgress));
  }

  }
