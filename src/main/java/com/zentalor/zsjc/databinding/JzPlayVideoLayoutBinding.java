/*
 * Binds the video player layout. inflate builds the view tree from its layout resource, may add it
 * to a parent, and then hands the root to bind. bind looks up thirty-three child views by id and
 * stores them in final fields. The lookups run in a fixed order and the first absent id raises an
 * exception, and the constructor is private, so a binding exists only when every required child
 * was found. Three children are wrapped in their own item bindings rather than kept as raw views,
 * and callers reach the tree through getRoot and the public fields.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.zentalor.zsjc.R;

/**
 * Holds one reference per view id, fixed at construction; nothing here reassigns or clears them,
 * so the fields stay tied to the views that were bound even if the tree is later changed.
 */
public final class JzPlayVideoLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ConstraintLayout bottomRed;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final View progressBarPosition;

  /**
   * Wraps the red1 child in its own binding; red2 uses the same binding class over a second view,
   * so the two are independent objects over separate views.
   */
  @NonNull
  public final ItemRedBinding red1;

  @NonNull
  public final ItemRedBinding red2;

  /**
   * Uses a different item binding class than red1 and red2, so its inner views are reached through
   * that class's fields.
   */
  @NonNull
  public final ItemRed2Binding red3;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout seekbarParent;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final ImageView startOther;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  /**
   * A custom view class found by id like the platform widgets. As with every typed field, a view
   * of another class under this id fails at the assignment in bind with a ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build a binding and every argument comes from a successful
   * lookup; the constructor only stores references and checks nothing itself.
   */
  private JzPlayVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull ConstraintLayout bottomRed, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop, @NonNull View line,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull View progressBarPosition,
      @NonNull ItemRedBinding red1, @NonNull ItemRedBinding red2, @NonNull ItemRed2Binding red3,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull RelativeLayout rlCashAnim, @NonNull RelativeLayout seekbarParent,
      @NonNull ImageView start, @NonNull RelativeLayout startLayout, @NonNull ImageView startOther,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title,
      @NonNull TitleView titleViewTop, @NonNull TextView total,
      @NonNull TextView videoCurrentTime, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomRed = bottomRed;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.line = line;
    this.loading = loading;
    this.poster = poster;
    this.progressBarPosition = progressBarPosition;
    this.red1 = red1;
    this.red2 = red2;
    this.red3 = red3;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.rlCashAnim = rlCashAnim;
    this.seekbarParent = seekbarParent;
    this.start = start;
    this.startLayout = startLayout;
    this.startOther = startOther;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.titleViewTop = titleViewTop;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was given to bind, so after inflate it is the freshly
    // inflated layout root, already inside the parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static JzPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to resolve against, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is always false, so inflate returns this layout's own root rather than the
    // parent, and the add below stays under this method's control.
    View root = inflater.inflate(com.zentalor.zsjc.R.layout.jz_play_video_layout, parent, false);
    // parent must be non-null whenever attachToParent is true; the view is added before bind runs,
    // so a failed lookup still leaves the new view inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree; rootView must be a RelativeLayout because of
   * the final cast, and each id is searched among its descendants.
   */
  @NonNull
  public static JzPlayVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Each lookup writes id before searching, so the single exit path knows which view failed.
    // Example: if back and back_tiny are found but battery_level is not, the third break fires
    // with id equal to R.id.battery_level and all later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // The fully qualified R here names the same class as the imported R, so both spellings read
      // ids from one resource table.
      id = com.zentalor.zsjc.R.id.bottom_red;
      ConstraintLayout bottomRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomRed == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.progress_bar_position;
      View progressBarPosition = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPosition == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.red1;
      View red1 = ViewBindings.findChildViewById(rootView, id);
      if (red1 == null) {
        break missingId;
      }
      // red1 is first found as a plain View and then handed to the item binding, which works
      // inside that subtree; it runs only after the outer id was found.
      ItemRedBinding binding_red1 = ItemRedBinding.bind(red1);

      id = com.zentalor.zsjc.R.id.red2;
      View red2 = ViewBindings.findChildViewById(rootView, id);
      if (red2 == null) {
        break missingId;
      }
      ItemRedBinding binding_red2 = ItemRedBinding.bind(red2);

      id = com.zentalor.zsjc.R.id.red3;
      View red3 = ViewBindings.findChildViewById(rootView, id);
      if (red3 == null) {
        break missingId;
      }
      ItemRed2Binding binding_red3 = ItemRed2Binding.bind(red3);

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.seekbar_parent;
      RelativeLayout seekbarParent = ViewBindings.findChildViewById(rootView, id);
      if (seekbarParent == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.start_other;
      ImageView startOther = ViewBindings.findChildViewById(rootView, id);
      if (startOther == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = com.zentalor.zsjc.R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast is where a root that is not
      // a RelativeLayout fails, after every child lookup has already run.
      return new JzPlayVideoLayoutBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomRed, bottomSeekProgress, clarity, current,
          fullscreen, layoutBottom, layoutTop, line, loading, poster, progressBarPosition,
          binding_red1, binding_red2, binding_red3, replayText, retryBtn, retryLayout, rlCashAnim,
          seekbarParent, start, startLayout, startOther, surfaceContainer, title, titleViewTop,
          total, videoCurrentTime, view2);
    }
    // getResourceName turns the int id into the resource's full name, so the message ends with
    // text such as id/battery_level instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: either every field is set or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
