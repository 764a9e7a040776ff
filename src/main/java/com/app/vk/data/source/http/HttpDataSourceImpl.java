/*
 * Implements the remote data source as one shared instance that forwards each call to a Retrofit
 * RestService. Most methods hand their arguments straight to the matching RestService method;
 * send_sms, login, loginPassword and autoLogin first fill in a request body object. login also
 * reads the oauth ticket from LocalDataSourceImpl, so that store has to be usable before a code
 * login. getInstance(RestService) must run before the no-argument getInstance, which otherwise
 * returns null.
 */
package com.app.vk.data.source.http;

import com.app.vk.data.source.HttpDataSource;
import com.app.vk.data.source.http.service.RestService;
import com.app.vk.data.source.local.LocalDataSourceImpl;
import com.app.vk.entity.request.AccStartRequest;
import com.app.vk.entity.request.AccUpdateRequest;
import com.app.vk.entity.request.CheckUpdateResponse;
import com.app.vk.entity.request.LoginRequest;
import com.app.vk.entity.request.NodeListResponse;
import com.app.vk.entity.request.SendSmsRequest;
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

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Set once in the constructor; every call on this instance goes through this service.
     */
    private final RestService apiService;
    /**
     * Declared volatile so that a thread seeing a non-null INSTANCE outside the lock also sees it
     * fully constructed.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: only the first call creates the instance. Later calls return it and
     * ignore their restService, so a different service takes effect only after destroyInstance.
     */
    public static HttpDataSourceImpl getInstance(RestService restService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(restService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns null until the one-argument getInstance has run, and again after destroyInstance.
     */
    public static HttpDataSourceImpl getInstance() {
        return INSTANCE;
    }
    /**
     * Drops the shared instance without locking; the next getInstance(RestService) builds a fresh
     * one around its argument.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HttpDataSourceImpl(RestService restService) {
        apiService = restService;
    }
    @Override
    public Observable<String> commonTest() {
        return apiService.commonTest();
    }

    @Override
    public Observable<BaseResponse<List<AreaNumberDto>>> iddCode() {
        return apiService.iddCode();
    }

    @Override
    public Observable<BaseResponse<List<AnnounceModel>>> announce(int type) {
        return apiService.announce(type);
    }
    @Override
    public Observable<BaseResponse<List<AnnounceModel>>> console_announce(int type) {
        return apiService.console_announce(type);
    }

    @Override
    public Observable<BaseResponse<SendSmsResponse>> send_sms(String mobile, GeestResponse geestResponse) {
        SendSmsRequest smsRequest=new SendSmsRequest();
        smsRequest.setMobile(mobile);
        // The type is fixed, so this path only ever asks for login codes.
        smsRequest.setType("login");
        // Writes the provider onto the caller's object before embedding it, so the caller sees the
        // change, and a null geestResponse throws NullPointerException here.
        geestResponse.setProvider("g4captcha");
        smsRequest.setCaptcha(geestResponse);
        return apiService.send_sms(smsRequest);
    }

    @Override
    public Observable<BaseResponse<GetUserInfoBean>> login(String mobile, String code) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setCode(code);
        loginRequest.setMobile(mobile);
        // Adds whatever oauth ticket the local store currently holds; loginPassword and autoLogin
        // never set one.
        loginRequest.setOauth_ticket(LocalDataSourceImpl.getInstance().getOauthTicket());
        return apiService.login(loginRequest);
    }
    @Override
    public Observable<BaseResponse<GetUserInfoBean>> loginPassword(String mobile, String password) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPassword(password);
        loginRequest.setMobile(mobile);
        // Posts to the same user/login endpoint as login, with the password set in place of the
        // code.
        return apiService.login(loginRequest);
    }
    @Override
    public Observable<BaseResponse<CheckUpdateResponse>> check_update() {
        return apiService.check_update();
    }

    @Override
    public Observable<BaseResponse<GetUserInfoBean>> autoLogin(String loginAuth) {
        LoginRequest loginRequest = new LoginRequest();
        // Sends only the login token, leaving mobile, code and password unset.
        loginRequest.setLoginToken(loginAuth);
        return apiService.login(loginRequest);
    }
    @Override
    public Observable<BaseResponse<List<GameListResponse>>> game_list() {
        return apiService.game_list();
    }

    @Override
    public Observable<BaseResponse<List<GameListResponse>>> game_host_list() {
        return apiService.game_host_list();
    }

    @Override
    public Observable<BaseResponse<TestConfigsResponse>> test_configs() {
        return apiService.test_configs();
    }

    @Override
    public Observable<BaseResponse<List<NodeListResponse>>> node_list(int zone_id) {
        return apiService.node_list(zone_id);
    }

    @Override
    public Observable<BaseResponse<GetUserInfoBean>> userInfo() {
        // Maps onto RestService.user_info, the user/info GET.
        return apiService.user_info();
    }

    @Override
    public Observable<BaseResponse<GameZoneResponse>> game_zone_configs(int game_zone_id) {
        return apiService.game_zone_configs(game_zone_id);
    }

    @Override
    public Observable<BaseResponse<AccStartResponse>> accStart(AccStartRequest startRequest) {
        return apiService.accStart(startRequest);
    }
    @Override
    public Observable<BaseResponse<AccUpdateResponse>> accUpdate(AccUpdateRequest startRequest) {
        return apiService.accUpdate(startRequest);
    }

    @Override
    public Observable<BaseResponse<Boolean>> userCertification(UserCertificationRequest certificationRequest) {
        return apiService.userCertification(certificationRequest);
    }
    @Override
    public Observable<BaseResponse<String>> userUpload(UserUploadRequest userUploadRequest) {
        return apiService.userUpload(userUploadRequest);
    }

    @Override
    public Observable<BaseResponse<String>> userDownload(String path) {
        return apiService.userDownload(path);
    }
    @Override
    public Observable<BaseResponse<String>> rejectReason() {
        return apiService.rejectReason();
    }
    @Override
    public Observable<BaseResponse<WxEntryCallBack>> oauthWechat(String code) {
        return apiService.oauthWechat(code);
    }

}
