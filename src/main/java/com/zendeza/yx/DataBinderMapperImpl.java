/*
 * Maps Android layout resource IDs, and the string tags on inflated root views, to the
 * ViewDataBinding subclass for each of the 64 layouts listed here. A static SparseIntArray first
 * turns a resource ID into a private code from 1 to 64. getDataBinder switches on that code,
 * checks the root view's tag against the one string expected for that layout, and constructs the
 * binding. getLayoutId goes the other way, from a tag string to a resource ID, through a HashMap,
 * and convertBrIdToString reads a one-entry SparseArray. collectDependencies gives the data
 * binding runtime five more mappers for layouts this one does not list, and no lookup table is
 * written to after its static initializer has run.
 */
package com.zendeza.yx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeza.yx.databinding.ActivityAccountSecureBindingImpl;
import com.zendeza.yx.databinding.ActivityAdRechargeBindingImpl;
import com.zendeza.yx.databinding.ActivityAddFriendBindingImpl;
import com.zendeza.yx.databinding.ActivityAppRechargeBindingImpl;
import com.zendeza.yx.databinding.ActivityChangePhoneBindingImpl;
import com.zendeza.yx.databinding.ActivityChangePhoneCodeBindingImpl;
import com.zendeza.yx.databinding.ActivityFriendTrackBindingImpl;
import com.zendeza.yx.databinding.ActivityGuideAddBindingImpl;
import com.zendeza.yx.databinding.ActivityHelp2FriendBindingImpl;
import com.zendeza.yx.databinding.ActivityHelpFromFriendBindingImpl;
import com.zendeza.yx.databinding.ActivityHelpSuccessBindingImpl;
import com.zendeza.yx.databinding.ActivityHomeBindingImpl;
import com.zendeza.yx.databinding.ActivityMsgBindingImpl;
import com.zendeza.yx.databinding.ActivityPermissionOpenGuideBindingImpl;
import com.zendeza.yx.databinding.ActivityPermissionSettingBindingImpl;
import com.zendeza.yx.databinding.ActivityRechargeSuccessBindingImpl;
import com.zendeza.yx.databinding.ActivitySettingBindingImpl;
import com.zendeza.yx.databinding.ActivityStartBindingImpl;
import com.zendeza.yx.databinding.ActivityUserInfoBindingImpl;
import com.zendeza.yx.databinding.ActivityUserMainBindingImpl;
import com.zendeza.yx.databinding.DialogAdRechargeBackBindingImpl;
import com.zendeza.yx.databinding.DialogAddFriendLoadingBindingImpl;
import com.zendeza.yx.databinding.DialogAddFriendSuccessBindingImpl;
import com.zendeza.yx.databinding.DialogContactDeleteBindingImpl;
import com.zendeza.yx.databinding.DialogFriendNicknameBindingImpl;
import com.zendeza.yx.databinding.DialogFriendSettingBindingImpl;
import com.zendeza.yx.databinding.DialogGuide2LocationSettingBindingImpl;
import com.zendeza.yx.databinding.DialogGuideRechargeBackBindingImpl;
import com.zendeza.yx.databinding.DialogMapStyleBindingImpl;
import com.zendeza.yx.databinding.DialogNoVip2AddGuideBindingImpl;
import com.zendeza.yx.databinding.DialogUnregisterBindingImpl;
import com.zendeza.yx.databinding.FooterEmptyFriendBindingImpl;
import com.zendeza.yx.databinding.FragmentFriendDataBindingImpl;
import com.zendeza.yx.databinding.FragmentFriendListBindingImpl;
import com.zendeza.yx.databinding.FragmentFriendTrackBindingImpl;
import com.zendeza.yx.databinding.FragmentHfWeather2BindingImpl;
import com.zendeza.yx.databinding.FragmentHomeBindingImpl;
import com.zendeza.yx.databinding.ItemEmergencyContactBindingImpl;
import com.zendeza.yx.databinding.ItemFriendTrackDynamicBindingImpl;
import com.zendeza.yx.databinding.ItemFriendTrackEventBindingImpl;
import com.zendeza.yx.databinding.ItemFriendTrackStayBindingImpl;
import com.zendeza.yx.databinding.ItemFriendTrackUserBindingImpl;
import com.zendeza.yx.databinding.ItemHomeFriendBindingImpl;
import com.zendeza.yx.databinding.ItemHomeNoticeBindingImpl;
import com.zendeza.yx.databinding.ItemLocationHistoryBindingImpl;
import com.zendeza.yx.databinding.ItemMapTypeSettingBindingImpl;
import com.zendeza.yx.databinding.ItemMsgApplyBindingImpl;
import com.zendeza.yx.databinding.ItemMsgContactBindingImpl;
import com.zendeza.yx.databinding.ItemPermissionStateBindingImpl;
import com.zendeza.yx.databinding.ItemRechargeBuyerBindingImpl;
import com.zendeza.yx.databinding.ItemRechargeGoodsAdBindingImpl;
import com.zendeza.yx.databinding.ItemRechargeGoodsBindingImpl;
import com.zendeza.yx.databinding.ItemRechargeTopAdBindingImpl;
import com.zendeza.yx.databinding.ItemStartBannerBindingImpl;
import com.zendeza.yx.databinding.LayoutEmergencyContactEmptyBindingImpl;
import com.zendeza.yx.databinding.LayoutHomeNewGuide1BindingImpl;
import com.zendeza.yx.databinding.LayoutHomeNewGuide2BindingImpl;
import com.zendeza.yx.databinding.LayoutHomeNewGuide3BindingImpl;
import com.zendeza.yx.databinding.LayoutHomeNewGuideBindingImpl;
import com.zendeza.yx.databinding.LayoutLocationHistoryHeaderBindingImpl;
import com.zendeza.yx.databinding.LayoutMarkerFrequentlyLocationBindingImpl;
import com.zendeza.yx.databinding.LayoutMarkerStayBindingImpl;
import com.zendeza.yx.databinding.LayoutMarkerUserBindingImpl;
import com.zendeza.yx.databinding.PopupFirstFriendListGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override signals "not mine" with null or 0 instead of throwing, so the data binding
 * runtime can ask the mappers from collectDependencies instead. It throws only for a layout it
 * does list whose root view carries a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a key that is absent, and
   * getDataBinder treats only codes above 0 as known layouts. The values are used only inside this
   * class. They need only be distinct and positive, and each must have a matching case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURE = 1;

  private static final int LAYOUT_ACTIVITYADRECHARGE = 2;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 3;

  private static final int LAYOUT_ACTIVITYAPPRECHARGE = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONECODE = 6;

  private static final int LAYOUT_ACTIVITYFRIENDTRACK = 7;

  private static final int LAYOUT_ACTIVITYGUIDEADD = 8;

  /**
   * The layout name keeps the underscore around the 2 (activity_help_2_friend), so the tag
   * compared for code 9 is layout/activity_help_2_friend_0, even though the constant name drops
   * it.
   */
  private static final int LAYOUT_ACTIVITYHELP2FRIEND = 9;

  private static final int LAYOUT_ACTIVITYHELPFROMFRIEND = 10;

  private static final int LAYOUT_ACTIVITYHELPSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYMSG = 13;

  private static final int LAYOUT_ACTIVITYPERMISSIONOPENGUIDE = 14;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 15;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSTART = 18;

  private static final int LAYOUT_ACTIVITYUSERINFO = 19;

  private static final int LAYOUT_ACTIVITYUSERMAIN = 20;

  private static final int LAYOUT_DIALOGADRECHARGEBACK = 21;

  private static final int LAYOUT_DIALOGADDFRIENDLOADING = 22;

  private static final int LAYOUT_DIALOGADDFRIENDSUCCESS = 23;

  private static final int LAYOUT_DIALOGCONTACTDELETE = 24;

  private static final int LAYOUT_DIALOGFRIENDNICKNAME = 25;

  private static final int LAYOUT_DIALOGFRIENDSETTING = 26;

  /**
   * Code 27 belongs to dialog_guide_2_location_setting, and its tag keeps the underscores, as
   * layout/dialog_guide_2_location_setting_0.
   */
  private static final int LAYOUT_DIALOGGUIDE2LOCATIONSETTING = 27;

  private static final int LAYOUT_DIALOGGUIDERECHARGEBACK = 28;

  private static final int LAYOUT_DIALOGMAPSTYLE = 29;

  /**
   * Code 30 pairs with dialog_no_vip_2_add_guide, so its tag literal is
   * layout/dialog_no_vip_2_add_guide_0.
   */
  private static final int LAYOUT_DIALOGNOVIP2ADDGUIDE = 30;

  private static final int LAYOUT_DIALOGUNREGISTER = 31;

  private static final int LAYOUT_FOOTEREMPTYFRIEND = 32;

  private static final int LAYOUT_FRAGMENTFRIENDDATA = 33;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 34;

  private static final int LAYOUT_FRAGMENTFRIENDTRACK = 35;

  /**
   * Unlike the names with a separated 2, fragment_hf_weather2 has no underscore before the digit,
   * so its tag is layout/fragment_hf_weather2_0.
   */
  private static final int LAYOUT_FRAGMENTHFWEATHER2 = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_ITEMEMERGENCYCONTACT = 38;

  private static final int LAYOUT_ITEMFRIENDTRACKDYNAMIC = 39;

  private static final int LAYOUT_ITEMFRIENDTRACKEVENT = 40;

  private static final int LAYOUT_ITEMFRIENDTRACKSTAY = 41;

  private static final int LAYOUT_ITEMFRIENDTRACKUSER = 42;

  private static final int LAYOUT_ITEMHOMEFRIEND = 43;

  private static final int LAYOUT_ITEMHOMENOTICE = 44;

  private static final int LAYOUT_ITEMLOCATIONHISTORY = 45;

  private static final int LAYOUT_ITEMMAPTYPESETTING = 46;

  private static final int LAYOUT_ITEMMSGAPPLY = 47;

  private static final int LAYOUT_ITEMMSGCONTACT = 48;

  private static final int LAYOUT_ITEMPERMISSIONSTATE = 49;

  private static final int LAYOUT_ITEMRECHARGEBUYER = 50;

  private static final int LAYOUT_ITEMRECHARGEGOODS = 51;

  /**
   * Codes 51 and 52 are two distinct layouts, item_recharge_goods and item_recharge_goods_ad. Each
   * has its own binding class and its own tag.
   */
  private static final int LAYOUT_ITEMRECHARGEGOODSAD = 52;

  private static final int LAYOUT_ITEMRECHARGETOPAD = 53;

  private static final int LAYOUT_ITEMSTARTBANNER = 54;

  private static final int LAYOUT_LAYOUTEMERGENCYCONTACTEMPTY = 55;

  /**
   * Code 56 is the unnumbered layout_home_new_guide, and 57 to 59 are the separate layouts
   * layout_home_new_guide_1 to _3. The trailing _0 in every tag is not the guide number: code 56
   * matches layout/layout_home_new_guide_0 and code 57 matches layout/layout_home_new_guide_1_0.
   */
  private static final int LAYOUT_LAYOUTHOMENEWGUIDE = 56;

  private static final int LAYOUT_LAYOUTHOMENEWGUIDE1 = 57;

  private static final int LAYOUT_LAYOUTHOMENEWGUIDE2 = 58;

  private static final int LAYOUT_LAYOUTHOMENEWGUIDE3 = 59;

  private static final int LAYOUT_LAYOUTLOCATIONHISTORYHEADER = 60;

  private static final int LAYOUT_LAYOUTMARKERFREQUENTLYLOCATION = 61;

  private static final int LAYOUT_LAYOUTMARKERSTAY = 62;

  private static final int LAYOUT_LAYOUTMARKERUSER = 63;

  /**
   * 64 is the highest code. It equals both the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of switch cases.
   */
  private static final int LAYOUT_POPUPFIRSTFRIENDLISTGUIDE = 64;

  /**
   * Keys are R.layout resource IDs and values are the private codes above. The initial capacity of
   * 64 equals the number of entries the static block adds, so filling it does not make the backing
   * arrays grow. Any resource ID that is not a key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put links one layout resource to its code. Adding a layout needs a line here, a new
    // code, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the line here,
    // getDataBinder returns null for that layout because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_account_secure, LAYOUT_ACTIVITYACCOUNTSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_ad_recharge, LAYOUT_ACTIVITYADRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_app_recharge, LAYOUT_ACTIVITYAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_change_phone_code, LAYOUT_ACTIVITYCHANGEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_friend_track, LAYOUT_ACTIVITYFRIENDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_guide_add, LAYOUT_ACTIVITYGUIDEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_help_2_friend, LAYOUT_ACTIVITYHELP2FRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_help_from_friend, LAYOUT_ACTIVITYHELPFROMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_help_success, LAYOUT_ACTIVITYHELPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_permission_open_guide, LAYOUT_ACTIVITYPERMISSIONOPENGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.activity_user_main, LAYOUT_ACTIVITYUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_ad_recharge_back, LAYOUT_DIALOGADRECHARGEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_add_friend_loading, LAYOUT_DIALOGADDFRIENDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_add_friend_success, LAYOUT_DIALOGADDFRIENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_contact_delete, LAYOUT_DIALOGCONTACTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_friend_nickname, LAYOUT_DIALOGFRIENDNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_friend_setting, LAYOUT_DIALOGFRIENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_guide_2_location_setting, LAYOUT_DIALOGGUIDE2LOCATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_guide_recharge_back, LAYOUT_DIALOGGUIDERECHARGEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_map_style, LAYOUT_DIALOGMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_no_vip_2_add_guide, LAYOUT_DIALOGNOVIP2ADDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.dialog_unregister, LAYOUT_DIALOGUNREGISTER);
    // The footer, fragment, item, layout and popup resources are mapped the same way as the
    // activities and dialogs. Nothing here depends on how the layout is used, only on its resource
    // ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.footer_empty_friend, LAYOUT_FOOTEREMPTYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.fragment_friend_data, LAYOUT_FRAGMENTFRIENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.fragment_friend_track, LAYOUT_FRAGMENTFRIENDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.fragment_hf_weather2, LAYOUT_FRAGMENTHFWEATHER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_emergency_contact, LAYOUT_ITEMEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_friend_track_dynamic, LAYOUT_ITEMFRIENDTRACKDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_friend_track_event, LAYOUT_ITEMFRIENDTRACKEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_friend_track_stay, LAYOUT_ITEMFRIENDTRACKSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_friend_track_user, LAYOUT_ITEMFRIENDTRACKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_home_friend, LAYOUT_ITEMHOMEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_location_history, LAYOUT_ITEMLOCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_map_type_setting, LAYOUT_ITEMMAPTYPESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_msg_apply, LAYOUT_ITEMMSGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_msg_contact, LAYOUT_ITEMMSGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_permission_state, LAYOUT_ITEMPERMISSIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_recharge_buyer, LAYOUT_ITEMRECHARGEBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_recharge_goods, LAYOUT_ITEMRECHARGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_recharge_goods_ad, LAYOUT_ITEMRECHARGEGOODSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_recharge_top_ad, LAYOUT_ITEMRECHARGETOPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.item_start_banner, LAYOUT_ITEMSTARTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_emergency_contact_empty, LAYOUT_LAYOUTEMERGENCYCONTACTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_home_new_guide, LAYOUT_LAYOUTHOMENEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_home_new_guide_1, LAYOUT_LAYOUTHOMENEWGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_home_new_guide_2, LAYOUT_LAYOUTHOMENEWGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_home_new_guide_3, LAYOUT_LAYOUTHOMENEWGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_location_history_header, LAYOUT_LAYOUTLOCATIONHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_marker_frequently_location, LAYOUT_LAYOUTMARKERFREQUENTLYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_marker_stay, LAYOUT_LAYOUTMARKERSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.layout_marker_user, LAYOUT_LAYOUTMARKERUSER);
    // The last entry links the popup layout to code 64, which completes the 64 entries sized for
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zendeza.yx.R.layout.popup_first_friend_list_guide, LAYOUT_POPUPFIRSTFRIENDLISTGUIDE);
  }

  /**
   * Builds the binding for one root view inflated from layoutId. For example,
   * R.layout.activity_home looks up as 12 and reaches the LAYOUT_ACTIVITYHOME case. A tag of
   * layout/activity_home_0 then yields a new ActivityHomeBindingImpl, and any other tag throws an
   * IllegalArgumentException naming activity_home and the tag received. A layoutId this mapper
   * does not list returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that is not listed comes back as 0, which skips the whole block and falls to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so views from layouts owned by other mappers may
      // carry any tag, or none, without affecting this call.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to any binding, so this throws a
      // RuntimeException rather than returning null. Returning null would let the runtime go on to
      // other mappers for a layout that is listed here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 64 codes, and every case has the same shape: compare the
      // tag with the single string recorded for that layout, construct the binding on a match, and
      // throw otherwise. Each case either returns or throws, so control never falls through to the
      // next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSECURE: {
          // equals is called on the string literal, not on the tag, so a tag of another type, such
          // as an Integer, fails the comparison and reaches the throw instead of raising
          // ClassCastException.
          if ("layout/activity_account_secure_0".equals(tag)) {
            // The component and the view are passed on unchanged to the binding constructor, and
            // this class keeps no reference to the binding it returns.
            return new ActivityAccountSecureBindingImpl(component, view);
          }
          // The message includes the tag received. For example, an activity_account_secure root
          // tagged layout/activity_home_0 reports that exact string, which shows which layout's
          // tag ended up on the view.
          throw new IllegalArgumentException("The tag for activity_account_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADRECHARGE: {
          if ("layout/activity_ad_recharge_0".equals(tag)) {
            return new ActivityAdRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPRECHARGE: {
          if ("layout/activity_app_recharge_0".equals(tag)) {
            return new ActivityAppRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONECODE: {
          if ("layout/activity_change_phone_code_0".equals(tag)) {
            return new ActivityChangePhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDTRACK: {
          if ("layout/activity_friend_track_0".equals(tag)) {
            return new ActivityFriendTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEADD: {
          if ("layout/activity_guide_add_0".equals(tag)) {
            return new ActivityGuideAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_add is invalid. Received: " + tag);
        }
        // The literal keeps the underscore around 2. A tag written as
        // layout/activity_help2friend_0 would not match and would throw.
        case  LAYOUT_ACTIVITYHELP2FRIEND: {
          if ("layout/activity_help_2_friend_0".equals(tag)) {
            return new ActivityHelp2FriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_2_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPFROMFRIEND: {
          if ("layout/activity_help_from_friend_0".equals(tag)) {
            return new ActivityHelpFromFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_from_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSUCCESS: {
          if ("layout/activity_help_success_0".equals(tag)) {
            return new ActivityHelpSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_success is invalid. Received: " + tag);
        }
        // Example of a match: the home activity's root view tagged layout/activity_home_0 becomes
        // an ActivityHomeBindingImpl wrapped around that same view.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSG: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new ActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONOPENGUIDE: {
          if ("layout/activity_permission_open_guide_0".equals(tag)) {
            return new ActivityPermissionOpenGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_open_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new ActivityPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
          if ("layout/activity_recharge_success_0".equals(tag)) {
            return new ActivityRechargeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // activity_user_info (code 19) and activity_user_main (code 20) are separate cases with
        // separate tags. Swapping their tags would make each case throw.
        case  LAYOUT_ACTIVITYUSERMAIN: {
          if ("layout/activity_user_main_0".equals(tag)) {
            return new ActivityUserMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADRECHARGEBACK: {
          if ("layout/dialog_ad_recharge_back_0".equals(tag)) {
            return new DialogAdRechargeBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_recharge_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFRIENDLOADING: {
          if ("layout/dialog_add_friend_loading_0".equals(tag)) {
            return new DialogAddFriendLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_friend_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFRIENDSUCCESS: {
          if ("layout/dialog_add_friend_success_0".equals(tag)) {
            return new DialogAddFriendSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_friend_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTDELETE: {
          if ("layout/dialog_contact_delete_0".equals(tag)) {
            return new DialogContactDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDNICKNAME: {
          if ("layout/dialog_friend_nickname_0".equals(tag)) {
            return new DialogFriendNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friend_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRIENDSETTING: {
          if ("layout/dialog_friend_setting_0".equals(tag)) {
            return new DialogFriendSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_friend_setting is invalid. Received: " + tag);
        }
        // The literal is layout/dialog_guide_2_location_setting_0. It must stay identical to the
        // key for this layout in InnerLayoutIdLookup, or getLayoutId and this method will disagree
        // about the layout.
        case  LAYOUT_DIALOGGUIDE2LOCATIONSETTING: {
          if ("layout/dialog_guide_2_location_setting_0".equals(tag)) {
            return new DialogGuide2LocationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_2_location_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDERECHARGEBACK: {
          if ("layout/dialog_guide_recharge_back_0".equals(tag)) {
            return new DialogGuideRechargeBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_recharge_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPSTYLE: {
          if ("layout/dialog_map_style_0".equals(tag)) {
            return new DialogMapStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_style is invalid. Received: " + tag);
        }
        // The same literal appears as a key in InnerLayoutIdLookup, and both must change together
        // if the layout is renamed.
        case  LAYOUT_DIALOGNOVIP2ADDGUIDE: {
          if ("layout/dialog_no_vip_2_add_guide_0".equals(tag)) {
            return new DialogNoVip2AddGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_vip_2_add_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNREGISTER: {
          if ("layout/dialog_unregister_0".equals(tag)) {
            return new DialogUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unregister is invalid. Received: " + tag);
        }
        // A footer layout takes the same path as an activity layout. Only the resource ID and the
        // tag decide which binding is built.
        case  LAYOUT_FOOTEREMPTYFRIEND: {
          if ("layout/footer_empty_friend_0".equals(tag)) {
            return new FooterEmptyFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_empty_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDDATA: {
          if ("layout/fragment_friend_data_0".equals(tag)) {
            return new FragmentFriendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDLIST: {
          if ("layout/fragment_friend_list_0".equals(tag)) {
            return new FragmentFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDTRACK: {
          if ("layout/fragment_friend_track_0".equals(tag)) {
            return new FragmentFriendTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_track is invalid. Received: " + tag);
        }
        // No underscore comes before 2 in this tag, unlike help_2_friend and
        // guide_2_location_setting.
        case  LAYOUT_FRAGMENTHFWEATHER2: {
          if ("layout/fragment_hf_weather2_0".equals(tag)) {
            return new FragmentHfWeather2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hf_weather2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Item layouts are matched one root view at a time, so every inflated item must carry its
        // own tag, layout/item_emergency_contact_0 here.
        case  LAYOUT_ITEMEMERGENCYCONTACT: {
          if ("layout/item_emergency_contact_0".equals(tag)) {
            return new ItemEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDTRACKDYNAMIC: {
          if ("layout/item_friend_track_dynamic_0".equals(tag)) {
            return new ItemFriendTrackDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_track_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDTRACKEVENT: {
          if ("layout/item_friend_track_event_0".equals(tag)) {
            return new ItemFriendTrackEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_track_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDTRACKSTAY: {
          if ("layout/item_friend_track_stay_0".equals(tag)) {
            return new ItemFriendTrackStayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_track_stay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDTRACKUSER: {
          if ("layout/item_friend_track_user_0".equals(tag)) {
            return new ItemFriendTrackUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_track_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRIEND: {
          if ("layout/item_home_friend_0".equals(tag)) {
            return new ItemHomeFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICE: {
          if ("layout/item_home_notice_0".equals(tag)) {
            return new ItemHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
        }
        // item_location_history (code 45) and layout_location_history_header (code 60) are
        // different layouts, and each accepts only its own tag.
        case  LAYOUT_ITEMLOCATIONHISTORY: {
          if ("layout/item_location_history_0".equals(tag)) {
            return new ItemLocationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPTYPESETTING: {
          if ("layout/item_map_type_setting_0".equals(tag)) {
            return new ItemMapTypeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_type_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGAPPLY: {
          if ("layout/item_msg_apply_0".equals(tag)) {
            return new ItemMsgApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCONTACT: {
          if ("layout/item_msg_contact_0".equals(tag)) {
            return new ItemMsgContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONSTATE: {
          if ("layout/item_permission_state_0".equals(tag)) {
            return new ItemPermissionStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEBUYER: {
          if ("layout/item_recharge_buyer_0".equals(tag)) {
            return new ItemRechargeBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_buyer is invalid. Received: " + tag);
        }
        // The plain goods item accepts only layout/item_recharge_goods_0. The goods_ad layout in
        // the next case uses a longer tag that does not satisfy this test.
        case  LAYOUT_ITEMRECHARGEGOODS: {
          if ("layout/item_recharge_goods_0".equals(tag)) {
            return new ItemRechargeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_goods is invalid. Received: " + tag);
        }
        // equals does an exact comparison, so layout/item_recharge_goods_ad_0 matches here and not
        // in the plain goods case, even though both strings begin the same way.
        case  LAYOUT_ITEMRECHARGEGOODSAD: {
          if ("layout/item_recharge_goods_ad_0".equals(tag)) {
            return new ItemRechargeGoodsAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_goods_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGETOPAD: {
          if ("layout/item_recharge_top_ad_0".equals(tag)) {
            return new ItemRechargeTopAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_top_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTBANNER: {
          if ("layout/item_start_banner_0".equals(tag)) {
            return new ItemStartBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMERGENCYCONTACTEMPTY: {
          if ("layout/layout_emergency_contact_empty_0".equals(tag)) {
            return new LayoutEmergencyContactEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emergency_contact_empty is invalid. Received: " + tag);
        }
        // The unnumbered guide layout expects layout/layout_home_new_guide_0. A view from
        // layout_home_new_guide_1 carries layout/layout_home_new_guide_1_0 and is handled by the
        // next case.
        case  LAYOUT_LAYOUTHOMENEWGUIDE: {
          if ("layout/layout_home_new_guide_0".equals(tag)) {
            return new LayoutHomeNewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_new_guide is invalid. Received: " + tag);
        }
        // Code 57 expects layout/layout_home_new_guide_1_0: the guide number 1 comes first, then
        // the _0 that every tag in this class ends with.
        case  LAYOUT_LAYOUTHOMENEWGUIDE1: {
          if ("layout/layout_home_new_guide_1_0".equals(tag)) {
            return new LayoutHomeNewGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_new_guide_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENEWGUIDE2: {
          if ("layout/layout_home_new_guide_2_0".equals(tag)) {
            return new LayoutHomeNewGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_new_guide_2 is invalid. Received: " + tag);
        }
        // Guide 3 follows the same rule, with layout/layout_home_new_guide_3_0 as its only
        // accepted tag.
        case  LAYOUT_LAYOUTHOMENEWGUIDE3: {
          if ("layout/layout_home_new_guide_3_0".equals(tag)) {
            return new LayoutHomeNewGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_new_guide_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONHISTORYHEADER: {
          if ("layout/layout_location_history_header_0".equals(tag)) {
            return new LayoutLocationHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERFREQUENTLYLOCATION: {
          if ("layout/layout_marker_frequently_location_0".equals(tag)) {
            return new LayoutMarkerFrequentlyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_frequently_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERSTAY: {
          if ("layout/layout_marker_stay_0".equals(tag)) {
            return new LayoutMarkerStayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_stay is invalid. Received: " + tag);
        }
        // Map marker layouts are matched like any other layout, by resource ID and then by the
        // root view's tag.
        case  LAYOUT_LAYOUTMARKERUSER: {
          if ("layout/layout_marker_user_0".equals(tag)) {
            return new LayoutMarkerUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_user is invalid. Received: " + tag);
        }
        // Last case, for code 64. Because every code from 1 to 64 has a case, a listed ID never
        // leaves the switch without returning or throwing.
        case  LAYOUT_POPUPFIRSTFRIENDLISTGUIDE: {
          if ("layout/popup_first_friend_list_guide_0".equals(tag)) {
            return new PopupFirstFriendListGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_first_friend_list_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key in INTERNAL_LAYOUT_ID_LOOKUP, since every listed
    // code returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null for a null or
   * empty array and for an unlisted resource ID. For a listed ID it throws if views[0] has no tag
   * and otherwise also returns null, because no case here builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] below is never read from a null or
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 means the layout is not listed, and the
    // tag is not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both paths that get past the early checks end here with null: the unlisted layout, and the
    // listed layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource ID through InnerLayoutIdLookup. A
   * null tag, or one not in the map, yields 0. For example, layout/activity_home_0 gives
   * R.layout.activity_home while layout/activity_home_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key, so this check only returns early; the
    // result for null is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key can be told apart before unboxing,
    // because unboxing a null Integer into the int return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup. Only id 0 is registered,
   * as _all. Any other id returns null from SparseArray.get, and the method passes that null
   * straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the five other mappers the data binding runtime may consult for layouts not listed
   * here. The list capacity of 5 equals the number of adds. A fresh list and fresh mapper
   * instances are created on every call, so no state is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base-adapters mapper. The entries after it
    // come from other packages and are created the same way, with no arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sd.ad.gromore.DataBinderMapperImpl());
    result.add(new com.sd.lib.DataBinderMapperImpl());
    result.add(new com.sd.verify.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested holder class, which the JVM initializes on first use. It is
   * therefore built the first time convertBrIdToString reads sKeys, not when the outer class is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 equals the single entry put by the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, and no other binding-variable id is registered in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder compares
   * against. It is built lazily, like InnerBrLookup, on the first getLayoutId call. Each key must
   * be character-for-character the literal in the matching switch case, or getLayoutId can resolve
   * a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap uses a default load factor of 0.75, so a table of 64 buckets holds 48 entries before
     * resizing. Putting all 64 tags therefore doubles it once, to 128 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Every key has the form layout/ plus the layout's name plus _0. The same name appears as
      // the R.layout field on the right, so renaming a layout means changing both sides.
      sKeys.put("layout/activity_account_secure_0", com.zendeza.yx.R.layout.activity_account_secure);
      sKeys.put("layout/activity_ad_recharge_0", com.zendeza.yx.R.layout.activity_ad_recharge);
      sKeys.put("layout/activity_add_friend_0", com.zendeza.yx.R.layout.activity_add_friend);
      sKeys.put("layout/activity_app_recharge_0", com.zendeza.yx.R.layout.activity_app_recharge);
      sKeys.put("layout/activity_change_phone_0", com.zendeza.yx.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_code_0", com.zendeza.yx.R.layout.activity_change_phone_code);
      sKeys.put("layout/activity_friend_track_0", com.zendeza.yx.R.layout.activity_friend_track);
      sKeys.put("layout/activity_guide_add_0", com.zendeza.yx.R.layout.activity_guide_add);
      // The key keeps the underscores around 2, matching the literal in the activity_help_2_friend
      // case and the layout name on the right.
      sKeys.put("layout/activity_help_2_friend_0", com.zendeza.yx.R.layout.activity_help_2_friend);
      sKeys.put("layout/activity_help_from_friend_0", com.zendeza.yx.R.layout.activity_help_from_friend);
      sKeys.put("layout/activity_help_success_0", com.zendeza.yx.R.layout.activity_help_success);
      sKeys.put("layout/activity_home_0", com.zendeza.yx.R.layout.activity_home);
      sKeys.put("layout/activity_msg_0", com.zendeza.yx.R.layout.activity_msg);
      sKeys.put("layout/activity_permission_open_guide_0", com.zendeza.yx.R.layout.activity_permission_open_guide);
      sKeys.put("layout/activity_permission_setting_0", com.zendeza.yx.R.layout.activity_permission_setting);
      sKeys.put("layout/activity_recharge_success_0", com.zendeza.yx.R.layout.activity_recharge_success);
      sKeys.put("layout/activity_setting_0", com.zendeza.yx.R.layout.activity_setting);
      sKeys.put("layout/activity_start_0", com.zendeza.yx.R.layout.activity_start);
      sKeys.put("layout/activity_user_info_0", com.zendeza.yx.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_main_0", com.zendeza.yx.R.layout.activity_user_main);
      sKeys.put("layout/dialog_ad_recharge_back_0", com.zendeza.yx.R.layout.dialog_ad_recharge_back);
      sKeys.put("layout/dialog_add_friend_loading_0", com.zendeza.yx.R.layout.dialog_add_friend_loading);
      sKeys.put("layout/dialog_add_friend_success_0", com.zendeza.yx.R.layout.dialog_add_friend_success);
      sKeys.put("layout/dialog_contact_delete_0", com.zendeza.yx.R.layout.dialog_contact_delete);
      sKeys.put("layout/dialog_friend_nickname_0", com.zendeza.yx.R.layout.dialog_friend_nickname);
      sKeys.put("layout/dialog_friend_setting_0", com.zendeza.yx.R.layout.dialog_friend_setting);
      sKeys.put("layout/dialog_guide_2_location_setting_0", com.zendeza.yx.R.layout.dialog_guide_2_location_setting);
      sKeys.put("layout/dialog_guide_recharge_back_0", com.zendeza.yx.R.layout.dialog_guide_recharge_back);
      sKeys.put("layout/dialog_map_style_0", com.zendeza.yx.R.layout.dialog_map_style);
      sKeys.put("layout/dialog_no_vip_2_add_guide_0", com.zendeza.yx.R.layout.dialog_no_vip_2_add_guide);
      sKeys.put("layout/dialog_unregister_0", com.zendeza.yx.R.layout.dialog_unregister);
      sKeys.put("layout/footer_empty_friend_0", com.zendeza.yx.R.layout.footer_empty_friend);
      sKeys.put("layout/fragment_friend_data_0", com.zendeza.yx.R.layout.fragment_friend_data);
      sKeys.put("layout/fragment_friend_list_0", com.zendeza.yx.R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_friend_track_0", com.zendeza.yx.R.layout.fragment_friend_track);
      // This key has no underscore before 2, matching the fragment_hf_weather2 case in
      // getDataBinder exactly.
      sKeys.put("layout/fragment_hf_weather2_0", com.zendeza.yx.R.layout.fragment_hf_weather2);
      sKeys.put("layout/fragment_home_0", com.zendeza.yx.R.layout.fragment_home);
      sKeys.put("layout/item_emergency_contact_0", com.zendeza.yx.R.layout.item_emergency_contact);
      sKeys.put("layout/item_friend_track_dynamic_0", com.zendeza.yx.R.layout.item_friend_track_dynamic);
      sKeys.put("layout/item_friend_track_event_0", com.zendeza.yx.R.layout.item_friend_track_event);
      sKeys.put("layout/item_friend_track_stay_0", com.zendeza.yx.R.layout.item_friend_track_stay);
      sKeys.put("layout/item_friend_track_user_0", com.zendeza.yx.R.layout.item_friend_track_user);
      sKeys.put("layout/item_home_friend_0", com.zendeza.yx.R.layout.item_home_friend);
      sKeys.put("layout/item_home_notice_0", com.zendeza.yx.R.layout.item_home_notice);
      sKeys.put("layout/item_location_history_0", com.zendeza.yx.R.layout.item_location_history);
      sKeys.put("layout/item_map_type_setting_0", com.zendeza.yx.R.layout.item_map_type_setting);
      sKeys.put("layout/item_msg_apply_0", com.zendeza.yx.R.layout.item_msg_apply);
      sKeys.put("layout/item_msg_contact_0", com.zendeza.yx.R.layout.item_msg_contact);
      sKeys.put("layout/item_permission_state_0", com.zendeza.yx.R.layout.item_permission_state);
      sKeys.put("layout/item_recharge_buyer_0", com.zendeza.yx.R.layout.item_recharge_buyer);
      sKeys.put("layout/item_recharge_goods_0", com.zendeza.yx.R.layout.item_recharge_goods);
      // The goods_ad key and the plain goods key above are both present and distinct, so each
      // resolves to its own resource ID.
      sKeys.put("layout/item_recharge_goods_ad_0", com.zendeza.yx.R.layout.item_recharge_goods_ad);
      sKeys.put("layout/item_recharge_top_ad_0", com.zendeza.yx.R.layout.item_recharge_top_ad);
      sKeys.put("layout/item_start_banner_0", com.zendeza.yx.R.layout.item_start_banner);
      sKeys.put("layout/layout_emergency_contact_empty_0", com.zendeza.yx.R.layout.layout_emergency_contact_empty);
      // The unnumbered guide key ends in guide_0, while the numbered guides that follow end in
      // guide_1_0, guide_2_0 and guide_3_0.
      sKeys.put("layout/layout_home_new_guide_0", com.zendeza.yx.R.layout.layout_home_new_guide);
      // layout/layout_home_new_guide_1_0 resolves to R.layout.layout_home_new_guide_1, not to
      // layout_home_new_guide with a suffix of 1.
      sKeys.put("layout/layout_home_new_guide_1_0", com.zendeza.yx.R.layout.layout_home_new_guide_1);
      sKeys.put("layout/layout_home_new_guide_2_0", com.zendeza.yx.R.layout.layout_home_new_guide_2);
      sKeys.put("layout/layout_home_new_guide_3_0", com.zendeza.yx.R.layout.layout_home_new_guide_3);
      sKeys.put("layout/layout_location_history_header_0", com.zendeza.yx.R.layout.layout_location_history_header);
      sKeys.put("layout/layout_marker_frequently_location_0", com.zendeza.yx.R.layout.layout_marker_frequently_location);
      sKeys.put("layout/layout_marker_stay_0", com.zendeza.yx.R.layout.layout_marker_stay);
      sKeys.put("layout/layout_marker_user_0", com.zendeza.yx.R.layout.layout_marker_user);
      // The last of the 64 keys. After this put the map holds one entry for each resource ID in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popup_first_friend_list_guide_0", com.zendeza.yx.R.layout.popup_first_friend_list_guide);
    }
  }
}
