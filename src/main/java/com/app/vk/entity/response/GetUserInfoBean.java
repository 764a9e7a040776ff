/*
 * Holds a user profile that Gson fills from JSON and that is passed between Android components as
 * a Parcelable. Lombok's @Data generates the accessors, but getIsp is written by hand so it can
 * fall back to the SIM operator when the server sent no isp. The masking helpers hide the middle
 * of the username and mobile for display. The write, read and constructor methods handle the same
 * ten fields in one fixed order, and college, isServerEnd and isCloundInited are not parceled.
 */
package com.app.vk.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.vk.BuildConfig;
import com.app.vk.utils.Const;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetUserInfoBean implements Parcelable {
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("token")
    private String token;
    @SerializedName("area")
    private String area;
    @SerializedName("username")
    private String username;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("vip_id")
    private Integer vipId;
    @SerializedName("vip_end_time")
    private Long vipEndTime;
    @SerializedName("is_adult")
    private Integer isAdult; // 0：未认证，1：已认证
    @SerializedName("isp")
    private String isp;        //运营商
    @SerializedName("college")
    private boolean college;        //安卓端允许提交大学生认证
    /**
     * This field has no SerializedName, so Gson maps it by the field name itself.
     */
    private boolean isServerEnd;
    private boolean isCloundInited;    //不序列化

    /**
     * Keeps the first three and last four characters with four asterisks between them, so
     * "13812345678" becomes "138****5678". A value that is null, empty or shorter than seven
     * characters is returned unchanged.
     */
    public String getPrivateName() {
        if (!ObjectUtils.isEmpty(username) && username.length() >= 7) {
            return username.substring(0, 3) + "****" + username.substring(username.length() - 4);
        }
        return username;
    }

    /**
     * Uses the same masking rule as getPrivateName.
     */
    public String getPrivateMobile() {
        if (!ObjectUtils.isEmpty(mobile) && mobile.length() >= 7) {
            return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        }
        return mobile;
    }

    /**
     * 是否可以不开通会员
     */
    public boolean isCanNoCharge() {
        // This is true only for a vip id of 2 or more, so ids 0 and 1 do not qualify.
        return getVipId() > 1;
    }

    /**
     * 是否需要实名
     */
    public boolean isNeedRealName() {
        // Both the unverified value 0 and the build flag must hold.
        return isAdult == 0 && BuildConfig.NeedIDCardVerify;
    }

    /**
     * 获取运营商
     */
    public String getIsp() {
        // A null or empty isp falls back to the operator read from the SIM.
        if (ObjectUtils.isEmpty(isp)) {
            return getSimOperatorByMnc();
        } else {
            return isp;
        }
    }

    private static String getSimOperatorByMnc() {
        String operator = PhoneUtils.getSimOperatorByMnc();

        // If the operator is not found in Const.tabString, the index stays 0 and the first tag is
        // used.
        int index = 0;
        for (int i = 0; i < Const.tabString.length; i++) {
            if (Const.tabString[i].equals(operator)) {
                index = i;
                break;
            }
        }
        // The tabString and tagString arrays are used in parallel, so the index where the operator
        // matched picks the tag.
        return Const.tagString[index];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue so that a null survives the round trip.
        dest.writeValue(this.uid);
        dest.writeString(this.token);
        dest.writeString(this.area);
        dest.writeString(this.username);
        dest.writeString(this.mobile);
        dest.writeString(this.avatar);
        dest.writeValue(this.vipId);
        dest.writeValue(this.vipEndTime);
        dest.writeValue(this.isAdult);
        dest.writeString(this.isp);
    }

    /**
     * The fields must be read in exactly the order writeToParcel wrote them, and any change must
     * also be made in the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.token = source.readString();
        this.area = source.readString();
        this.username = source.readString();
        this.mobile = source.readString();
        this.avatar = source.readString();
        this.vipId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.vipEndTime = (Long) source.readValue(Long.class.getClassLoader());
        this.isAdult = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isp = source.readString();
    }

    public GetUserInfoBean() {
    }

    protected GetUserInfoBean(Parcel in) {
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.token = in.readString();
        this.area = in.readString();
        this.username = in.readString();
        this.mobile = in.readString();
        this.avatar = in.readString();
        this.vipId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vipEndTime = (Long) in.readValue(Long.class.getClassLoader());
        this.isAdult = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isp = in.readString();
    }

    public static final Parcelable.Creator<GetUserInfoBean> CREATOR = new Parcelable.Creator<GetUserInfoBean>() {
        @Override
        public GetUserInfoBean createFromParcel(Parcel source) {
            return new GetUserInfoBean(source);
        }

        @Override
        public GetUserInfoBean[] newArray(int size) {
            return new GetUserInfoBean[size];
        }
    };
}
