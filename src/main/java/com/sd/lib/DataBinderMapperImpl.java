/*
 * Turns Android data-binding requests for this module's layouts into binding objects: given a
 * layout resource id and an inflated root view, it builds the matching binding class. A layout id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 38.
 * getDataBinder switches on that number and checks the root view's tag before it builds the
 * binding. getLayoutId goes the other way, from a tag such as "layout/dialog_login_0" back to the
 * resource id, using a map that is built only when InnerLayoutIdLookup is first used. All tables
 * are static, filled once during class initialization and only read after that; unknown ids give
 * null or 0 rather than an error.
 */
package com.sd.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sd.lib.databinding.ActivityAboutUsBindingImpl;
import com.sd.lib.databinding.ActivityAppWebBindingImpl;
import com.sd.lib.databinding.ActivityLoginBindingImpl;
import com.sd.lib.databinding.ActivityNormalRecyclerBindingImpl;
import com.sd.lib.databinding.ActivityNormalRecyclerBlackBindingImpl;
import com.sd.lib.databinding.ActivityNormalRecyclerWithRefreshBindingImpl;
import com.sd.lib.databinding.ActivityTestBindingImpl;
import com.sd.lib.databinding.DialogAppPrivacyBindingImpl;
import com.sd.lib.databinding.DialogAppUpdateBindingImpl;
import com.sd.lib.databinding.DialogDatePickerBindingImpl;
import com.sd.lib.databinding.DialogEditContentBindingImpl;
import com.sd.lib.databinding.DialogLoadingBindingImpl;
import com.sd.lib.databinding.DialogLocationPickerBindingImpl;
import com.sd.lib.databinding.DialogLoginBindingImpl;
import com.sd.lib.databinding.DialogLogoutBindingImpl;
import com.sd.lib.databinding.DialogMessageBindingImpl;
import com.sd.lib.databinding.DialogNavigationAppPickBindingImpl;
import com.sd.lib.databinding.DialogNoNewVersionBindingImpl;
import com.sd.lib.databinding.DialogOptionPickerBindingImpl;
import com.sd.lib.databinding.DialogPhoneNumberBindBindingImpl;
import com.sd.lib.databinding.DialogPrivacyConfirmAgainBindingImpl;
import com.sd.lib.databinding.DialogReportImageBindingImpl;
import com.sd.lib.databinding.DialogTextPickerBindingImpl;
import com.sd.lib.databinding.DialogTimePickerBindingImpl;
import com.sd.lib.databinding.DialogViewPagerBindingImpl;
import com.sd.lib.databinding.FragmentGuideChoiceBindingImpl;
import com.sd.lib.databinding.FragmentGuideChoiceHorizonBindingImpl;
import com.sd.lib.databinding.ItemBaseOptionBindingImpl;
import com.sd.lib.databinding.ItemNavigationAppOptionBindingImpl;
import com.sd.lib.databinding.ItemOptionPickerBindingImpl;
import com.sd.lib.databinding.ItemReportImageQuestionBindingImpl;
import com.sd.lib.databinding.ItemUserSettingBindingImpl;
import com.sd.lib.databinding.LayoutEmptyBindingImpl;
import com.sd.lib.databinding.LayoutNormalRecyclerBindingImpl;
import com.sd.lib.databinding.LayoutNormalRecyclerWithRefreshBindingImpl;
import com.sd.lib.databinding.LayoutPermissionTipsBindingImpl;
import com.sd.lib.databinding.TitleTopBlackBindingImpl;
import com.sd.lib.databinding.TitleTopWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so any instance behaves the same
 * as any other, and nothing writes to the tables once class initialization has finished.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 38 without gaps. 0 is left out because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats anything not above 0 as an unknown
   * layout. Adding a layout needs a new number here, a put in the static block below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPWEB = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLER = 4;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERBLACK = 5;

  private static final int LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH = 6;

  private static final int LAYOUT_ACTIVITYTEST = 7;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 8;

  private static final int LAYOUT_DIALOGAPPUPDATE = 9;

  private static final int LAYOUT_DIALOGDATEPICKER = 10;

  private static final int LAYOUT_DIALOGEDITCONTENT = 11;

  private static final int LAYOUT_DIALOGLOADING = 12;

  private static final int LAYOUT_DIALOGLOCATIONPICKER = 13;

  private static final int LAYOUT_DIALOGLOGIN = 14;

  private static final int LAYOUT_DIALOGLOGOUT = 15;

  private static final int LAYOUT_DIALOGMESSAGE = 16;

  private static final int LAYOUT_DIALOGNAVIGATIONAPPPICK = 17;

  private static final int LAYOUT_DIALOGNONEWVERSION = 18;

  private static final int LAYOUT_DIALOGOPTIONPICKER = 19;

  private static final int LAYOUT_DIALOGPHONENUMBERBIND = 20;

  private static final int LAYOUT_DIALOGPRIVACYCONFIRMAGAIN = 21;

  private static final int LAYOUT_DIALOGREPORTIMAGE = 22;

  private static final int LAYOUT_DIALOGTEXTPICKER = 23;

  private static final int LAYOUT_DIALOGTIMEPICKER = 24;

  private static final int LAYOUT_DIALOGVIEWPAGER = 25;

  private static final int LAYOUT_FRAGMENTGUIDECHOICE = 26;

  private static final int LAYOUT_FRAGMENTGUIDECHOICEHORIZON = 27;

  private static final int LAYOUT_ITEMBASEOPTION = 28;

  private static final int LAYOUT_ITEMNAVIGATIONAPPOPTION = 29;

  private static final int LAYOUT_ITEMOPTIONPICKER = 30;

  private static final int LAYOUT_ITEMREPORTIMAGEQUESTION = 31;

  private static final int LAYOUT_ITEMUSERSETTING = 32;

  private static final int LAYOUT_LAYOUTEMPTY = 33;

  private static final int LAYOUT_LAYOUTNORMALRECYCLER = 34;

  private static final int LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH = 35;

  private static final int LAYOUT_LAYOUTPERMISSIONTIPS = 36;

  private static final int LAYOUT_TITLETOPBLACK = 37;

  /**
   * Highest local number. It equals the count of registered layouts and the initial capacity given
   * to both lookup tables, so those capacities fit the current set exactly.
   */
  private static final int LAYOUT_TITLETOPWHITE = 38;

  /**
   * Maps R.layout resource ids, which are large and arbitrary ints, to the small local numbers
   * above so that getDataBinder can switch on a compact range. It is created with room for 38
   * entries, so the static block fills it without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once, when the class is initialized. Each R.layout id must appear only once here,
    // because a second put for the same key would replace the local number stored by the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler, LAYOUT_ACTIVITYNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_black, LAYOUT_ACTIVITYNORMALRECYCLERBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_recycler_with_refresh, LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_privacy, LAYOUT_DIALOGAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_content, LAYOUT_DIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_picker, LAYOUT_DIALOGLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navigation_app_pick, LAYOUT_DIALOGNAVIGATIONAPPPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_new_version, LAYOUT_DIALOGNONEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_picker, LAYOUT_DIALOGOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_number_bind, LAYOUT_DIALOGPHONENUMBERBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm_again, LAYOUT_DIALOGPRIVACYCONFIRMAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_image, LAYOUT_DIALOGREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_picker, LAYOUT_DIALOGTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_pager, LAYOUT_DIALOGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice, LAYOUT_FRAGMENTGUIDECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_choice_horizon, LAYOUT_FRAGMENTGUIDECHOICEHORIZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_option, LAYOUT_ITEMBASEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_app_option, LAYOUT_ITEMNAVIGATIONAPPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_picker, LAYOUT_ITEMOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image_question, LAYOUT_ITEMREPORTIMAGEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_setting, LAYOUT_ITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler, LAYOUT_LAYOUTNORMALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recycler_with_refresh, LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tips, LAYOUT_LAYOUTPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_black, LAYOUT_TITLETOPBLACK);
    // After this line the table holds 38 entries, one for each constant above, and no later code
    // writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_white, LAYOUT_TITLETOPWHITE);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id picks a case, and the
   * root view's tag confirms the view was inflated from that layout before the binding constructor
   * runs. Returns null for ids this mapper has not registered, so an unknown layout never throws
   * here, even when its view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id not put in the static block. That value fails the
    // next test, and the method ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered here. Each case below expects
      // a tag string of the form layout/<name>_0 on the root.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so this is reported as a
      // RuntimeException instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: it compares the tag exactly with the expected string,
      // builds the binding on a match and otherwise throws IllegalArgumentException quoting the
      // received tag; no case falls through to the next. For example, layoutId
      // R.layout.dialog_login maps to local 14, and a root tagged layout/dialog_login_0 yields a
      // DialogLoginBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEB: {
          if ("layout/activity_app_web_0".equals(tag)) {
            return new ActivityAppWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLER: {
          if ("layout/activity_normal_recycler_0".equals(tag)) {
            return new ActivityNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERBLACK: {
          if ("layout/activity_normal_recycler_black_0".equals(tag)) {
            return new ActivityNormalRecyclerBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALRECYCLERWITHREFRESH: {
          if ("layout/activity_normal_recycler_with_refresh_0".equals(tag)) {
            return new ActivityNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPRIVACY: {
          if ("layout/dialog_app_privacy_0".equals(tag)) {
            return new DialogAppPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONTENT: {
          if ("layout/dialog_edit_content_0".equals(tag)) {
            return new DialogEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPICKER: {
          if ("layout/dialog_location_picker_0".equals(tag)) {
            return new DialogLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAVIGATIONAPPPICK: {
          if ("layout/dialog_navigation_app_pick_0".equals(tag)) {
            return new DialogNavigationAppPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_app_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNONEWVERSION: {
          if ("layout/dialog_no_new_version_0".equals(tag)) {
            return new DialogNoNewVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_new_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONPICKER: {
          if ("layout/dialog_option_picker_0".equals(tag)) {
            return new DialogOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONENUMBERBIND: {
          if ("layout/dialog_phone_number_bind_0".equals(tag)) {
            return new DialogPhoneNumberBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_number_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONFIRMAGAIN: {
          if ("layout/dialog_privacy_confirm_again_0".equals(tag)) {
            return new DialogPrivacyConfirmAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm_again is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTIMAGE: {
          if ("layout/dialog_report_image_0".equals(tag)) {
            return new DialogReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTPICKER: {
          if ("layout/dialog_text_picker_0".equals(tag)) {
            return new DialogTextPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWPAGER: {
          if ("layout/dialog_view_pager_0".equals(tag)) {
            return new DialogViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICE: {
          if ("layout/fragment_guide_choice_0".equals(tag)) {
            return new FragmentGuideChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECHOICEHORIZON: {
          if ("layout/fragment_guide_choice_horizon_0".equals(tag)) {
            return new FragmentGuideChoiceHorizonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_choice_horizon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEOPTION: {
          if ("layout/item_base_option_0".equals(tag)) {
            return new ItemBaseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONAPPOPTION: {
          if ("layout/item_navigation_app_option_0".equals(tag)) {
            return new ItemNavigationAppOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_app_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONPICKER: {
          if ("layout/item_option_picker_0".equals(tag)) {
            return new ItemOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGEQUESTION: {
          if ("layout/item_report_image_question_0".equals(tag)) {
            return new ItemReportImageQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSETTING: {
          if ("layout/item_user_setting_0".equals(tag)) {
            return new ItemUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLER: {
          if ("layout/layout_normal_recycler_0".equals(tag)) {
            return new LayoutNormalRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLERWITHREFRESH: {
          if ("layout/layout_normal_recycler_with_refresh_0".equals(tag)) {
            return new LayoutNormalRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIPS: {
          if ("layout/layout_permission_tips_0".equals(tag)) {
            return new LayoutPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOPBLACK: {
          if ("layout/title_top_black_0".equals(tag)) {
            return new TitleTopBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_black is invalid. Received: " + tag);
        }
        // Last of the 38 cases. Each local number from 1 to 38 has exactly one case, so a
        // registered id always either returns a binding or throws.
        case  LAYOUT_TITLETOPWHITE: {
          if ("layout/title_top_white_0".equals(tag)) {
            return new TitleTopWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered id, because every case above either returns or throws.
    return null;
  }

  /**
   * Overload for a root made of several views passed as an array; only the first view's tag is
   * used to check the whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a registered id whose first view has no tag throws; an
      // unregistered id never reaches this read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a registered id with a tagged first view leaves the switch
      // and ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it turns a root tag such as layout/title_top_white_0
   * into R.layout.title_top_white. The match is exact, so a null tag, an unknown string or the
   * same name with another suffix such as _1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag never causes InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialization of InnerLayoutIdLookup, which fills its map
    // once. The Integer is unboxed only after the null check, so an unknown tag returns 0 instead
    // of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. The table holds only id 0, named _all, so 0 gives
   * _all and any other id gives null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of each of the two further mappers,
   * with the list sized to exactly that count. A caller can change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that Java builds the table only when convertBrIdToString first
   * reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Initialized on the first getLayoutId call that passes the null check. Each entry pairs a tag
   * string with the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. A tag can only go from
   * getLayoutId on to a binding if both tables list the same layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(38) rounds its table up to 64 buckets, and the default 0.75 load factor allows 48
     * entries before a resize, so all 38 puts complete without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys must match the string literals in getDataBinder character for character; otherwise a
      // tag found here would still be rejected there with IllegalArgumentException.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_app_web_0", R.layout.activity_app_web);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_normal_recycler_0", R.layout.activity_normal_recycler);
      sKeys.put("layout/activity_normal_recycler_black_0", R.layout.activity_normal_recycler_black);
      sKeys.put("layout/activity_normal_recycler_with_refresh_0", R.layout.activity_normal_recycler_with_refresh);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/dialog_app_privacy_0", R.layout.dialog_app_privacy);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_edit_content_0", R.layout.dialog_edit_content);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_location_picker_0", R.layout.dialog_location_picker);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_navigation_app_pick_0", R.layout.dialog_navigation_app_pick);
      sKeys.put("layout/dialog_no_new_version_0", R.layout.dialog_no_new_version);
      sKeys.put("layout/dialog_option_picker_0", R.layout.dialog_option_picker);
      sKeys.put("layout/dialog_phone_number_bind_0", R.layout.dialog_phone_number_bind);
      sKeys.put("layout/dialog_privacy_confirm_again_0", R.layout.dialog_privacy_confirm_again);
      sKeys.put("layout/dialog_report_image_0", R.layout.dialog_report_image);
      sKeys.put("layout/dialog_text_picker_0", R.layout.dialog_text_picker);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_view_pager_0", R.layout.dialog_view_pager);
      sKeys.put("layout/fragment_guide_choice_0", R.layout.fragment_guide_choice);
      sKeys.put("layout/fragment_guide_choice_horizon_0", R.layout.fragment_guide_choice_horizon);
      sKeys.put("layout/item_base_option_0", R.layout.item_base_option);
      sKeys.put("layout/item_navigation_app_option_0", R.layout.item_navigation_app_option);
      sKeys.put("layout/item_option_picker_0", R.layout.item_option_picker);
      sKeys.put("layout/item_report_image_question_0", R.layout.item_report_image_question);
      sKeys.put("layout/item_user_setting_0", R.layout.item_user_setting);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_normal_recycler_0", R.layout.layout_normal_recycler);
      sKeys.put("layout/layout_normal_recycler_with_refresh_0", R.layout.layout_normal_recycler_with_refresh);
      sKeys.put("layout/layout_permission_tips_0", R.layout.layout_permission_tips);
      sKeys.put("layout/title_top_black_0", R.layout.title_top_black);
      // Last of the 38 entries. A layout with a case in getDataBinder but no entry here could
      // still be bound from its id, while getLayoutId would return 0 for its tag.
      sKeys.put("layout/title_top_white_0", R.layout.title_top_white);
    }
  }
}
