/*
 * Turns a layout resource id and an inflated view into the matching binding object for each of the
 * app's 32 bindable layouts. It also resolves a root view's tag string back to its layout resource
 * id, and a numeric binding-variable id back to its name. A layout resource id is first turned
 * into a local number from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding. Each layout appears in four places that must stay in step: a LAYOUT_ constant, a put in
 * the static block, a switch case with its tag string, and an entry in InnerLayoutIdLookup.
 */
package com.zentalor.zsjc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.databinding.ActivityHistoryLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ActivityTaskLayoutBindingImpl;
import com.zentalor.zsjc.databinding.FragmentMyLayoutBindingImpl;
import com.zentalor.zsjc.databinding.FragmentTaskBindingImpl;
import com.zentalor.zsjc.databinding.FragmentTheaterBindingImpl;
import com.zentalor.zsjc.databinding.GetCashGoldLayoutBindingImpl;
import com.zentalor.zsjc.databinding.GetCashLayoutBindingImpl;
import com.zentalor.zsjc.databinding.IncludeVpLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ItemChannelLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ItemFindViewBindingImpl;
import com.zentalor.zsjc.databinding.ItemFuliLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ItemHistoryBindingImpl;
import com.zentalor.zsjc.databinding.ItemHotText2BindingImpl;
import com.zentalor.zsjc.databinding.ItemHotTextBindingImpl;
import com.zentalor.zsjc.databinding.ItemSearchResultBindingImpl;
import com.zentalor.zsjc.databinding.ItemSignInLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ItemTheaterLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ItemTheaterTopHistoryLayoutBindingImpl;
import com.zentalor.zsjc.databinding.LuckyViewBindingImpl;
import com.zentalor.zsjc.databinding.PopCainixihuanLayoutBindingImpl;
import com.zentalor.zsjc.databinding.PopItem7dayBindingImpl;
import com.zentalor.zsjc.databinding.PopLuckyLayoutBindingImpl;
import com.zentalor.zsjc.databinding.PopReboLayoutBindingImpl;
import com.zentalor.zsjc.databinding.PopReboNewerLayoutBindingImpl;
import com.zentalor.zsjc.databinding.PopSignIn7dayLayoutBindingImpl;
import com.zentalor.zsjc.databinding.PopSignInGoGetLayoutBindingImpl;
import com.zentalor.zsjc.databinding.RewardCashToast2BindingImpl;
import com.zentalor.zsjc.databinding.RewardCashToastBindingImpl;
import com.zentalor.zsjc.databinding.SignTimeLayout2BindingImpl;
import com.zentalor.zsjc.databinding.SignTimeLayoutBindingImpl;
import com.zentalor.zsjc.databinding.TheaterTopHistoryLayoutBindingImpl;
import com.zentalor.zsjc.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and filled once, when the class or its
 * nested class is first loaded, and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 32 with no gaps, and none is 0. A SparseIntArray lookup returns 0
   * for an absent key, so 0 can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHISTORYLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYTASKLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTTASK = 4;

  private static final int LAYOUT_FRAGMENTTHEATER = 5;

  private static final int LAYOUT_GETCASHGOLDLAYOUT = 6;

  private static final int LAYOUT_GETCASHLAYOUT = 7;

  private static final int LAYOUT_INCLUDEVPLAYOUT = 8;

  private static final int LAYOUT_ITEMCHANNELLAYOUT = 9;

  private static final int LAYOUT_ITEMFINDVIEW = 10;

  private static final int LAYOUT_ITEMFULILAYOUT = 11;

  private static final int LAYOUT_ITEMHISTORY = 12;

  private static final int LAYOUT_ITEMHOTTEXT = 13;

  private static final int LAYOUT_ITEMHOTTEXT2 = 14;

  private static final int LAYOUT_ITEMSEARCHRESULT = 15;

  private static final int LAYOUT_ITEMSIGNINLAYOUT = 16;

  private static final int LAYOUT_ITEMTHEATERLAYOUT = 17;

  private static final int LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT = 18;

  private static final int LAYOUT_LUCKYVIEW = 19;

  private static final int LAYOUT_POPCAINIXIHUANLAYOUT = 20;

  private static final int LAYOUT_POPITEM7DAY = 21;

  private static final int LAYOUT_POPLUCKYLAYOUT = 22;

  private static final int LAYOUT_POPREBOLAYOUT = 23;

  private static final int LAYOUT_POPREBONEWERLAYOUT = 24;

  private static final int LAYOUT_POPSIGNIN7DAYLAYOUT = 25;

  private static final int LAYOUT_POPSIGNINGOGETLAYOUT = 26;

  private static final int LAYOUT_REWARDCASHTOAST = 27;

  private static final int LAYOUT_REWARDCASHTOAST2 = 28;

  private static final int LAYOUT_SIGNTIMELAYOUT = 29;

  private static final int LAYOUT_SIGNTIMELAYOUT2 = 30;

  private static final int LAYOUT_THEATERTOPHISTORYLAYOUT = 31;

  /**
   * Highest local number; it equals the count of layouts handled, which matches the initial
   * capacities of the two lookup tables below.
   */
  private static final int LAYOUT_TOASTLAYOUT = 32;

  /**
   * Maps a layout resource id to its LAYOUT_ constant, so the switch in getDataBinder can use
   * small, fixed case labels instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // One put per layout; a layout missing here falls through to a null result in getDataBinder,
    // even if its switch case and tag entry exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_layout, LAYOUT_ACTIVITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_layout, LAYOUT_ACTIVITYTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_cash_gold_layout, LAYOUT_GETCASHGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_cash_layout, LAYOUT_GETCASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vp_layout, LAYOUT_INCLUDEVPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_layout, LAYOUT_ITEMCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_view, LAYOUT_ITEMFINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fuli_layout, LAYOUT_ITEMFULILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_text, LAYOUT_ITEMHOTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_text2, LAYOUT_ITEMHOTTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_layout, LAYOUT_ITEMSIGNINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_layout, LAYOUT_ITEMTHEATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_top_history_layout, LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_view, LAYOUT_LUCKYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cainixihuan_layout, LAYOUT_POPCAINIXIHUANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_7day, LAYOUT_POPITEM7DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_lucky_layout, LAYOUT_POPLUCKYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_rebo_layout, LAYOUT_POPREBOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_rebo_newer_layout, LAYOUT_POPREBONEWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sign_in_7day_layout, LAYOUT_POPSIGNIN7DAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sign_in_go_get_layout, LAYOUT_POPSIGNINGOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_cash_toast, LAYOUT_REWARDCASHTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_cash_toast2, LAYOUT_REWARDCASHTOAST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_time_layout, LAYOUT_SIGNTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_time_layout2, LAYOUT_SIGNTIMELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theater_top_history_layout, LAYOUT_THEATERTOPHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
  }

  /**
   * Returns the base-adapters library mapper as the single dependency, so bindings from that
   * library can also be resolved alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * table's layouts. A known layout whose root view has no tag, or a tag for a different layout,
   * causes an exception rather than a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, the default value of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts from this table reach the tag checks; for any other id the method skips
    // straight to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag must name the same layout that layoutId names; this check is what ties
      // the view to the binding class built below.
      final Object tag = view.getTag();
      // A null tag is rejected for every known layout before the switch runs, so no case below
      // needs to test for null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with equals on the constant string, so a tag that is not a
      // String, or any other string, ends in an IllegalArgumentException that shows the tag it
      // received.
      switch(localizedLayoutId) {
        // Each case either returns a new binding or throws, so no case falls through to the next.
        case  LAYOUT_ACTIVITYHISTORYLAYOUT: {
          if ("layout/activity_history_layout_0".equals(tag)) {
            return new ActivityHistoryLayoutBindingImpl(component, view);
          }
          // Reached when the tag is present but belongs to another layout, for example
          // "layout/item_history_0" passed with the id for activity_history_layout.
          throw new IllegalArgumentException("The tag for activity_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLAYOUT: {
          if ("layout/activity_task_layout_0".equals(tag)) {
            return new ActivityTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLAYOUT: {
          if ("layout/fragment_my_layout_0".equals(tag)) {
            return new FragmentMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.fragment_task maps to 4, the tag must be exactly
        // "layout/fragment_task_0", and the result is a FragmentTaskBindingImpl bound to the given
        // component and view.
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATER: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_GETCASHGOLDLAYOUT: {
          if ("layout/get_cash_gold_layout_0".equals(tag)) {
            return new GetCashGoldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_cash_gold_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GETCASHLAYOUT: {
          if ("layout/get_cash_layout_0".equals(tag)) {
            return new GetCashLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_cash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVPLAYOUT: {
          if ("layout/include_vp_layout_0".equals(tag)) {
            return new IncludeVpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELLAYOUT: {
          if ("layout/item_channel_layout_0".equals(tag)) {
            return new ItemChannelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDVIEW: {
          if ("layout/item_find_view_0".equals(tag)) {
            return new ItemFindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULILAYOUT: {
          if ("layout/item_fuli_layout_0".equals(tag)) {
            return new ItemFuliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuli_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTTEXT: {
          if ("layout/item_hot_text_0".equals(tag)) {
            return new ItemHotTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_text is invalid. Received: " + tag);
        }
        // The two hot-text layouts differ only in the trailing 2, so their tags
        // "layout/item_hot_text_0" and "layout/item_hot_text2_0" must not be swapped between
        // cases.
        case  LAYOUT_ITEMHOTTEXT2: {
          if ("layout/item_hot_text2_0".equals(tag)) {
            return new ItemHotText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_text2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINLAYOUT: {
          if ("layout/item_sign_in_layout_0".equals(tag)) {
            return new ItemSignInLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERLAYOUT: {
          if ("layout/item_theater_layout_0".equals(tag)) {
            return new ItemTheaterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERTOPHISTORYLAYOUT: {
          if ("layout/item_theater_top_history_layout_0".equals(tag)) {
            return new ItemTheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_top_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUCKYVIEW: {
          if ("layout/lucky_view_0".equals(tag)) {
            return new LuckyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCAINIXIHUANLAYOUT: {
          if ("layout/pop_cainixihuan_layout_0".equals(tag)) {
            return new PopCainixihuanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cainixihuan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEM7DAY: {
          if ("layout/pop_item_7day_0".equals(tag)) {
            return new PopItem7dayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_7day is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLUCKYLAYOUT: {
          if ("layout/pop_lucky_layout_0".equals(tag)) {
            return new PopLuckyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_lucky_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREBOLAYOUT: {
          if ("layout/pop_rebo_layout_0".equals(tag)) {
            return new PopReboLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rebo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREBONEWERLAYOUT: {
          if ("layout/pop_rebo_newer_layout_0".equals(tag)) {
            return new PopReboNewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_rebo_newer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSIGNIN7DAYLAYOUT: {
          if ("layout/pop_sign_in_7day_layout_0".equals(tag)) {
            return new PopSignIn7dayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_in_7day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSIGNINGOGETLAYOUT: {
          if ("layout/pop_sign_in_go_get_layout_0".equals(tag)) {
            return new PopSignInGoGetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_in_go_get_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDCASHTOAST: {
          if ("layout/reward_cash_toast_0".equals(tag)) {
            return new RewardCashToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_cash_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDCASHTOAST2: {
          if ("layout/reward_cash_toast2_0".equals(tag)) {
            return new RewardCashToast2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_cash_toast2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNTIMELAYOUT: {
          if ("layout/sign_time_layout_0".equals(tag)) {
            return new SignTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNTIMELAYOUT2: {
          if ("layout/sign_time_layout2_0".equals(tag)) {
            return new SignTimeLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_time_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_THEATERTOPHISTORYLAYOUT: {
          if ("layout/theater_top_history_layout_0".equals(tag)) {
            return new TheaterTopHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theater_top_history_layout is invalid. Received: " + tag);
        }
        // Last of the 32 cases; a new layout needs its own case added here as well as in both
        // lookup tables.
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id, using
   * InnerLayoutIdLookup. For example "layout/item_history_0" gives R.layout.item_history, and an
   * unknown string such as "layout/foo_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an absent key, so the Integer is checked before unboxing;
    // unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose binding spans several root views. A null or empty array gives null. For
   * a known layout, only the first view's tag is checked and a null tag throws. Every other path,
   * known layout or not, ends in a null result, because no layout in this table is built from a
   * view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array for any of the 32 layouts, so this is the result for
    // each input that does not throw.
    return null;
  }

  /**
   * Returns the variable name for a numeric binding id, such as "pop" for 2, or null for an id not
   * in InnerBrLookup, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from numeric binding-variable ids to their names, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the name used for all variables at once; 1 and 2 are the two named
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "pop");
    }
  }

  /**
   * Tag-string to layout-resource-id table used by getLayoutId; it is the reverse of the tag
   * checks in the switch and must list the same 32 layouts with the same strings.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 32 matches the number of entries put below; it is only a sizing hint, not a
     * limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string the matching switch
      // case compares against the root view's tag.
      sKeys.put("layout/activity_history_layout_0", R.layout.activity_history_layout);
      sKeys.put("layout/activity_task_layout_0", R.layout.activity_task_layout);
      sKeys.put("layout/fragment_my_layout_0", R.layout.fragment_my_layout);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
      sKeys.put("layout/get_cash_gold_layout_0", R.layout.get_cash_gold_layout);
      sKeys.put("layout/get_cash_layout_0", R.layout.get_cash_layout);
      sKeys.put("layout/include_vp_layout_0", R.layout.include_vp_layout);
      sKeys.put("layout/item_channel_layout_0", R.layout.item_channel_layout);
      sKeys.put("layout/item_find_view_0", R.layout.item_find_view);
      sKeys.put("layout/item_fuli_layout_0", R.layout.item_fuli_layout);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_hot_text_0", R.layout.item_hot_text);
      sKeys.put("layout/item_hot_text2_0", R.layout.item_hot_text2);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_sign_in_layout_0", R.layout.item_sign_in_layout);
      sKeys.put("layout/item_theater_layout_0", R.layout.item_theater_layout);
      sKeys.put("layout/item_theater_top_history_layout_0", R.layout.item_theater_top_history_layout);
      sKeys.put("layout/lucky_view_0", R.layout.lucky_view);
      sKeys.put("layout/pop_cainixihuan_layout_0", R.layout.pop_cainixihuan_layout);
      sKeys.put("layout/pop_item_7day_0", R.layout.pop_item_7day);
      sKeys.put("layout/pop_lucky_layout_0", R.layout.pop_lucky_layout);
      sKeys.put("layout/pop_rebo_layout_0", R.layout.pop_rebo_layout);
      sKeys.put("layout/pop_rebo_newer_layout_0", R.layout.pop_rebo_newer_layout);
      sKeys.put("layout/pop_sign_in_7day_layout_0", R.layout.pop_sign_in_7day_layout);
      sKeys.put("layout/pop_sign_in_go_get_layout_0", R.layout.pop_sign_in_go_get_layout);
      sKeys.put("layout/reward_cash_toast_0", R.layout.reward_cash_toast);
      sKeys.put("layout/reward_cash_toast2_0", R.layout.reward_cash_toast2);
      sKeys.put("layout/sign_time_layout_0", R.layout.sign_time_layout);
      sKeys.put("layout/sign_time_layout2_0", R.layout.sign_time_layout2);
      sKeys.put("layout/theater_top_history_layout_0", R.layout.theater_top_history_layout);
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
    }
  }
}
