/*
 * Single entry point that view models use for both remote calls and on-device storage: it
 * implements both source interfaces and forwards each call, unchanged, to either the HTTP source
 * or the local source. Network methods hand back the source's Observable as is, so scheduling,
 * subscription and error handling are left to the caller, while local methods read or write
 * synchronously through the local source. Nothing here links the two sides: no network result is
 * stored automatically, so a caller that wants a login result, token or test configuration kept
 * must pass it to the matching save method itself. One instance is shared process-wide through
 * getInstance.
 */
package com.app.vk.data;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.app.vk.data.source.HttpDataSource;
import com.app.vk.data.source.LocalDataSource;
import com.app.vk.entity.request.AccStartRequest;
import com.app.vk.entity.request.AccUpdateRequest;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.entity.request.TestConfigsResponse;
import com.app.vk.entity.request.UserCertificationRequest;
import com.app.vk.entity.request.UserUploadRequest;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.AccUpdateResponse;
import com.app.vk.entity.response.AnnounceModel;
import com.app.vk.entity.response.AreaNumberDto;
import com.app.vk.entity.response.GameListResponse;
import com.app.vk.entity.response.GameZoneResponse;
import com.app.vk.entity.response.GeestResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.response.SendSmsResponse;
import com.app.vk.entity.response.WxEntryCallBack;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.entity.vo.SettingVo;
import com.app.vk.entity.vo.SwtichRouterNetWorkInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class DataRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * The static instance is handed to every caller of getInstance, and volatile lets threads that
     * skip the lock see a fully constructed repository. The two source fields are final and fixed
     * at construction, so swapping a source needs destroyInstance followed by a new getInstance
     * call.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile DataRepository INSTANCE;
    //远程
    private final HttpDataSource mHttpDataSource;
    //本地
    private final LocalDataSource mLocalDataSource;

    /**
     * Private so the only way to obtain a repository is getInstance; both sources are required and
     * held for the instance's lifetime.
     */
    private DataRepository(@NonNull HttpDataSource httpDataSource,
                           @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Arguments matter only on the first call that finds INSTANCE null. For example, if a first
     * call passes sources A and B and a later call passes C and D, both calls get the repository
     * backed by A and B.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource,
                                             LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }


    //销毁单例
    public static void destroyInstance() {
        // Only clears the static reference. Holders such as the cached AppViewModelFactory keep
        // pointing at the old repository, and the next getInstance builds a new one from whatever
        // sources it is given.
        INSTANCE = null;
    }

    /**
     * Local save/get pairs like this one forward straight to the local source, so what a read
     * returns, both after a save and before any save, depends entirely on that source's storage.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    /**
     * The token is only what was last passed to saveToken; none of the login methods below write
     * it here.
     */
    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    /**
     * From here on, each network method returns the HTTP source's Observable directly; the
     * repository adds no retry, caching or thread switching.
     */
    @Override
    public Observable<String> commonTest() {
        return mHttpDataSource.commonTest();
    }

    @Override
    public Observable<BaseResponse<List<AreaNumberDto>>> iddCode() {
        return mHttpDataSource.iddCode();
    }

    @Override
    public Observable<BaseResponse<List<AnnounceModel>>> announce(int type) {
        return mHttpDataSource.announce(type);
    }

    @Override
    public Observable<BaseResponse<List<AnnounceModel>>> console_announce(int type) {
        return mHttpDataSource.console_announce(type);
    }

    /**
     * The GeestResponse object is passed through untouched together with the mobile number;
     * building it is up to the caller.
     */
    @Override
    public Observable<BaseResponse<SendSmsResponse>> send_sms(String mobile, GeestResponse geestResponse) {
        return mHttpDataSource.send_sms(mobile, geestResponse);
    }

    /**
     * login, loginPassword and autoLogin all yield GetUserInfoBean and differ only in which HTTP
     * source method is called. Persisting the result goes through saveUserInfo, saveUid or
     * saveToken separately.
     */
    @Override
    public Observable<BaseResponse<GetUserInfoBean>> login(String mobile, String code) {
        return mHttpDataSource.login(mobile, code);
    }

    @Override
    public Observable<BaseResponse<GetUserInfoBean>> loginPassword(String mobile, String password) {
        return mHttpDataSource.loginPassword(mobile, password);
    }

    @Override
    public Observable<BaseResponse<CheckUpdateResponse>> check_update() {
        return mHttpDataSource.check_update();
    }

    @Override
    public Observable<BaseResponse<GetUserInfoBean>> autoLogin(String authStr) {
        return mHttpDataSource.autoLogin(authStr);
    }

    @Override
    public Observable<BaseResponse<List<GameListResponse>>> game_list() {
        return mHttpDataSource.game_list();
    }

    @Override
    public Observable<BaseResponse<List<GameListResponse>>> game_host_list() {
        return mHttpDataSource.game_host_list();
    }

    @Override
    public Observable<BaseResponse<TestConfigsResponse>> test_configs() {
        return mHttpDataSource.test_configs();
    }

    /**
     * node_list and game_zone_configs are both keyed by the game id the caller supplies; no id
     * validation happens here.
     */
    @Override
    public Observable<BaseResponse<List<NodeListResponse>>> node_list(int gameId) {
        return mHttpDataSource.node_list(gameId);
    }

    @Override
    public Observable<BaseResponse<GameZoneResponse>> game_zone_configs(int gameId) {
        return mHttpDataSource.game_zone_configs(gameId);
    }

    /**
     * Both acceleration calls take a request object built by the caller and forward it unchanged.
     * The start response is not stored, so a caller keeping the session must pass it, as a JSON
     * string, to saveAccSession.
     */
    @Override
    public Observable<BaseResponse<AccStartResponse>> accStart(AccStartRequest accStartResponse) {
        return mHttpDataSource.accStart(accStartResponse);
    }

    @Override
    public Observable<BaseResponse<AccUpdateResponse>> accUpdate(AccUpdateRequest accUpdateRequest) {
        return mHttpDataSource.accUpdate(accUpdateRequest);
    }

    @Override
    public Observable<BaseResponse<Boolean>> userCertification(UserCertificationRequest userCertificationRequest) {
        return mHttpDataSource.userCertification(userCertificationRequest);
    }

    @Override
    public Observable<BaseResponse<String>> userUpload(UserUploadRequest userUploadRequest) {
        return mHttpDataSource.userUpload(userUploadRequest);
    }

    @Override
    public Observable<BaseResponse<String>> userDownload(String userDownLoadRequest) {
        return mHttpDataSource.userDownload(userDownLoadRequest);
    }

    @Override
    public Observable<BaseResponse<String>> rejectReason() {
        return mHttpDataSource.rejectReason();
    }

    /**
     * The code passed in is forwarded as is, and nothing from the response is stored here.
     */
    @Override
    public Observable<BaseResponse<WxEntryCallBack>> oauthWechat(String code) {
        return mHttpDataSource.oauthWechat(code);
    }

    @Override
    public Observable<BaseResponse<GetUserInfoBean>> userInfo() {
        return mHttpDataSource.userInfo();
    }

    /**
     * Every local method from here to the end of the class forwards to the local source with no
     * checks of its own, so null arguments are passed through to it as well.
     */
    @Override
    public void saveUid(Integer uid) {
        mLocalDataSource.saveUid(uid);
    }

    @Override
    public void saveStrJsonNodeData(String strJsonNodeData) {
        mLocalDataSource.saveStrJsonNodeData(strJsonNodeData);
    }

    @Override
    public String getStrJsonNodeData() {
        return mLocalDataSource.getStrJsonNodeData();
    }

    /**
     * Reads through a separate local method from getStrJsonNodeData; the typed NodeAccVo comes
     * from the local source, not from any parsing in this class.
     */
    @Override
    public NodeAccVo getStrJsonNodeDataBean() {

        return mLocalDataSource.getStrJsonNodeDataBean();
    }

    @Override
    public void delStrJsonNodeData() {
        mLocalDataSource.delStrJsonNodeData();
    }

    @Override
    public void saveStrJsonGameData(String strJsonGameData) {
        mLocalDataSource.saveStrJsonGameData(strJsonGameData);
    }

    @Override
    public List<String> getGameHooks() {
        return mLocalDataSource.getGameHooks();
    }

    @Override
    public List<String> getGameLaunchs() {
        return mLocalDataSource.getGameLaunchs();
    }

    @Override
    public String getStrJsonGameData() {
        return mLocalDataSource.getStrJsonGameData();
    }

    @Override
    public void delStrJsonGameData() {
        mLocalDataSource.delStrJsonGameData();
    }

    /**
     * The save side takes a JSON string while getAccSession returns an AccStartResponse, so any
     * conversion between the two lives in the local source.
     */
    @Override
    public void saveAccSession(String jsonString) {
        mLocalDataSource.saveAccSession(jsonString);
    }

    @Override
    public void delAccSession() {
        mLocalDataSource.delAccSession();
    }

    @Override
    public AccStartResponse getAccSession() {
        return mLocalDataSource.getAccSession();
    }

    @Override
    public SettingVo getSettingsVo() {
        return mLocalDataSource.getSettingsVo();
    }

    /**
     * Same asymmetry as the session: an int goes in and a SwtichRouterNetWorkInfo comes out of
     * getSwithRouterInfo.
     */
    @Override
    public void saveSwithRouterInfo(int netWorkInfo) {
        mLocalDataSource.saveSwithRouterInfo(netWorkInfo);
    }

    @Override
    public SwtichRouterNetWorkInfo getSwithRouterInfo() {
        return mLocalDataSource.getSwithRouterInfo();
    }

    @Override
    public void updateSettingVo(SettingVo settingVo) {
        mLocalDataSource.updateSettingVo(settingVo);
    }

    @Override
    public void setLastAnnouce(Long publishTemp) {
        mLocalDataSource.setLastAnnouce(publishTemp);
    }

    @Override
    public long getLastAnnouce() {
        return mLocalDataSource.getLastAnnouce();
    }

    /**
     * The priority map and the stored test configurations are filled by separate save methods, and
     * this class does not call one from the other. A caller that needs both kept must call
     * saveTestConfigPrority and saveTestConfigs.
     */
    @Override
    public HashMap<String, Integer> getTestConfigPrority() {
        return mLocalDataSource.getTestConfigPrority();
    }

    @Override
    public void saveTestConfigPrority(TestConfigsResponse testConfigsResponse) {
        mLocalDataSource.saveTestConfigPrority(testConfigsResponse);
    }

    @Override
    public TestConfigsResponse getTestConfigs() {
        return mLocalDataSource.getTestConfigs();
    }

    @Override
    public void saveTestConfigs(TestConfigsResponse accTestConfigResponse) {
        mLocalDataSource.saveTestConfigs(accTestConfigResponse);
    }

    /**
     * getTestConfig and getTestConfigs map to two distinct local methods with the same return
     * type; which stored value each reads is decided by the local source.
     */
    @Override
    public TestConfigsResponse getTestConfig() {
        return mLocalDataSource.getTestConfig();
    }

    @Override
    public void saveUserInfo(GetUserInfoBean getUserInfoBean) {
        mLocalDataSource.saveUserInfo(getUserInfoBean);
    }

    @Override
    public GetUserInfoBean getUserInfo() {
        return mLocalDataSource.getUserInfo();
    }

    @Override
    public void saveIpPath(String ipPath) {
        mLocalDataSource.saveIpPath(ipPath);
    }

    @Override
    public String getIpPath() {
        return mLocalDataSource.getIpPath();
    }

    @Override
    public void saveGameListUpdateTime(Long timeStamp) {
        mLocalDataSource.saveGameListUpdateTime(timeStamp);
    }

    /**
     * Returns a boxed Long exactly as the local source gives it; if that is null, unboxing it into
     * a long in a caller throws NullPointerException.
     */
    @Override
    public Long getGameListUpdateTime() {
        return mLocalDataSource.getGameListUpdateTime();
    }

    @Override
    public boolean isFirstLogin() {
        return mLocalDataSource.isFirstLogin();
    }

    @Override
    public void setFirstLogin(boolean state) {
        mLocalDataSource.setFirstLogin(state);
    }

    /**
     * The boxed Integer status passes through unchanged in both directions, and the same unboxing
     * rule applies to getRouterVpnStatus.
     */
    @Override
    public void saveRouterVpnStatus(Integer status) {
        mLocalDataSource.saveRouterVpnStatus(status);
    }

    @Override
    public Integer getRouterVpnStatus() {
        return mLocalDataSource.getRouterVpnStatus();
    }

    @Override
    public void savePreLoginSuccess(boolean loginSuccess) {
        mLocalDataSource.savePreLoginSuccess(loginSuccess);
    }

    @Override
    public boolean getPreLoginSuccess() {
        return mLocalDataSource.getPreLoginSuccess();
    }

    @Override
    public void saveOauthTicket(String oaTicket) {
        mLocalDataSource.saveOauthTicket(oaTicket);
    }

    @Override
    public String getOauthTicket() {
        return mLocalDataSource.getOauthTicket();
    }

    @Override
    public int getRouterSegmentIndex() {
        return mLocalDataSource.getRouterSegmentIndex();
    }

    @Override
    public void setRouterSegmentIndex(int index) {
        mLocalDataSource.setRouterSegmentIndex(index);
    }

    /**
     * The check_update result is not saved automatically; a caller passes its Version here and
     * reads it back with getUpdateVersion.
     */
    @Override
    public void saveUpdateVersion(CheckUpdateResponse.Version version) {
        mLocalDataSource.saveUpdateVersion(version);
    }

    /**
     * setDebugablePath and getDebugablePath form a plain local pair with no default applied in
     * this class.
     */
    @Override
    public void setDebugablePath(String path) {
        mLocalDataSource.setDebugablePath(path);
    }

    @Override
    public String getDebugablePath() {
        return mLocalDataSource.getDebugablePath();
    }

    @Override
    public CheckUpdateResponse.Version getUpdateVersion() {
        return mLocalDataSource.getUpdateVersion();
    }
}
