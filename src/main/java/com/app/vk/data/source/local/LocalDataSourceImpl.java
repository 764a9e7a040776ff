/*
 * Stores app state on the device through the SPUtils key-value store, with one key per value, as
 * the local side of the data layer. Plain values such as the name, token, flags and indices are
 * stored directly. Objects are turned into JSON with fastjson on save and parsed back on read.
 * Each getter reads the key its matching setter writes. Getters differ in what they return for a
 * missing key: null, an empty string, a new default object, or a fixed default value. Stored
 * values live in the preference store behind SPUtils rather than in instance fields, and one
 * instance is shared through getInstance.
 */
package com.app.vk.data.source.local;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.vk.data.source.LocalDataSource;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.entity.request.TestConfigsResponse;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.GameZoneResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.entity.vo.SettingVo;
import com.app.vk.entity.vo.SwtichRouterNetWorkInfo;
import com.app.vk.eums.RouteVpnStatus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(6);

    /**
     * Volatile, so a thread that sees a non-null INSTANCE also sees it fully constructed, which
     * the double-checked locking in getInstance relies on.
     */
    private volatile static LocalDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from each creating one.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {

    }

    /**
     * After this, the next getInstance call builds a new instance; stored values are unaffected
     * because they live in SPUtils.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void saveUserName(String name) {
        SPUtils.getInstance().put("UserName", name);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    /**
     * Turns a missing or empty token into "" so callers never get null from here.
     */
    @Override
    public String getToken() {
        String token = SPUtils.getInstance().getString("xtoken");
        if (ObjectUtils.isEmpty(token)){
            return "";
        }
        return token;
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put("xtoken", token);
    }


    /**
     * A null uid deletes the key instead of storing a value.
     */
    @Override
    public void saveUid(Integer uid) {
        if (ObjectUtils.isEmpty(uid)){
            SPUtils.getInstance().remove("uid");
        }else {
            SPUtils.getInstance().put("uid", uid);
        }
    }

    @Override
    public void saveStrJsonNodeData(String json) {
        LogUtils.i("saveStrJsonNodeData");
        SPUtils.getInstance().put("strJsonNodeData", json);
    }

    @Override
    public String getStrJsonNodeData() {
        return SPUtils.getInstance().getString("strJsonNodeData", "");
    }

    /**
     * Returns null when nothing is stored; otherwise parses the stored JSON into a NodeAccVo.
     */
    @Override
    public NodeAccVo getStrJsonNodeDataBean() {
        String strData = SPUtils.getInstance().getString("strJsonNodeData", "");
        if (ObjectUtils.isEmpty(strData)){
            return null;
        }
        return JSON.parseObject(strData, NodeAccVo.class);
    }

    @Override
    public void delStrJsonNodeData() {
        LogUtils.i("delStrJsonNodeData");
        SPUtils.getInstance().remove("strJsonNodeData");
    }

    @Override
    public void saveStrJsonGameData(String json) {
        SPUtils.getInstance().put("strJsonGameData", json);
    }

    /**
     * Null when getGameZone finds no zone; otherwise the hooks list of the parsed zone.
     */
    @Override
    public List<String> getGameHooks() {
        GameZoneResponse gameZoneResponse = getGameZone();
        if (ObjectUtils.isEmpty(gameZoneResponse)){
            return null;
        }
        return gameZoneResponse.getHooks();
    }

    /**
     * Expects the stored game data to be a JSON object whose "result" member holds the zone, as in
     * {"result":{...}}. Returns null if the parse gives null or there is no "result" object.
     */
    public  GameZoneResponse getGameZone(){
        String gameZoneResponseStr = getStrJsonGameData();
        JSONObject sonObject = JSON.parseObject(gameZoneResponseStr);
        if (sonObject == null){
            return null;
        }
        JSONObject responseStr = sonObject.getJSONObject("result");
        if (responseStr != null){
            GameZoneResponse gameZoneResponse = responseStr.toJavaObject(GameZoneResponse.class);
            return gameZoneResponse;
        }
        return null;
    }

    /**
     * Same lookup as getGameHooks, but returns the launch list.
     */
    @Override
    public List<String> getGameLaunchs() {
        GameZoneResponse gameZoneResponse = getGameZone();
        if (ObjectUtils.isEmpty(gameZoneResponse)){
            return null;
        }
        return gameZoneResponse.getLaunch();
    }

    @Override
    public String getStrJsonGameData() {
        return SPUtils.getInstance().getString("strJsonGameData", "");
    }

    @Override
    public void delStrJsonGameData() {
        SPUtils.getInstance().remove("strJsonGameData");
    }

    @Override
    public void saveAccSession(String session) {
        LogUtils.i("saveAccSession");
        SPUtils.getInstance().put("accSession", session);
    }

    @Override
    public void delAccSession() {
        SPUtils.getInstance().remove("accSession");
    }

    /**
     * Null when no session is stored; otherwise the stored JSON parsed into an AccStartResponse.
     */
    @Override
    public AccStartResponse getAccSession() {
        String accSessionStr = SPUtils.getInstance().getString("accSession");
        if (ObjectUtils.isEmpty(accSessionStr)){
            return null;
        }
        AccStartResponse sessionBean = JSON.parseObject(accSessionStr, AccStartResponse.class);
        return sessionBean;
    }



    @Override
    public void updateSettingVo(SettingVo vo) {
        SPUtils.getInstance().put("settingVo", JSON.toJSONString(vo));
    }

    /**
     * Falls back to a new SettingVo when nothing is stored, so callers get an object even before
     * updateSettingVo has run.
     */
    @Override
    public SettingVo getSettingsVo() {
        String voStr = SPUtils.getInstance().getString("settingVo", "");
        if (ObjectUtils.isEmpty(voStr)){
            return new SettingVo();
        }
        return JSON.parseObject(voStr, SettingVo.class);
    }

    /**
     * Only the route id is kept: it is wrapped in a SwtichRouterNetWorkInfo and stored as JSON.
     */
    @Override
    public void saveSwithRouterInfo(int swithRouteId) {
        SPUtils.getInstance().put("switchInfo", JSON.toJSONString(new SwtichRouterNetWorkInfo(swithRouteId)));
    }

    /**
     * Returns a default-constructed info object when no route has been saved.
     */
    @Override
    public SwtichRouterNetWorkInfo getSwithRouterInfo() {
        String swithRouterInfo = SPUtils.getInstance().getString("switchInfo", "");
        if (ObjectUtils.isEmpty(swithRouterInfo)){
            return new SwtichRouterNetWorkInfo();
        }
        return JSON.parseObject(swithRouterInfo, SwtichRouterNetWorkInfo.class);
    }

    @Override
    public void setLastAnnouce(Long publishTemp) {
        SPUtils.getInstance().put("lastPublishAt", publishTemp);
    }

    @Override
    public long getLastAnnouce() {
        return  SPUtils.getInstance().getLong("lastPublishAt");
    }

    /**
     * Maps each name in the stored priority list to its index, so earlier names get lower numbers:
     * ["a","b","c"] gives {a=0,b=1,c=2}. A repeated name keeps its last index, so ["a","b","a"]
     * gives a=2.
     */
    @Override
    public HashMap<String, Integer> getTestConfigPrority() {
        TestConfigsResponse response =  getTestConfig();
        List<String> orders = response.getPrority();
        HashMap<String, Integer> priority = new HashMap<>();
        for (int i = 0; i < orders.size();i++){
            priority.put(orders.get(i), i);
        }
        return priority;
    }

    @Override
    public void saveTestConfigPrority(TestConfigsResponse prority) {
        SPUtils.getInstance().put("testConfigPrority", JSON.toJSONString(prority));
    }

    /**
     * Reads the "testConfigPrority" key, which is separate from the "testConfigs" key; a missing
     * entry gives an empty TestConfigsResponse here, while getTestConfigs returns null.
     */
    @Override
    public TestConfigsResponse getTestConfig() {
        String proritysStr = SPUtils.getInstance().getString("testConfigPrority");
        if (ObjectUtils.isEmpty(proritysStr)){
            return new TestConfigsResponse();
        }
        TestConfigsResponse bean = JSON.parseObject(proritysStr ,TestConfigsResponse.class);
        return bean;
    }

    @Override
    public TestConfigsResponse getTestConfigs() {
        String proritysStr = SPUtils.getInstance().getString("testConfigs");
        if (ObjectUtils.isEmpty(proritysStr)){
            return null;
        }
        TestConfigsResponse bean = JSON.parseObject(proritysStr ,TestConfigsResponse.class);
        return bean;
    }

    @Override
    public void saveTestConfigs(TestConfigsResponse testConfigsResponse) {
        SPUtils.getInstance().put("testConfigs", JSON.toJSONString(testConfigsResponse));
    }

    /**
     * A null or empty bean removes the stored entry, so getUserInfo then returns null.
     */
    @Override
    public void saveUserInfo(GetUserInfoBean infoBean) {
        if (ObjectUtils.isEmpty(infoBean)){
            SPUtils.getInstance().remove("userInfo");
            return;
        }
        SPUtils.getInstance().put("userInfo", JSON.toJSONString(infoBean));

    }

    @Override
    public GetUserInfoBean getUserInfo() {
        String userInfoStr = SPUtils.getInstance().getString("userInfo");
        if (ObjectUtils.isEmpty(userInfoStr)) return null;
        GetUserInfoBean infoBean = JSON.parseObject(userInfoStr, GetUserInfoBean.class);
        return infoBean;
    }

    @Override
    public void saveIpPath(String path) {
        SPUtils.getInstance().put("ipPath", path);
    }

    @Override
    public String getIpPath() {
        return  SPUtils.getInstance().getString("ipPath");
    }


    @Override
    public void saveGameListUpdateTime(Long timestamp) {
        SPUtils.getInstance().put("gameListUpdate", timestamp);
    }

    @Override
    public Long getGameListUpdateTime() {
        return  SPUtils.getInstance().getLong("gameListUpdate");
    }

    /**
     * Defaults to true until setFirstLogin stores a value.
     */
    @Override
    public boolean isFirstLogin() {
        return  SPUtils.getInstance().getBoolean("isFirstLogin", true);
    }

    @Override
    public void setFirstLogin(boolean firstLogin) {
        SPUtils.getInstance().put("isFirstLogin", firstLogin);
    }


    @Override
    public void saveRouterVpnStatus(Integer code) {
        SPUtils.getInstance().put("routerVpnStatus", code);
    }

    /**
     * Defaults to the NO_INIT code when no status has been saved.
     */
    @Override
    public Integer getRouterVpnStatus() {
        return  SPUtils.getInstance().getInt("routerVpnStatus",RouteVpnStatus.NO_INIT.getCode());
    }

    @Override
    public void savePreLoginSuccess(boolean isSuccess) {
        SPUtils.getInstance().put("preLoginSuccess",isSuccess);
    }

    @Override
    public boolean getPreLoginSuccess() {
        return SPUtils.getInstance().getBoolean("preLoginSuccess",false);
    }

    /**
     * A null or empty ticket removes the key rather than storing an empty string.
     */
    @Override
    public void saveOauthTicket(String oauthTicket) {
        if (ObjectUtils.isEmpty(oauthTicket)){
            SPUtils.getInstance().remove("oauthTicket");
        }else {
            SPUtils.getInstance().put("oauthTicket", oauthTicket);
        }
    }

    @Override
    public String getOauthTicket() {
        return SPUtils.getInstance().getString("oauthTicket");
    }

    /**
     * Defaults to 1 when no index has been set.
     */
    @Override
    public int getRouterSegmentIndex() {
        return SPUtils.getInstance().getInt("routerSegmentIndex", 1);
    }

    @Override
    public void setRouterSegmentIndex(int index) {
        SPUtils.getInstance().put("routerSegmentIndex", index);
    }

    /**
     * Null when nothing is stored; otherwise the stored JSON parsed into a Version.
     */
    @Override
    public CheckUpdateResponse.Version getUpdateVersion() {
        String strUpdateVersion = SPUtils.getInstance().getString("updateVersion");
        if (ObjectUtils.isEmpty(strUpdateVersion)) {
            return null;
        } else {
            return JSON.parseObject(strUpdateVersion,CheckUpdateResponse.Version.class);
        }
    }

    @Override
    public void saveUpdateVersion(CheckUpdateResponse.Version version) {
        SPUtils.getInstance().put("updateVersion", JSON.toJSONString(version));
    }

    /**
     * A null or empty path clears the key, after which getDebugablePath returns "".
     */
    @Override
    public void setDebugablePath(String path) {
        if (ObjectUtils.isEmpty(path)){
            SPUtils.getInstance().remove("debugablePath");
            return;
        }
        SPUtils.getInstance().put("debugablePath", path);
    }

    @Override
    public String getDebugablePath() {
        return SPUtils.getInstance().getString("debugablePath", "");
    }
}
