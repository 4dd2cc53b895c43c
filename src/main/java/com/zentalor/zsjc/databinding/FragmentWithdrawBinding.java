/*
 * Gives typed, non-null access to the views of the fragment_withdraw layout. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by its resource id, in
 * field order, and builds one nested IncludeCashSuccessBinding for the included layout. Only when
 * every lookup succeeds does it call the private constructor, so each public field of a returned
 * instance refers to a real view. getRoot hands back the same root that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;
import com.xj.marqueeview.MarqueeView;

/**
 * Holds one final reference per required view, each set once in the constructor. Because every
 * field is final, a binding stays tied to the view tree it was built from; inflating the layout
 * again needs a new binding.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the view passed to bind, cast to
     * RelativeLayout, so the layout's top-level element must be a RelativeLayout or bind fails
     * with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout avatarRl;

    @NonNull
    public final RelativeLayout back;

    /**
     * Typed as plain View, so any view class carrying this id passes the lookup in bind, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View bgTop;

    @NonNull
    public final TextView buttonRecord;

    @NonNull
    public final RelativeLayout cashDescRl;

    /**
     * The binding only finds this list; it sets no adapter or layout manager, so callers must
     * supply both before any items appear.
     */
    @NonNull
    public final RecyclerView gridCashing;

    @NonNull
    public final ImageView handGuide;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView imgUserAvatar;

    /**
     * Not a view but a nested binding over the included layout. It is made by
     * IncludeCashSuccessBinding.bind from the view found under include_wx_auto_cash, and its own
     * fields reach the views inside that include.
     */
    @NonNull
    public final IncludeCashSuccessBinding includeWxAutoCash;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layoutDes;

    /**
     * This is the androidx ConstraintLayout, so the element under layout_title, and the one under
     * layout_user_level below, must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final ConstraintLayout layoutUserLevel;

    @NonNull
    public final RelativeLayout layoutYuedudengji;

    /**
     * Typed as the MarqueeView class from the imported library, so the layout element with this id
     * must be that class or a subclass.
     */
    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final RelativeLayout marqueeviewRl;

    @NonNull
    public final TextView noticeDesc;

    @NonNull
    public final TextView noticeDescMarket;

    @NonNull
    public final TextView tips1;

    @NonNull
    public final TextView tips2;

    @NonNull
    public final TextView tips3;

    @NonNull
    public final TextView tipsDesc2;

    @NonNull
    public final TextView tipsTixian;

    @NonNull
    public final TextView titleInfo;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tv31;

    @NonNull
    public final LinearLayout tvCashing;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgress2;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextView tvUserLevelProgress;

    @NonNull
    public final TextView txtUserId;

    @NonNull
    public final TextView txtUserLevel;

    @NonNull
    public final TextView txtUserNickName;

    @NonNull
    public final ProgressBar userLevelProgress;

    @NonNull
    public final TextView viewKetixian;

    @NonNull
    public final View viewTitleTopR16;

    @NonNull
    public final RelativeLayout withdrawBalanceRl;

    @NonNull
    public final TextView withdrawBalanceTopTv;

    @NonNull
    public final TextView withdrawBalanceTv;

    @NonNull
    public final View withdrawBottomView;

    @NonNull
    public final RelativeLayout withdrawCashRl;

    @NonNull
    public final RelativeLayout withdrawCashTopRl;

    @NonNull
    public final LinearLayout withdrawNoticeRl;

    /**
     * withdrawProgress and withdrawProgress2 map to two different ids. The binding sets no range
     * or value on either, so both start with whatever the layout XML declares.
     */
    @NonNull
    public final ProgressBar withdrawProgress;

    @NonNull
    public final ProgressBar withdrawProgress2;

    @NonNull
    public final TextView withdrawRecord;

    @NonNull
    public final ImageView withdrawSet;

    @NonNull
    public final TextView withdrawWxTv;

    @NonNull
    public final TextView wxTv;

    private FragmentWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout avatarRl,
            @NonNull RelativeLayout back, @NonNull View bgTop, @NonNull TextView buttonRecord,
            @NonNull RelativeLayout cashDescRl, @NonNull RecyclerView gridCashing, @NonNull ImageView handGuide,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView imgUserAvatar, @NonNull IncludeCashSuccessBinding includeWxAutoCash,
            @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
            @NonNull LinearLayout layoutDes, @NonNull ConstraintLayout layoutTitle,
            @NonNull ConstraintLayout layoutUserLevel, @NonNull RelativeLayout layoutYuedudengji,
            @NonNull MarqueeView marqueeView, @NonNull RelativeLayout marqueeviewRl, @NonNull TextView noticeDesc,
            @NonNull TextView noticeDescMarket, @NonNull TextView tips1, @NonNull TextView tips2,
            @NonNull TextView tips3, @NonNull TextView tipsDesc2, @NonNull TextView tipsTixian,
            @NonNull TextView titleInfo, @NonNull TextView titleView, @NonNull TextView tv31,
            @NonNull LinearLayout tvCashing, @NonNull TextView tvProgress, @NonNull TextView tvProgress2,
            @NonNull TextView tvUserLevel, @NonNull TextView tvUserLevelProgress, @NonNull TextView txtUserId,
            @NonNull TextView txtUserLevel, @NonNull TextView txtUserNickName, @NonNull ProgressBar userLevelProgress,
            @NonNull TextView viewKetixian, @NonNull View viewTitleTopR16, @NonNull RelativeLayout withdrawBalanceRl,
            @NonNull TextView withdrawBalanceTopTv, @NonNull TextView withdrawBalanceTv,
            @NonNull View withdrawBottomView, @NonNull RelativeLayout withdrawCashRl,
            @NonNull RelativeLayout withdrawCashTopRl, @NonNull LinearLayout withdrawNoticeRl,
            @NonNull ProgressBar withdrawProgress, @NonNull ProgressBar withdrawProgress2,
            @NonNull TextView withdrawRecord, @NonNull ImageView withdrawSet, @NonNull TextView withdrawWxTv,
            @NonNull TextView wxTv) {
        // Plain reference copies. No view is read or changed, so building the binding has no
        // effect on the view tree.
        this.rootView = rootView;
        this.avatarRl = avatarRl;
        this.back = back;
        this.bgTop = bgTop;
        this.buttonRecord = buttonRecord;
        this.cashDescRl = cashDescRl;
        this.gridCashing = gridCashing;
        this.handGuide = handGuide;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imgUserAvatar = imgUserAvatar;
        this.includeWxAutoCash = includeWxAutoCash;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutDes = layoutDes;
        this.layoutTitle = layoutTitle;
        this.layoutUserLevel = layoutUserLevel;
        this.layoutYuedudengji = layoutYuedudengji;
        this.marqueeView = marqueeView;
        this.marqueeviewRl = marqueeviewRl;
        this.noticeDesc = noticeDesc;
        this.noticeDescMarket = noticeDescMarket;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.tips3 = tips3;
        this.tipsDesc2 = tipsDesc2;
        this.tipsTixian = tipsTixian;
        this.titleInfo = titleInfo;
        this.titleView = titleView;
        this.tv31 = tv31;
        this.tvCashing = tvCashing;
        this.tvProgress = tvProgress;
        this.tvProgress2 = tvProgress2;
        this.tvUserLevel = tvUserLevel;
        this.tvUserLevelProgress = tvUserLevelProgress;
        this.txtUserId = txtUserId;
        this.txtUserLevel = txtUserLevel;
        this.txtUserNickName = txtUserNickName;
        this.userLevelProgress = userLevelProgress;
        this.viewKetixian = viewKetixian;
        this.viewTitleTopR16 = viewTitleTopR16;
        this.withdrawBalanceRl = withdrawBalanceRl;
        this.withdrawBalanceTopTv = withdrawBalanceTopTv;
        this.withdrawBalanceTv = withdrawBalanceTv;
        this.withdrawBottomView = withdrawBottomView;
        this.withdrawCashRl = withdrawCashRl;
        this.withdrawCashTopRl = withdrawCashTopRl;
        this.withdrawNoticeRl = withdrawNoticeRl;
        this.withdrawProgress = withdrawProgress;
        this.withdrawProgress2 = withdrawProgress2;
        this.withdrawRecord = withdrawRecord;
        this.withdrawSet = withdrawSet;
        this.withdrawWxTv = withdrawWxTv;
        this.wxTv = wxTv;
    }

    /**
     * Implements ViewBinding. The covariant RelativeLayout return type lets callers use the root
     * as that type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
     * the inflater has no container to build layout params from, so the root's XML layout_
     * attributes are not turned into LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_withdraw and then binds it, so a missing or wrongly typed view surfaces
     * here as the exception thrown by bind.
     */
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than parent.
        // parent is still passed so it can supply matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
        // Attaching is done by hand after inflation, which keeps root, not the parent, as the
        // value handed to bind. A non-null parent is needed on this path because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed bind leaves the inflated root already
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any inflated instance of this layout, whether from inflate or created elsewhere. It
     * either returns a complete binding or throws; it never returns a partly filled one.
     */
    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress, so after a break it names the view that
        // was not found. It is declared outside the labeled block so the code after the block can
        // read it.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the return and falling
        // through to the throw below. Lookups run in field order and stop at the first miss, so
        // only the first missing id is reported even when several are absent.
        missingId: {
            // Each step follows one pattern: set id, search the views under rootView, and break on
            // null. For example, if avatar_rl is present but back is not, id equals R.id.back when
            // the break happens, and the message names back.
            id = R.id.avatar_rl;
            // findChildViewById is generic, so its result is cast to RelativeLayout on assignment.
            // A view of another class under this id makes bind throw ClassCastException rather
            // than the missing-view exception.
            RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
            if (avatarRl == null) {
                break missingId;
            }

            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bg_top;
            View bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.button_record;
            TextView buttonRecord = ViewBindings.findChildViewById(rootView, id);
            if (buttonRecord == null) {
                break missingId;
            }

            id = R.id.cash_desc_rl;
            RelativeLayout cashDescRl = ViewBindings.findChildViewById(rootView, id);
            if (cashDescRl == null) {
                break missingId;
            }

            id = R.id.grid_cashing;
            RecyclerView gridCashing = ViewBindings.findChildViewById(rootView, id);
            if (gridCashing == null) {
                break missingId;
            }

            id = R.id.hand_guide;
            ImageView handGuide = ViewBindings.findChildViewById(rootView, id);
            if (handGuide == null) {
                break missingId;
            }

            id = R.id.image_1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image_3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.img_user_avatar;
            ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            id = R.id.include_wx_auto_cash;
            // Looked up as a plain View because only the nested binding needs the concrete types
            // of the included views.
            View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
            if (includeWxAutoCash == null) {
                break missingId;
            }
            // The included layout is bound at once, before the remaining lookups. If a later id is
            // missing, this nested binding is simply dropped along with the other locals when the
            // block is left.
            IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

            // Lookups resume in field order. The include step does not change how id is tracked,
            // so a miss from here on still reports its own id.
            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout_des;
            LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
            if (layoutDes == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_user_level;
            ConstraintLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserLevel == null) {
                break missingId;
            }

            id = R.id.layout_yuedudengji;
            RelativeLayout layoutYuedudengji = ViewBindings.findChildViewById(rootView, id);
            if (layoutYuedudengji == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            // Same pattern with an implicit cast to MarqueeView, so the class declared in the
            // layout under marquee_view must match that type.
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.marqueeview_rl;
            RelativeLayout marqueeviewRl = ViewBindings.findChildViewById(rootView, id);
            if (marqueeviewRl == null) {
                break missingId;
            }

            id = R.id.notice_desc;
            TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
            if (noticeDesc == null) {
                break missingId;
            }

            id = R.id.notice_desc_market;
            TextView noticeDescMarket = ViewBindings.findChildViewById(rootView, id);
            if (noticeDescMarket == null) {
                break missingId;
            }

            id = R.id.tips1;
            TextView tips1 = ViewBindings.findChildViewById(rootView, id);
            if (tips1 == null) {
                break missingId;
            }

            id = R.id.tips2;
            TextView tips2 = ViewBindings.findChildViewById(rootView, id);
            if (tips2 == null) {
                break missingId;
            }

            id = R.id.tips3;
            TextView tips3 = ViewBindings.findChildViewById(rootView, id);
            if (tips3 == null) {
                break missingId;
            }

            id = R.id.tips_desc2;
            TextView tipsDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tipsDesc2 == null) {
                break missingId;
            }

            id = R.id.tips_tixian;
            TextView tipsTixian = ViewBindings.findChildViewById(rootView, id);
            if (tipsTixian == null) {
                break missingId;
            }

            id = R.id.title_info;
            TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
            if (titleInfo == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_31;
            TextView tv31 = ViewBindings.findChildViewById(rootView, id);
            if (tv31 == null) {
                break missingId;
            }

            // Cast to LinearLayout on assignment; the field type, not the id, decides what the
            // layout must declare under tv_cashing.
            id = R.id.tv_cashing;
            LinearLayout tvCashing = ViewBindings.findChildViewById(rootView, id);
            if (tvCashing == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress2;
            TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress2 == null) {
                break missingId;
            }

            id = R.id.tv_user_level;
            TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }

            id = R.id.tv_user_level_progress;
            TextView tvUserLevelProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevelProgress == null) {
                break missingId;
            }

            id = R.id.txt_user_id;
            TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
            if (txtUserId == null) {
                break missingId;
            }

            id = R.id.txt_user_level;
            TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtUserLevel == null) {
                break missingId;
            }

            id = R.id.txt_user_nick_name;
            TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserNickName == null) {
                break missingId;
            }

            id = R.id.user_level_progress;
            // The view under user_level_progress must be a ProgressBar or a subclass. Its max and
            // progress values are left to callers.
            ProgressBar userLevelProgress = ViewBindings.findChildViewById(rootView, id);
            if (userLevelProgress == null) {
                break missingId;
            }

            id = R.id.view_ketixian;
            TextView viewKetixian = ViewBindings.findChildViewById(rootView, id);
            if (viewKetixian == null) {
                break missingId;
            }

            id = R.id.view_title_top_r_16;
            // Kept as a plain View like bgTop, so any view class under view_title_top_r_16
            // satisfies this lookup.
            View viewTitleTopR16 = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleTopR16 == null) {
                break missingId;
            }

            id = R.id.withdraw_balance_rl;
            RelativeLayout withdrawBalanceRl = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBalanceRl == null) {
                break missingId;
            }

            id = R.id.withdraw_balance_top_tv;
            TextView withdrawBalanceTopTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBalanceTopTv == null) {
                break missingId;
            }

            id = R.id.withdraw_balance_tv;
            TextView withdrawBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBalanceTv == null) {
                break missingId;
            }

            id = R.id.withdraw_bottom_view;
            View withdrawBottomView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBottomView == null) {
                break missingId;
            }

            id = R.id.withdraw_cash_rl;
            RelativeLayout withdrawCashRl = ViewBindings.findChildViewById(rootView, id);
            if (withdrawCashRl == null) {
                break missingId;
            }

            id = R.id.withdraw_cash_top_rl;
            RelativeLayout withdrawCashTopRl = ViewBindings.findChildViewById(rootView, id);
            if (withdrawCashTopRl == null) {
                break missingId;
            }

            id = R.id.withdraw_notice_rl;
            // Cast to LinearLayout, so the element under withdraw_notice_rl must be a LinearLayout
            // or a subclass for bind to succeed.
            LinearLayout withdrawNoticeRl = ViewBindings.findChildViewById(rootView, id);
            if (withdrawNoticeRl == null) {
                break missingId;
            }

            id = R.id.withdraw_progress;
            ProgressBar withdrawProgress = ViewBindings.findChildViewById(rootView, id);
            if (withdrawProgress == null) {
                break missingId;
            }

            id = R.id.withdraw_progress2;
            ProgressBar withdrawProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (withdrawProgress2 == null) {
                break missingId;
            }

            id = R.id.withdraw_record;
            TextView withdrawRecord = ViewBindings.findChildViewById(rootView, id);
            if (withdrawRecord == null) {
                break missingId;
            }

            id = R.id.withdraw_set;
            ImageView withdrawSet = ViewBindings.findChildViewById(rootView, id);
            if (withdrawSet == null) {
                break missingId;
            }

            id = R.id.withdraw_wx_tv;
            TextView withdrawWxTv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawWxTv == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every id in the sequence was found and
            // had the expected type.
            id = R.id.wx_tv;
            TextView wxTv = ViewBindings.findChildViewById(rootView, id);
            if (wxTv == null) {
                break missingId;
            }

            // rootView is cast only here, after all children are found, so a root of the wrong
            // type is reported only when no child is missing. The argument order follows the
            // constructor's parameter list one for one.
            return new FragmentWithdrawBinding((RelativeLayout) rootView, avatarRl, back, bgTop, buttonRecord,
                    cashDescRl, gridCashing, handGuide, image1, image2, image3, imgUserAvatar,
                    binding_includeWxAutoCash, layout1, layout2, layout3, layoutDes, layoutTitle, layoutUserLevel,
                    layoutYuedudengji, marqueeView, marqueeviewRl, noticeDesc, noticeDescMarket, tips1, tips2, tips3,
                    tipsDesc2, tipsTixian, titleInfo, titleView, tv31, tvCashing, tvProgress, tvProgress2, tvUserLevel,
                    tvUserLevelProgress, txtUserId, txtUserLevel, txtUserNickName, userLevelProgress, viewKetixian,
                    viewTitleTopR16, withdrawBalanceRl, withdrawBalanceTopTv, withdrawBalanceTv, withdrawBottomView,
                    withdrawCashRl, withdrawCashTopRl, withdrawNoticeRl, withdrawProgress, withdrawProgress2,
                    withdrawRecord, withdrawSet, withdrawWxTv, wxTv);
        }
        // Runs only after a break. getResourceName turns the stored numeric id into its full name,
        // in the form package:type/entry, so the message names the view instead of showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException. For example, a missing back view yields
        // the text "Missing required view with ID: " followed by the full name of R.id.back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
