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

/**
 * Every method builds, shows and returns the popup, so callers can keep the BasePopupView to
 * dismiss it later. None of these popups close on an outside touch.
 */
public class PopupHelper {

    /**
     * The back key closes this popup. The list and listener are handed to PopCainixihuanView
     * unchanged.
     */
    public static BasePopupView showCainixihuanPopup(Context context,
                                                     List<RecommendBean.DataDTO.RecommendSkitsDTO> xpixihuanDatas,
                                                     PopCainixihuanView.ViewListener listener) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopCainixihuanView(context,
                        xpixihuanDatas,
                        listener)).show();
    }

    public static BasePopupView showReboPopup(Context context,
                                              VideoConfig.DataBeans.DayRecommendBeans dayRecommendBeans,
                                              PopReboView.ReboViewListener listener) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopReboView(context, dayRecommendBeans, listener)).show();
    }

    /**
     * Back and outside touch are both disabled, so this popup stays until dismissed in code or by
     * its own view.
     */
    public static BasePopupView showCashGoldAniPopup(Context context, TitleView mTitleView, double numA, double numB) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.FALSE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopCashGoldAniView(context, mTitleView, numA, numB)).show();
    }

    /**
     * goldCount and goGet go straight to Pop7dayView. The back key closes this popup.
     */
    public static BasePopupView show7dayPopup(Context context, List<SignBean.DataDTO.SignInListDTO> signInListDTOS, int goldCount, boolean goGet, Pop7dayView.ViewInterface viewInterface) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new Pop7dayView(context, signInListDTOS, goldCount, goGet, viewInterface)).show();
    }

    public static BasePopupView showLuckyPopup(Context context, PopLuckyView.LuckyViewListener luckyViewListener) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopLuckyView(context, luckyViewListener)).show();
    }

    /**
     * The three strings are passed in order subTitle, btnTxt, mTitleTxt. Swapping them changes
     * what PopGoGetView shows where.
     */
    public static BasePopupView showGoGetPopup(Context context, String subTitle, String btnTxt, String mTitleTxt, PopGoGetView.ViewInterface viewInterface) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.TRUE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopGoGetView(context, subTitle, btnTxt, mTitleTxt, viewInterface)).show();
    }

    /**
     * Like showCashGoldAniPopup, back is disabled. The argument order differs here: numB comes
     * before titleView, followed by pos.
     */
    public static BasePopupView showCashAniPopup(Context context, double numB, TitleView titleView, int pos) {
        return new PopupLauncher.Builder(context)
                .dismissOnBack(Boolean.FALSE)
                .dismissOnOutsideTouch(Boolean.FALSE)
                .withView(new PopCashAniView(context, numB, titleView, pos)).show();
    }
}
