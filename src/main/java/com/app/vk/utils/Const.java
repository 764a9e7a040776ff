/*
 * Holds app-wide constants: message keys shared between components, web page addresses, carrier
 * tab labels with icons and tags, file and request identifiers, and a corner radius in pixels. As
 * interface fields, all are implicitly public static final. The radius is computed once from the
 * system display metrics when the interface is first initialized.
 */
package com.app.vk.utils;

import android.content.res.Resources;

import com.app.vk.R;

public interface Const {

    /**
     * These string keys identify events, so two keys with the same value could not be told apart;
     * each value must stay distinct from the others.
     */
    String SPLASH_FINISH = "splash_finish";  //splash页面结束跳转到首页
    String FINISH_REGISTER_FORLOGIN = "FINISH_REGISTER_FORLOGIN"; //从登录页面跳到注册页面，然后注册界面finish登录界面

    String MESSAGE_FINISH_WEB = "MESSAGE_REFRESH_WEB"; //关闭网页
    String MESSAGE_REFRESH_REALINFO = "MESSAGE_REFRESH_REALINFO"; //刷新账号信息
    String MESSAGE_ANNONECE="MESSAGE_ANNONECE";//公告消息

    String MESSAGE_REQUESTGAME_LIST = "message_game_list";//重新请求游戏列表的数据
    String MESSAGE_REFRESH_VPN_STATUS = "message_refresh_vpn_status";//刷新VPN数据
    String MESSAGE_STOP_ACCING_GAME = "message_stop_accing_game";//停止加速
    String MESSAGE_DELAY_SYNC = "message_delay_sync";//同步延迟
    String MESSAGE_CHANGE_VIEWPAGER_INDEX = "message_change_viewpager_index";//退出登录，vpn关闭后，viewpager跳转至首页
    String MESSAGE_UNREAD_COUNT = "message_unread_count";//未读消息的条数
    String MESSAGE_REFRESH_ROUTER_VPN_STATUS = "message_refresh_router_vpn_status";//刷新路由器vpn数据
    String MESSAGE_REFRESH_USERINFO = "message_refresh_userinfo";//刷新账号信息
    String MESSAGE_STOP_ACCING_ROUTER_GAME = "message_stop_accing_router_game";//停止路由器所有加速中
    String MESSAGE_ACC_STATUS = "message_acc_status";//刷新语音加速中的按钮背景
    String ROUTER_MESSAGE_ACC_STATUS = "router_message_acc_status";//刷新路由器加速中的背景
    String MESSAGE_CALL_LOGIN_OUT_DIALOG = "message_call_login_out_dialog";//重复退出登录
    String UPLOAD_DEBUG = "upload_debug";//上传日志
    String CHANGE_TO_HOME_FRAGMENT = "change_to_home_fragment";//首页
    String REFRESH_GAME_INFO = "REFRESH_GAME_INFO";//首页刷新游戏信息
    String REFRESH_SEARCH_INFO = "REFRESH_SEARCH_INFO";//首页刷新筛选

    /**
     * Nested interface; its constant is reached as Const.MESSAGE.MESSAGE_SELECT_AREA.
     */
    interface MESSAGE {
        String MESSAGE_SELECT_AREA = "message_select_area";//刷新首页数据
    }

    String TERM = "https://docs.speedhub.example/term.html";
    String PRIVACY = "https://docs.speedhub.example/priv.html";
    String RouterTutorial = "https://docs.speedhub.example/accelerate/router-ins.html";
    String DualConnectDoc = "https://docs.speedhub.example/accelerate/13.html";
    String PURCHASE = "https://www.speedhub.example/m/h5/purchase_v9/";
    String PUSH = "https://www.speedhub.example/m/h5/settings/push/";//推送
    /**
     * DEL_ACCOUNT and CHG_MOBILE end with an open query parameter, built to have the mobile number
     * appended to the string.
     */
    String DEL_ACCOUNT = "https://www.speedhub.example/m/h5/delAccount/?mobile=";//注销
    String CHG_MOBILE = "https://www.speedhub.example/m/h5/chgMobile/?mobile=";//修改手机号
    String CONTACT_US = "https://docs.speedhub.example/contact.html";
    String VK_URL = "www.speedhub.example";//官网宣传页
    String HELP_URL = "https://docs.speedhub.example/";//帮助中心
    String WEIBO_URL = "https://weibo.com/u/1000000000"; //微博
    String WX = "SpeedHub888"; //微信
    String APP_ID = "YOUR_WECHAT_APP_ID";//微信登录id

    String HOT = "hot";
    String SEARCH = "search";
    String ALL = "all";
    String ROUTER = "router";
    String HOT_SEARCH = "hotSearch"; //区分IP和热门

    /**
     * tabString, tabIcons and tagString are parallel arrays: index i in each describes the same
     * carrier tab, so all three must keep the same length and order.
     */
    String[] tabString = { "中国电信", "中国联通", "中国移动", "多线"};
    Integer[] tabIcons = { R.mipmap.icon_dianxin, R.mipmap.icon_liantong, R.mipmap.icon_yidong, R.mipmap.icon_other };
    String[] tagString = { "isp_ChinaTelecom", "isp_ChinaUnicom", "isp_ChinaMobile", "isp_BGP"};

    String FileProviderValue = "com.vk.vpn.fileprovider";//在FileProvider中配置的authorities的值
    String ACCSET_NAME = "skdb.mmdb";//数据文件名
    /**
     * The three request codes differ so that an activity result can be routed to camera, album or
     * crop handling by its code.
     */
    int REQUEST_TACKPIC_CODE = 10001; // 拍照标识
    int REQUEST_CHOOSE_PHOTO_CODE = 10002; // 选择相册标识
    int REQUEST_CROP_IMAGE_CODE = 10003; // 裁剪图片标识

    String TAG_ACC_DOWNLOAD = "acc_download";//加速产生错误，需要下载加速插件
    String TAG_ACC_GAME = "acc_game";//不在当前地区
    int ANNOUNCE = 0; //公告
    int MY_MESSAGE = 1; //我的消息

    /**
     * Converts 16 density-independent pixels to whole pixels with rounding: at density 2.75, 16 ×
     * 2.75 + 0.5 = 44.5, and the int cast truncates that to 44.
     */
    int RoundCornerRadius = (int) (16 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
}
