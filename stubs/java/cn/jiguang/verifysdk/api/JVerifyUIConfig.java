/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerifyUIConfig (JiGuang JVerification carrier one-tap
 * sign-in, a carrier service that cannot run here): the look of the SDK's sign-in page. No carrier
 * page is shown here, so the settings do nothing.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.List;

public class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static class Builder {
        /** Background image (drawable name). */
        public Builder setAuthBGImgPath(String value) {
            return this;
        }

        /** Hides the navigation bar. */
        public Builder setNavHidden(boolean value) {
            return this;
        }

        public Builder setLogBtnText(String value) {
            return this;
        }

        /** Dp. */
        public Builder setLogBtnHeight(int value) {
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            return this;
        }

        /** Drawable name. */
        public Builder setLogBtnImgPath(String value) {
            return this;
        }

        /** Dp from the top. */
        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        /** Drawable name. */
        public Builder setUncheckedImgPath(String value) {
            return this;
        }

        /** Drawable name. */
        public Builder setCheckedImgPath(String value) {
            return this;
        }

        public Builder setSloganTextColor(int value) {
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            return this;
        }

        /** Dp from the top. */
        public Builder setLogoOffsetY(int value) {
            return this;
        }

        /** Drawable name. */
        public Builder setLogoImgPath(String value) {
            return this;
        }

        /** Dp. */
        public Builder setLogoWidth(int value) {
            return this;
        }

        /** Dp. */
        public Builder setLogoHeight(int value) {
            return this;
        }

        /** Dp from the top. */
        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setNumberColor(int value) {
            return this;
        }

        /** Sp. */
        public Builder setNumberSize(int value) {
            return this;
        }

        /** Whether the agreement box starts ticked. */
        public Builder setPrivacyState(boolean value) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean value) {
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) {
            return this;
        }

        /** Puts the agreement names in 《》. */
        public Builder setPrivacyWithBookTitleMark(boolean value) {
            return this;
        }

        /** Sp. */
        public Builder setPrivacyTextSize(int value) {
            return this;
        }

        public Builder setIsPrivacyViewDarkMode(boolean value) {
            return this;
        }

        /** Dp. */
        public Builder setPrivacyCheckboxSize(int value) {
            return this;
        }

        /** Dp from the bottom. */
        public Builder setPrivacyOffsetY(int value) {
            return this;
        }

        /** Text before and after the agreement names. */
        public Builder setPrivacyText(String before, String after) {
            return this;
        }

        /** Colour of the agreement text and of the agreement names. */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        /** Margins (dp) around the agreement box: left, top, right, bottom. */
        public Builder setPrivacyCheckboxMargin(int left, int top, int right, int bottom) {
            return this;
        }

        /**
         * Adds a view of the caller's to the sign-in page.
         *
         * @param finishFlag whether tapping it closes the page
         * @param callback   told when it is tapped, may be null
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
