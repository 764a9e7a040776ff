/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerifyUIConfig (JiGuang JVerification carrier one-tap
 * sign-in, not served by any registry here): the look of the SDK's sign-in page. No carrier page
 * is shown here, so the settings are only kept.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    private String authBGImgPath;
    private boolean navHidden;
    private String logBtnText;
    private int logBtnHeight;
    private int logBtnTextColor;
    private String logBtnImgPath;
    private int logBtnOffsetY;
    private String uncheckedImgPath;
    private String checkedImgPath;
    private int sloganTextColor;
    private boolean sloganHidden;
    private int logoOffsetY;
    private String logoImgPath;
    private int logoWidth;
    private int logoHeight;
    private int numFieldOffsetY;
    private int numberColor;
    private int numberSize;
    private boolean privacyState;
    private boolean privacyTextCenterGravity;
    private List<PrivacyBean> privacyList;
    private boolean privacyWithBookTitleMark;
    private int privacyTextSize;
    private boolean privacyViewDarkMode;
    private int privacyCheckboxSize;
    private int privacyOffsetY;
    private String privacyTextBefore;
    private String privacyTextAfter;
    private int appPrivacyBaseColor;
    private int appPrivacyLinkColor;
    private final int[] privacyCheckboxMargin = new int[4];
    private final List<CustomView> customViews = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    private static final class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        /** Background image (drawable name). */
        public Builder setAuthBGImgPath(String value) {
            config.authBGImgPath = value;
            return this;
        }

        /** Hides the navigation bar. */
        public Builder setNavHidden(boolean value) {
            config.navHidden = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        /** Dp. */
        public Builder setLogBtnHeight(int value) {
            config.logBtnHeight = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.logBtnTextColor = value;
            return this;
        }

        /** Drawable name. */
        public Builder setLogBtnImgPath(String value) {
            config.logBtnImgPath = value;
            return this;
        }

        /** Dp from the top. */
        public Builder setLogBtnOffsetY(int value) {
            config.logBtnOffsetY = value;
            return this;
        }

        /** Drawable name. */
        public Builder setUncheckedImgPath(String value) {
            config.uncheckedImgPath = value;
            return this;
        }

        /** Drawable name. */
        public Builder setCheckedImgPath(String value) {
            config.checkedImgPath = value;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.sloganTextColor = value;
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            config.sloganHidden = value;
            return this;
        }

        /** Dp from the top. */
        public Builder setLogoOffsetY(int value) {
            config.logoOffsetY = value;
            return this;
        }

        /** Drawable name. */
        public Builder setLogoImgPath(String value) {
            config.logoImgPath = value;
            return this;
        }

        /** Dp. */
        public Builder setLogoWidth(int value) {
            config.logoWidth = value;
            return this;
        }

        /** Dp. */
        public Builder setLogoHeight(int value) {
            config.logoHeight = value;
            return this;
        }

        /** Dp from the top. */
        public Builder setNumFieldOffsetY(int value) {
            config.numFieldOffsetY = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            config.numberColor = value;
            return this;
        }

        /** Sp. */
        public Builder setNumberSize(int value) {
            config.numberSize = value;
            return this;
        }

        /** Whether the agreement box starts ticked. */
        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean value) {
            config.privacyTextCenterGravity = value;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) {
            config.privacyList = value;
            return this;
        }

        /** Puts the agreement names in 《》. */
        public Builder setPrivacyWithBookTitleMark(boolean value) {
            config.privacyWithBookTitleMark = value;
            return this;
        }

        /** Sp. */
        public Builder setPrivacyTextSize(int value) {
            config.privacyTextSize = value;
            return this;
        }

        public Builder setIsPrivacyViewDarkMode(boolean value) {
            config.privacyViewDarkMode = value;
            return this;
        }

        /** Dp. */
        public Builder setPrivacyCheckboxSize(int value) {
            config.privacyCheckboxSize = value;
            return this;
        }

        /** Dp from the bottom. */
        public Builder setPrivacyOffsetY(int value) {
            config.privacyOffsetY = value;
            return this;
        }

        /** Text before and after the agreement names. */
        public Builder setPrivacyText(String before, String after) {
            config.privacyTextBefore = before;
            config.privacyTextAfter = after;
            return this;
        }

        /** Colour of the agreement text and of the agreement names. */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            config.appPrivacyBaseColor = baseColor;
            config.appPrivacyLinkColor = linkColor;
            return this;
        }

        /** Margins (dp) around the agreement box: left, top, right, bottom. */
        public Builder setPrivacyCheckboxMargin(int left, int top, int right, int bottom) {
            config.privacyCheckboxMargin[0] = left;
            config.privacyCheckboxMargin[1] = top;
            config.privacyCheckboxMargin[2] = right;
            config.privacyCheckboxMargin[3] = bottom;
            return this;
        }

        /**
         * Adds a view of the caller's to the sign-in page.
         *
         * @param finishFlag whether tapping it closes the page
         * @param callback   told when it is tapped, may be null
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
