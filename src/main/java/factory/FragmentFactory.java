package factory;

import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.fragment.my.MyFragment;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.video.VideoFindFragment;

/**
 * The fragment class of each home tab, in the order of BottomNavigationView's tab sets.
 */
public class FragmentFactory {

    /** find, video, money (sign-in), withdraw. */
    private static final Class<?>[] TABS = {VideoFindFragment.class, TheaterFragment.class, TaskFragment.class, WithDrawFragment.class};
    /** The "t-qssj-ks-kh" channel: video, money, withdraw. */
    private static final Class<?>[] ALT_TABS = {TheaterFragment.class, TaskFragment.class, WithDrawFragment.class};
    /** Review on oppo, xiaomi and vivo: no rewards, the profile instead of withdraw. */
    private static final Class<?>[] REVIEW_TABS = {VideoFindFragment.class, TheaterFragment.class, MyFragment.class};
    /** Review on huawei: home and profile. */
    private static final Class<?>[] HUAWEI_TABS = {TheaterFragment.class, MyFragment.class};

    public static String getTabName(int position) {
        return TABS[position].getName();
    }

    public static String getAltTabName(int position) {
        return ALT_TABS[position].getName();
    }

    public static String getReviewTabName(int position) {
        return REVIEW_TABS[position].getName();
    }

    public static String getHuaweiTabName(int position) {
        return HUAWEI_TABS[position].getName();
    }
}
