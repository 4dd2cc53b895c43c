/*
 * Binds the views of the jz_play_find_video_layout resource to typed fields, so callers reach each
 * child of the player layout without repeated lookups. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order. Only when all are found does it call the private
 * constructor, which stores each one in a final field. The object holds no other state, and
 * getRoot returns the RelativeLayout the layout was bound from.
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

import com.zentalor.zsjc.R;

/**
 * Instances come only from bind, since the constructor is private. Implementing ViewBinding lets
 * code that knows only that interface ask for the root through getRoot.
 */
public final class JzPlayFindVideoLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root view to RelativeLayout,
     * so a layout whose top element is another type fails with a ClassCastException at the
     * constructor call.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is final and non-null. bind returns an instance only after each
     * lookup has found its view, so callers need no null checks once they hold a binding.
     */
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
     * Unlike the other fields, this holds a nested binding rather than a view. bind finds the
     * child with id red3 and wraps it with ItemRed2Binding.bind, so that child's own views are
     * reached through this object.
     */
    @NonNull
    public final ItemRed2Binding red3;

    @NonNull
    public final ImageView redView;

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

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Only stores its arguments, because all checking happens in bind, its sole caller. The
     * parameter order must match the order bind passes them in; two neighbours of the same type,
     * such as back and backTiny, would swap silently if reordered.
     */
    private JzPlayFindVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                                         @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
                                         @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
                                         @NonNull ConstraintLayout bottomRed, @NonNull SeekBar bottomSeekProgress,
                                         @NonNull TextView clarity, @NonNull TextView current,
                                         @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
                                         @NonNull RelativeLayout layoutTop, @NonNull View line,
                                         @NonNull ProgressBar loading, @NonNull ImageView poster,
                                         @NonNull View progressBarPosition, @NonNull ItemRed2Binding red3,
                                         @NonNull ImageView redView, @NonNull TextView replayText,
                                         @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
                                         @NonNull RelativeLayout rlCashAnim, @NonNull RelativeLayout seekbarParent,
                                         @NonNull ImageView start, @NonNull RelativeLayout startLayout,
                                         @NonNull ImageView startOther, @NonNull FrameLayout surfaceContainer,
                                         @NonNull TextView title, @NonNull TextView total,
                                         @NonNull TextView videoCurrentTime) {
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
        this.red3 = red3;
        this.redView = redView;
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
        this.total = total;
        this.videoCurrentTime = videoCurrentTime;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind. On the inflate paths this is the
     * freshly inflated view, not the parent it may have been added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static JzPlayFindVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. With true and a null parent, the
     * addView call throws a NullPointerException.
     */
    @NonNull
    public static JzPlayFindVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes LayoutInflater return the layout's own root instead
        // of parent, and that root is what bind needs. A non-null parent still supplies the layout
        // params for that root.
        View root = inflater.inflate(R.layout.jz_play_find_video_layout, parent, false);
        // Attaching by hand after inflation keeps the inflated root as the value handed to bind.
        // For example, with a FrameLayout parent and true, the root is appended as that
        // FrameLayout's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout whose
     * descendants carry all thirty ids. Lookups go through ViewBindings.findChildViewById, which
     * searches below rootView.
     */
    @NonNull
    public static JzPlayFindVideoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break,
        // leaving id set to the view that was not found. The block never falls through normally,
        // because it ends by returning the new binding.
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

            id = R.id.bottom_red;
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

            // line and progress_bar_position are bound as plain View, so a widget of any type with
            // these ids is accepted. The other lookups rely on the generic return type, so a view
            // of the wrong class fails with a ClassCastException at its assignment.
            id = R.id.line;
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

            id = R.id.progress_bar_position;
            View progressBarPosition = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPosition == null) {
                break missingId;
            }

            // red3 is looked up as a plain View and only afterwards handed to
            // ItemRed2Binding.bind. The null check here therefore covers only that child itself;
            // anything inside it is left to ItemRed2Binding.bind.
            id = R.id.red3;
            View red3View = ViewBindings.findChildViewById(rootView, id);
            if (red3View == null) {
                break missingId;
            }
            ItemRed2Binding red3 = ItemRed2Binding.bind(red3View);

            id = R.id.red_view;
            ImageView redView = ViewBindings.findChildViewById(rootView, id);
            if (redView == null) {
                break missingId;
            }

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

            id = R.id.rl_cash_anim;
            RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
            if (rlCashAnim == null) {
                break missingId;
            }

            id = R.id.seekbar_parent;
            RelativeLayout seekbarParent = ViewBindings.findChildViewById(rootView, id);
            if (seekbarParent == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_layout;
            RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.start_other;
            ImageView startOther = ViewBindings.findChildViewById(rootView, id);
            if (startOther == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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

            // Reached only when all thirty lookups returned non-null values, so no field of the
            // new binding can be null.
            return new JzPlayFindVideoLayoutBinding((RelativeLayout) rootView, back, backTiny,
                    batteryLevel, batteryTimeLayout, bottomProgress, bottomRed, bottomSeekProgress,
                    clarity, current, fullscreen, layoutBottom, layoutTop, line, loading, poster,
                    progressBarPosition, red3, redView, replayText, retryBtn, retryLayout,
                    rlCashAnim, seekbarParent, start, startLayout, startOther, surfaceContainer,
                    title, total, videoCurrentTime);
        }
        // id still holds the id of the first lookup that failed, since the break skips every later
        // lookup. getResourceName turns it into a full name of the form package:id/entry. If both
        // poster and title were missing, only poster would appear, because poster is looked up
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view throws a NullPointerException carrying that name rather than producing a
        // binding with null fields. So a layout variant lacking any of these ids cannot be bound
        // at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
