/*
 * Stand-in for NetEase Yidun quick login's UnifyUiConfig (io.github.yidun:quicklogin), which cannot
 * be had here: it is not served by the registry and it is a carrier sign-in service. The Builder
 * takes every chained setter the app calls and only keeps the values (by setter name, without
 * "set"); the stand-in QuickLogin never shows a login page, so nothing is drawn from them.
 */
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnifyUiConfig {

    private final Map<String, Object> values;
    private final List<Object[]> customViews;

    UnifyUiConfig(Map<String, Object> values, List<Object[]> customViews) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(customViews));
    }

    /** Stand-in only (not an SDK member): the value given to a setter, keyed by its name without "set", e.g. "loginBtnText" for setLoginBtnText. */
    public Object standInValue(String key) {
        return values.get(key);
    }

    /** Stand-in only (not an SDK member): all values given to the builder, by key. */
    public Map<String, Object> standInValues() {
        return values;
    }

    /**
     * Stand-in only (not an SDK member): the custom views added, each as
     * {View, String viewId, Integer position, LoginUiHelper.CustomViewListener}.
     */
    public List<Object[]> standInCustomViews() {
        return customViews;
    }

    @Override
    public String toString() {
        return "UnifyUiConfig" + values + " customViews=" + customViews.size();
    }

    public static class Builder {

        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<Object[]> customViews = new ArrayList<>();

        public Builder() {
        }

        public Builder setStatusBarDarkColor(boolean value) {
            values.put("statusBarDarkColor", value);
            return this;
        }

        public Builder setHideNavigation(boolean value) {
            values.put("hideNavigation", value);
            return this;
        }

        public Builder setLogoIconName(String value) {
            values.put("logoIconName", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setLogoXOffset(int value) {
            values.put("logoXOffset", value);
            return this;
        }

        public Builder setLogoTopYOffset(int value) {
            values.put("logoTopYOffset", value);
            return this;
        }

        public Builder setHideLogo(boolean value) {
            values.put("hideLogo", value);
            return this;
        }

        public Builder setMaskNumberColor(int value) {
            values.put("maskNumberColor", value);
            return this;
        }

        public Builder setMaskNumberSize(int value) {
            values.put("maskNumberSize", value);
            return this;
        }

        public Builder setMaskNumberXOffset(int value) {
            values.put("maskNumberXOffset", value);
            return this;
        }

        public Builder setMaskNumberTopYOffset(int value) {
            values.put("maskNumberTopYOffset", value);
            return this;
        }

        public Builder setMaskNumberBottomYOffset(int value) {
            values.put("maskNumberBottomYOffset", value);
            return this;
        }

        public Builder setSloganSize(int value) {
            values.put("sloganSize", value);
            return this;
        }

        public Builder setSloganColor(int value) {
            values.put("sloganColor", value);
            return this;
        }

        public Builder setSloganXOffset(int value) {
            values.put("sloganXOffset", value);
            return this;
        }

        public Builder setSloganTopYOffset(int value) {
            values.put("sloganTopYOffset", value);
            return this;
        }

        public Builder setSloganBottomYOffset(int value) {
            values.put("sloganBottomYOffset", value);
            return this;
        }

        public Builder setLoginBtnText(String value) {
            values.put("loginBtnText", value);
            return this;
        }

        public Builder setLoginBtnTextColor(int value) {
            values.put("loginBtnTextColor", value);
            return this;
        }

        public Builder setLoginBtnBackgroundRes(String value) {
            values.put("loginBtnBackgroundRes", value);
            return this;
        }

        public Builder setLoginBtnWidth(int value) {
            values.put("loginBtnWidth", value);
            return this;
        }

        public Builder setLoginBtnHeight(int value) {
            values.put("loginBtnHeight", value);
            return this;
        }

        public Builder setLoginBtnTextSize(int value) {
            values.put("loginBtnTextSize", value);
            return this;
        }

        public Builder setLoginBtnXOffset(int value) {
            values.put("loginBtnXOffset", value);
            return this;
        }

        public Builder setLoginBtnTopYOffset(int value) {
            values.put("loginBtnTopYOffset", value);
            return this;
        }

        public Builder setLoginBtnBottomYOffset(int value) {
            values.put("loginBtnBottomYOffset", value);
            return this;
        }

        public Builder setPrivacyTextStart(String value) {
            values.put("privacyTextStart", value);
            return this;
        }

        public Builder setProtocolText(String value) {
            values.put("protocolText", value);
            return this;
        }

        public Builder setProtocolLink(String value) {
            values.put("protocolLink", value);
            return this;
        }

        public Builder setProtocol2Text(String value) {
            values.put("protocol2Text", value);
            return this;
        }

        public Builder setProtocol2Link(String value) {
            values.put("protocol2Link", value);
            return this;
        }

        public Builder setPrivacyTextEnd(String value) {
            values.put("privacyTextEnd", value);
            return this;
        }

        public Builder setPrivacyTextColor(int value) {
            values.put("privacyTextColor", value);
            return this;
        }

        public Builder setPrivacyProtocolColor(int value) {
            values.put("privacyProtocolColor", value);
            return this;
        }

        public Builder setHidePrivacyCheckBox(boolean value) {
            values.put("hidePrivacyCheckBox", value);
            return this;
        }

        public Builder setPrivacyXOffset(int value) {
            values.put("privacyXOffset", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("privacyState", value);
            return this;
        }

        public Builder setPrivacySize(int value) {
            values.put("privacySize", value);
            return this;
        }

        public Builder setPrivacyBottomYOffset(int value) {
            values.put("privacyBottomYOffset", value);
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean value) {
            values.put("privacyTextGravityCenter", value);
            return this;
        }

        public Builder addCustomView(View view, String viewId, int position,
                LoginUiHelper.CustomViewListener listener) {
            customViews.add(new Object[] {view, viewId, position, listener});
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(values, customViews);
        }
    }
}
