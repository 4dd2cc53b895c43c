/*
 * Static helpers that each build a fresh PopupLauncher.Builder, wrap one custom popup view around
 * the given data and listener, and show it at once. Every helper turns off dismissal by outside
 * touch. The back key closes the Cainixihuan, Rebo, 7day, Lucky and GoGet popups but not the two
 * cash animation popups. Each returns the BasePopupView produced by show().
 */
package popup.helper;

import android.content.Context;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopCashAniView;
import com.dalnora.pack.utils.pop.view.PopCashGoldAniView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.pop.view.PopReboView;
import com.dalnora.pack.video.entity.VideoConfig;
import com.dalnora.pack.view.TitleView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import popupkit.PopupLauncher;

public class PopupHelper {

    /**
     * The list of recommended skits and the listener go unchanged into PopCainixihuanView.
     */
    public static BasePopupView showCainixihuanPopup(Context context,
                                                     List<RecommendBean.DataDTO.RecommendSkitsDTO> recommendSkits,
                                                     PopCainixihuanView.ViewListener listener) {
        // A new Builder is made on every call, so options set for one popup never carry over to
        // another.
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopCainixihuanView(context,
                        recommendSkits,
                        listener)).show();
    }

    /**
     * The day recommendation entry from VideoConfig is passed straight to PopReboView with its
     * listener.
     */
    public static BasePopupView showReboPopup(Context context,
                                              VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans,
                                              PopReboView.ReboViewListener listener) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopReboView(context, dayRecommendBeans, listener)).show();
    }

    /**
     * Both back and outside touches are ignored, so neither gesture closes this popup; closing is
     * left to the view or to the returned handle.
     */
    public static BasePopupView showCashGoldAniPopup(Context context, TitleView titleView, double cash, double gold) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.FALSE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopCashGoldAniView(context, titleView, cash, gold)).show();
    }

    /**
     * The back key closes this popup.
     */
    public static BasePopupView show7dayPopup(Context context, List<SignBean.DataDTO.SignInListDTO> signInListDTOS, int signInDays, boolean isSignIn, Pop7dayView.ViewInterface viewInterface) {
        // The sign-in list, signInDays and isSignIn are all forwarded to Pop7dayView unchanged.
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new Pop7dayView(context, signInListDTOS, signInDays, isSignIn, viewInterface)).show();
    }

    /**
     * The only input besides the context is the listener, so PopLuckyView gets no data from this
     * call.
     */
    public static BasePopupView showLuckyPopup(Context context, PopLuckyView.LuckyViewListener luckyViewListener) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopLuckyView(context, luckyViewListener)).show();
    }

    /**
     * type, money and onlyMoney are passed to PopGoGetView as strings without any parsing.
     */
    public static BasePopupView showGoGetPopup(Context context, String type, String money, String onlyMoney, PopGoGetView.ViewInterface viewInterface) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopGoGetView(context, type, money, onlyMoney, viewInterface)).show();
    }

    /**
     * Like showCashGoldAniPopup, back is disabled. The argument order differs here: cash comes
     * before titleView, followed by type.
     */
    public static BasePopupView showCashAniPopup(Context context, double cash, TitleView titleView, int type) {
        // Here type is an int, whereas showGoGetPopup takes its type as a String.
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.FALSE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopCashAniView(context, cash, titleView, type)).show();
    }
}
