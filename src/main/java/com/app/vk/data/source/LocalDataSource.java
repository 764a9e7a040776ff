/*
 * Declares the reads, saves and deletions of the state the app keeps: login flags, token, uid and
 * user info, cached node and game JSON, the acc session, settings, test configs, and update and
 * announcement markers. Several pairs store one type and hand back another, so callers must use
 * the matching getter rather than expect the saved value back unchanged.
 */
package com.app.vk.data.source;

import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.entity.request.TestConfigsResponse;
import com.app.vk.entity.response.AccStartResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.vo.NodeAccVo;
import com.app.vk.entity.vo.SettingVo;
import com.app.vk.entity.vo.SwtichRouterNetWorkInfo;

import java.util.HashMap;
import java.util.List;

public interface LocalDataSource {
    boolean getPreLoginSuccess();

    void savePreLoginSuccess(boolean value);

    List<String> getGameLaunchs();

    List<String> getGameHooks();

    Integer getRouterVpnStatus();

    void saveRouterVpnStatus(Integer value);

    HashMap<String, Integer> getTestConfigPrority();

    /**
     * Takes a whole TestConfigsResponse, while getTestConfigPrority hands back a String-to-Integer
     * map.
     */
    void saveTestConfigPrority(TestConfigsResponse value);

    SwtichRouterNetWorkInfo getSwithRouterInfo();

    void saveSwithRouterInfo(int value);

    /**
     * Returns a NodeAccVo, whereas getStrJsonNodeData returns the String given to
     * saveStrJsonNodeData.
     */
    NodeAccVo getStrJsonNodeDataBean();

    void saveStrJsonNodeData(String value);

    String getStrJsonNodeData();

    void delStrJsonNodeData();

    String getStrJsonGameData();

    String getIpPath();
    void saveIpPath(String value);
    void saveStrJsonGameData(String value);

    void delStrJsonGameData();

    /**
     * HttpDataSourceImpl.login reads this ticket back through getOauthTicket and adds it to each
     * code login request.
     */
    void saveOauthTicket(String ticket);

    String getOauthTicket();

    void setDebugablePath(String value);

    String getDebugablePath();

    void saveAccSession(String value);

    /**
     * Saved as a String by saveAccSession but returned as an AccStartResponse.
     */
    AccStartResponse getAccSession();

    void delAccSession();

    SettingVo getSettingsVo();

    void updateSettingVo(SettingVo settingVo);

    void saveToken(String token);
    String getToken();

    void saveUid(Integer userId);

    void saveUserInfo(GetUserInfoBean infoBean);

    void saveTestConfigs(TestConfigsResponse configsResponse);

    TestConfigsResponse getTestConfigs();

    TestConfigsResponse getTestConfig();

    void saveUserName(String userName);

    String getUserName();

    GetUserInfoBean getUserInfo();


    long getLastAnnouce();

    void setLastAnnouce(Long updateAnnounce);

    int getRouterSegmentIndex();

    void setRouterSegmentIndex(int changeRouterSegment);

    boolean isFirstLogin();

    void setFirstLogin(boolean f);

    void saveUpdateVersion(CheckUpdateResponse.Version new_version);

    CheckUpdateResponse.Version getUpdateVersion();

    Long getGameListUpdateTime();

    void saveGameListUpdateTime(Long updateTime);
}
