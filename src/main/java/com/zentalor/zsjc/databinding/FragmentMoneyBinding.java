/*
 * Wraps the views of the fragment_money layout in one object with a typed final field per child
 * view. Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * child by id in a fixed order and builds the instance only when all lookups succeed. Otherwise it
 * throws a NullPointerException that names the first id it could not find. The reward_cash_toast
 * child is not stored as a view; it is wrapped in its own RewardCashToastBinding. Once
 * construction succeeds, every field stays non-null and is never reassigned.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.zentalor.zsjc.R;

/**
 * Implements ViewBinding, so callers take the layout root from getRoot() and reach child views
 * through the public fields instead of calling findViewById themselves.
 */
public final class FragmentMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the return type to
   * RelativeLayout; bind casts the inflated root to that type before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the child found under the matching snake_case id in bind; for
   * example moneyBottomLlGrade comes from R.id.money_bottom_ll_grade.
   */
  @NonNull
  public final LinearLayout moneyBottomLlGrade;

  @NonNull
  public final TextView moneyChapterFlContentDe;

  @NonNull
  public final TextView moneyChapterFlContentTv;

  @NonNull
  public final RecyclerView moneyFlRecyclerView;

  @NonNull
  public final TextView moneyGradeContentDe;

  @NonNull
  public final RelativeLayout moneyGradeTop;

  @NonNull
  public final TextView moneyGradeTopGoRead;

  @NonNull
  public final TextView moneyGradeTopTv;

  @NonNull
  public final LinearLayout moneyReadFl;

  @NonNull
  public final TextView moneyReadFlContentDe;

  @NonNull
  public final RelativeLayout moneyReadFlContentRl;

  @NonNull
  public final TextView moneyReadFlContentTv;

  @NonNull
  public final LinearLayout moneyReceiveFl;

  @NonNull
  public final RecyclerView moneyReceiveFlRecyclerView;

  @NonNull
  public final RelativeLayout moneyReceiveFlTop;

  @NonNull
  public final TextView moneyReceiveFlTopGoRead;

  @NonNull
  public final TextView moneySignContentDays;

  @NonNull
  public final TextView moneySignContentDetail;

  @NonNull
  public final TextView moneySignContentGoRead;

  @NonNull
  public final RelativeLayout moneySignContentRl;

  @NonNull
  public final TextView moneySignContentTome;

  @NonNull
  public final LinearLayout moneySignLl;

  @NonNull
  public final LinearLayout moneySignNotice;

  @NonNull
  public final ImageView moneySignNoticeIv;

  @NonNull
  public final TextView moneySignNoticeTv;

  @NonNull
  public final RecyclerView moneySignRecyclerView;

  /**
   * Holds a nested binding rather than a view, so the toast's own child views are reached through
   * this object, and its root through its getRoot().
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView testTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private FragmentMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moneyBottomLlGrade, @NonNull TextView moneyChapterFlContentDe,
      @NonNull TextView moneyChapterFlContentTv, @NonNull RecyclerView moneyFlRecyclerView,
      @NonNull TextView moneyGradeContentDe, @NonNull RelativeLayout moneyGradeTop,
      @NonNull TextView moneyGradeTopGoRead, @NonNull TextView moneyGradeTopTv,
      @NonNull LinearLayout moneyReadFl, @NonNull TextView moneyReadFlContentDe,
      @NonNull RelativeLayout moneyReadFlContentRl, @NonNull TextView moneyReadFlContentTv,
      @NonNull LinearLayout moneyReceiveFl, @NonNull RecyclerView moneyReceiveFlRecyclerView,
      @NonNull RelativeLayout moneyReceiveFlTop, @NonNull TextView moneyReceiveFlTopGoRead,
      @NonNull TextView moneySignContentDays, @NonNull TextView moneySignContentDetail,
      @NonNull TextView moneySignContentGoRead, @NonNull RelativeLayout moneySignContentRl,
      @NonNull TextView moneySignContentTome, @NonNull LinearLayout moneySignLl,
      @NonNull LinearLayout moneySignNotice, @NonNull ImageView moneySignNoticeIv,
      @NonNull TextView moneySignNoticeTv, @NonNull RecyclerView moneySignRecyclerView,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull ProgressBar taskProgress, @NonNull TextView testTv, @NonNull TitleView titleView,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.moneyBottomLlGrade = moneyBottomLlGrade;
    this.moneyChapterFlContentDe = moneyChapterFlContentDe;
    this.moneyChapterFlContentTv = moneyChapterFlContentTv;
    this.moneyFlRecyclerView = moneyFlRecyclerView;
    this.moneyGradeContentDe = moneyGradeContentDe;
    this.moneyGradeTop = moneyGradeTop;
    this.moneyGradeTopGoRead = moneyGradeTopGoRead;
    this.moneyGradeTopTv = moneyGradeTopTv;
    this.moneyReadFl = moneyReadFl;
    this.moneyReadFlContentDe = moneyReadFlContentDe;
    this.moneyReadFlContentRl = moneyReadFlContentRl;
    this.moneyReadFlContentTv = moneyReadFlContentTv;
    this.moneyReceiveFl = moneyReceiveFl;
    this.moneyReceiveFlRecyclerView = moneyReceiveFlRecyclerView;
    this.moneyReceiveFlTop = moneyReceiveFlTop;
    this.moneyReceiveFlTopGoRead = moneyReceiveFlTopGoRead;
    this.moneySignContentDays = moneySignContentDays;
    this.moneySignContentDetail = moneySignContentDetail;
    this.moneySignContentGoRead = moneySignContentGoRead;
    this.moneySignContentRl = moneySignContentRl;
    this.moneySignContentTome = moneySignContentTome;
    this.moneySignLl = moneySignLl;
    this.moneySignNotice = moneySignNotice;
    this.moneySignNoticeIv = moneySignNoticeIv;
    this.moneySignNoticeTv = moneySignNoticeTv;
    this.moneySignRecyclerView = moneySignRecyclerView;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.taskProgress = taskProgress;
    this.testTv = testTv;
    this.titleView = titleView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the result is not attached anywhere; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new layout when it attaches. bind needs the layout's own root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_money, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same missing-view check as a
    // view passed directly to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out and skips the return at the end of the block.
    // Control then falls through to the exception below, with id still holding the id that failed.
    missingId: {
      // Lookup order decides which id gets reported when several are missing. For example, if both
      // money_sign_ll and tv_progress are absent, the loop stops at money_sign_ll and only that id
      // appears in the message.
      id = R.id.money_bottom_ll_grade;
      // ViewBindings.findChildViewById returns null when no child of rootView carries this id, and
      // that null is what triggers the break.
      LinearLayout moneyBottomLlGrade = ViewBindings.findChildViewById(rootView, id);
      if (moneyBottomLlGrade == null) {
        break missingId;
      }

      id = R.id.money_chapter_fl_content_de;
      TextView moneyChapterFlContentDe = ViewBindings.findChildViewById(rootView, id);
      if (moneyChapterFlContentDe == null) {
        break missingId;
      }

      id = R.id.money_chapter_fl_content_tv;
      TextView moneyChapterFlContentTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyChapterFlContentTv == null) {
        break missingId;
      }

      id = R.id.money_fl_recycler_view;
      RecyclerView moneyFlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moneyFlRecyclerView == null) {
        break missingId;
      }

      id = R.id.money_grade_content_de;
      TextView moneyGradeContentDe = ViewBindings.findChildViewById(rootView, id);
      if (moneyGradeContentDe == null) {
        break missingId;
      }

      id = R.id.money_grade_top;
      RelativeLayout moneyGradeTop = ViewBindings.findChildViewById(rootView, id);
      if (moneyGradeTop == null) {
        break missingId;
      }

      id = R.id.money_grade_top_go_read;
      TextView moneyGradeTopGoRead = ViewBindings.findChildViewById(rootView, id);
      if (moneyGradeTopGoRead == null) {
        break missingId;
      }

      id = R.id.money_grade_top_tv;
      TextView moneyGradeTopTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyGradeTopTv == null) {
        break missingId;
      }

      id = R.id.money_read_fl;
      LinearLayout moneyReadFl = ViewBindings.findChildViewById(rootView, id);
      if (moneyReadFl == null) {
        break missingId;
      }

      id = R.id.money_read_fl_content_de;
      TextView moneyReadFlContentDe = ViewBindings.findChildViewById(rootView, id);
      if (moneyReadFlContentDe == null) {
        break missingId;
      }

      id = R.id.money_read_fl_content_rl;
      RelativeLayout moneyReadFlContentRl = ViewBindings.findChildViewById(rootView, id);
      if (moneyReadFlContentRl == null) {
        break missingId;
      }

      id = R.id.money_read_fl_content_tv;
      TextView moneyReadFlContentTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyReadFlContentTv == null) {
        break missingId;
      }

      id = R.id.money_receive_fl;
      LinearLayout moneyReceiveFl = ViewBindings.findChildViewById(rootView, id);
      if (moneyReceiveFl == null) {
        break missingId;
      }

      id = R.id.money_receive_fl_recycler_view;
      RecyclerView moneyReceiveFlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moneyReceiveFlRecyclerView == null) {
        break missingId;
      }

      id = R.id.money_receive_fl_top;
      RelativeLayout moneyReceiveFlTop = ViewBindings.findChildViewById(rootView, id);
      if (moneyReceiveFlTop == null) {
        break missingId;
      }

      id = R.id.money_receive_fl_top_go_read;
      TextView moneyReceiveFlTopGoRead = ViewBindings.findChildViewById(rootView, id);
      if (moneyReceiveFlTopGoRead == null) {
        break missingId;
      }

      id = R.id.money_sign_content_days;
      TextView moneySignContentDays = ViewBindings.findChildViewById(rootView, id);
      if (moneySignContentDays == null) {
        break missingId;
      }

      id = R.id.money_sign_content_detail;
      TextView moneySignContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (moneySignContentDetail == null) {
        break missingId;
      }

      id = R.id.money_sign_content_go_read;
      TextView moneySignContentGoRead = ViewBindings.findChildViewById(rootView, id);
      if (moneySignContentGoRead == null) {
        break missingId;
      }

      id = R.id.money_sign_content_rl;
      RelativeLayout moneySignContentRl = ViewBindings.findChildViewById(rootView, id);
      if (moneySignContentRl == null) {
        break missingId;
      }

      id = R.id.money_sign_content_tome;
      TextView moneySignContentTome = ViewBindings.findChildViewById(rootView, id);
      if (moneySignContentTome == null) {
        break missingId;
      }

      id = R.id.money_sign_ll;
      LinearLayout moneySignLl = ViewBindings.findChildViewById(rootView, id);
      if (moneySignLl == null) {
        break missingId;
      }

      id = R.id.money_sign_notice;
      LinearLayout moneySignNotice = ViewBindings.findChildViewById(rootView, id);
      if (moneySignNotice == null) {
        break missingId;
      }

      id = R.id.money_sign_notice_iv;
      ImageView moneySignNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (moneySignNoticeIv == null) {
        break missingId;
      }

      id = R.id.money_sign_notice_tv;
      TextView moneySignNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneySignNoticeTv == null) {
        break missingId;
      }

      id = R.id.money_sign_recycler_view;
      RecyclerView moneySignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moneySignRecyclerView == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      // Fetched as a plain View because what matters here is only that it exists. Its children are
      // resolved by RewardCashToastBinding.bind on the next line, not by this method.
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // The included view becomes a nested binding at this point, between the other lookups. The
      // constructor therefore receives binding_rewardCashToast rather than the raw view.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.task_progress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.test_tv;
      TextView testTv = ViewBindings.findChildViewById(rootView, id);
      if (testTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root of the
      // bound view to be a RelativeLayout; any other root type fails with a ClassCastException
      // instead of the missing-view error.
      return new FragmentMoneyBinding((RelativeLayout) rootView, moneyBottomLlGrade,
          moneyChapterFlContentDe, moneyChapterFlContentTv, moneyFlRecyclerView,
          moneyGradeContentDe, moneyGradeTop, moneyGradeTopGoRead, moneyGradeTopTv, moneyReadFl,
          moneyReadFlContentDe, moneyReadFlContentRl, moneyReadFlContentTv, moneyReceiveFl,
          moneyReceiveFlRecyclerView, moneyReceiveFlTop, moneyReceiveFlTopGoRead,
          moneySignContentDays, moneySignContentDetail, moneySignContentGoRead, moneySignContentRl,
          moneySignContentTome, moneySignLl, moneySignNotice, moneySignNoticeIv, moneySignNoticeTv,
          moneySignRecyclerView, binding_rewardCashToast, rlCashAnim, taskProgress, testTv,
          titleView, tvProgress);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message names
    // the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, because the fields and the
    // constructor parameters are all declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
