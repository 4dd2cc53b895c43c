/*
 * Turns the about-us layout into a set of typed view references. The inflate methods expand
 * R.layout.activity_about_us and pass the root to bind. bind finds eight required child views by
 * id, wraps the title-bar include in its own IncludeActivityTitleBackBinding, and casts the root
 * to RelativeLayout. The lookup stops at the first absent view and throws a NullPointerException
 * naming that view's resource.
 */
package com.zentalor.zsjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentalor.zsjc.R;

/**
 * Holds the root plus one final reference per required view; the constructor is private, so
 * instances come only from bind.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abountApp2;

  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView settingChannel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppTips;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView abountApp2, @NonNull IncludeActivityTitleBackBinding aboutUsInclude,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutContent,
      @NonNull TextView settingChannel, @NonNull TextView tvAppName, @NonNull TextView tvAppTips,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.abountApp2 = abountApp2;
    this.aboutUsInclude = aboutUsInclude;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.settingChannel = settingChannel;
    this.tvAppName = tvAppName;
    this.tvAppTips = tvAppTips;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a parent, and it is left
   * unattached.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, and id still holds the id that failed. For
    // example, if tv_app_name is absent, id is R.id.tv_app_name when the break happens, and that
    // name appears in the exception.
    missingId: {
      id = R.id.abount_app_2;
      TextView abountApp2 = ViewBindings.findChildViewById(rootView, id);
      if (abountApp2 == null) {
        break missingId;
      }

      id = R.id.about_us_include;
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside the title bar are resolved by
      // IncludeActivityTitleBackBinding.bind.
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.setting_channel;
      TextView settingChannel = ViewBindings.findChildViewById(rootView, id);
      if (settingChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_tips;
      TextView tvAppTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTips == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's top element
      // to be a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, abountApp2,
          binding_aboutUsInclude, layoutBottom, layoutContent, settingChannel, tvAppName,
          tvAppTips, tvAppVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
