// Stand-in for the Umeng one-key sign-in SDK's auth-page look (sign-in service: not served).
package com.umeng.umverify.view;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** How the auth page looks, by setter name. The stand-in shows no auth page, so it is only kept. */
public class UMAuthUIConfig {
    public final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object... value) {
            values.put(name, value.length == 1 ? value[0] : Arrays.asList(value));
            return this;
        }

        public Builder setLightColor(boolean value0) {
            return put("setLightColor", value0);
        }

        public Builder setNavHidden(boolean value0) {
            return put("setNavHidden", value0);
        }

        public Builder setNavColor(int value0) {
            return put("setNavColor", value0);
        }

        public Builder setNavReturnImgPath(String value0) {
            return put("setNavReturnImgPath", value0);
        }

        public Builder setNavText(String value0) {
            return put("setNavText", value0);
        }

        public Builder setStatusBarHidden(boolean value0) {
            return put("setStatusBarHidden", value0);
        }

        public Builder setStatusBarColor(int value0) {
            return put("setStatusBarColor", value0);
        }

        public Builder setStatusBarUIFlag(int value0) {
            return put("setStatusBarUIFlag", value0);
        }

        public Builder setLogBtnToastHidden(boolean value0) {
            return put("setLogBtnToastHidden", value0);
        }

        public Builder setProtocolAction(String value0) {
            return put("setProtocolAction", value0);
        }

        public Builder setLogoHidden(boolean value0) {
            return put("setLogoHidden", value0);
        }

        public Builder setSloganHidden(boolean value0) {
            return put("setSloganHidden", value0);
        }

        public Builder setNumberColor(int value0) {
            return put("setNumberColor", value0);
        }

        public Builder setNumberSize(int value0) {
            return put("setNumberSize", value0);
        }

        public Builder setNumFieldOffsetY(int value0) {
            return put("setNumFieldOffsetY", value0);
        }

        public Builder setLogBtnText(String value0) {
            return put("setLogBtnText", value0);
        }

        public Builder setLogBtnWidth(int value0) {
            return put("setLogBtnWidth", value0);
        }

        public Builder setLogBtnHeight(int value0) {
            return put("setLogBtnHeight", value0);
        }

        public Builder setLogBtnLayoutGravity(int value0) {
            return put("setLogBtnLayoutGravity", value0);
        }

        public Builder setLogBtnTextSize(int value0) {
            return put("setLogBtnTextSize", value0);
        }

        public Builder setLogBtnTextColor(int value0) {
            return put("setLogBtnTextColor", value0);
        }

        public Builder setLogBtnOffsetY(int value0) {
            return put("setLogBtnOffsetY", value0);
        }

        public Builder setLogBtnBackgroundPath(String value0) {
            return put("setLogBtnBackgroundPath", value0);
        }

        public Builder setSwitchAccHidden(boolean value0) {
            return put("setSwitchAccHidden", value0);
        }

        public Builder setAppPrivacyOne(String value0, String value1) {
            return put("setAppPrivacyOne", value0, value1);
        }

        public Builder setAppPrivacyTwo(String value0, String value1) {
            return put("setAppPrivacyTwo", value0, value1);
        }

        public Builder setAppPrivacyColor(int value0, int value1) {
            return put("setAppPrivacyColor", value0, value1);
        }

        public Builder setPrivacyTextSize(int value0) {
            return put("setPrivacyTextSize", value0);
        }

        public Builder setProtocolGravity(int value0) {
            return put("setProtocolGravity", value0);
        }

        public Builder setPrivacyBefore(String value0) {
            return put("setPrivacyBefore", value0);
        }

        public Builder setUncheckedImgPath(String value0) {
            return put("setUncheckedImgPath", value0);
        }

        public Builder setCheckedImgPath(String value0) {
            return put("setCheckedImgPath", value0);
        }

        public Builder setProtocolLayoutGravity(int value0) {
            return put("setProtocolLayoutGravity", value0);
        }

        public Builder setPrivacyOffsetY(int value0) {
            return put("setPrivacyOffsetY", value0);
        }

        public Builder setScreenOrientation(int value0) {
            return put("setScreenOrientation", value0);
        }

        public Builder setPageBackgroundPath(String value0) {
            return put("setPageBackgroundPath", value0);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value0) {
            return put("setPrivacyAlertIsNeedShow", value0);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value0) {
            return put("setPrivacyAlertIsNeedAutoLogin", value0);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value0) {
            return put("setPrivacyAlertCornerRadiusArray", value0);
        }

        public Builder setPrivacyAlertAlignment(int value0) {
            return put("setPrivacyAlertAlignment", value0);
        }

        public Builder setPrivacyAlertWidth(int value0) {
            return put("setPrivacyAlertWidth", value0);
        }

        public Builder setPrivacyAlertHeight(int value0) {
            return put("setPrivacyAlertHeight", value0);
        }

        public Builder setPrivacyAlertTitleOffsetY(int value0) {
            return put("setPrivacyAlertTitleOffsetY", value0);
        }

        public Builder setPrivacyAlertTitleTextSize(int value0) {
            return put("setPrivacyAlertTitleTextSize", value0);
        }

        public Builder setPrivacyAlertContentTextSize(int value0) {
            return put("setPrivacyAlertContentTextSize", value0);
        }

        public Builder setPrivacyAlertContentAlignment(int value0) {
            return put("setPrivacyAlertContentAlignment", value0);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value0) {
            return put("setPrivacyAlertContentHorizontalMargin", value0);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int value0) {
            return put("setPrivacyAlertContentVerticalMargin", value0);
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value0) {
            return put("setPrivacyAlertBtnBackgroundImgPath", value0);
        }

        public Builder setPrivacyAlertBtnTextColor(int value0) {
            return put("setPrivacyAlertBtnTextColor", value0);
        }

        public Builder setPrivacyAlertBtnWidth(int value0) {
            return put("setPrivacyAlertBtnWidth", value0);
        }

        public Builder setPrivacyAlertBtnHeigth(int value0) {
            return put("setPrivacyAlertBtnHeigth", value0);
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean value0) {
            return put("setPrivacyAlertCloseBtnShow", value0);
        }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean value0) {
            return put("setTapPrivacyAlertMaskCloseAlert", value0);
        }

        public Builder setPrivacyAlertBtnGrivaty(int[] value0) {
            return put("setPrivacyAlertBtnGrivaty", value0);
        }

        public Builder setPrivacyAlertBtnOffsetY(int value0) {
            return put("setPrivacyAlertBtnOffsetY", value0);
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}
