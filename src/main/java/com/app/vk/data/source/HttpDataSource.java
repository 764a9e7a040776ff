/*
 * Declares the remote calls the app makes, each returning an RxJava Observable that emits the
 * server reply; every call except commonTest wraps its payload in BaseResponse. HttpDataSourceImpl
 * implements it by forwarding to RestService, and it builds the request bodies for the SMS and
 * login calls from plain arguments.
 */
package com.app.vk.data.source;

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

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public interface HttpDataSource {

    /**
     * Unlike the other calls, the reply is emitted as a raw String with no BaseResponse wrapper.
     */
    Observable<String> commonTest();

    Observable<BaseResponse<List<AreaNumberDto>>> iddCode();

    Observable<BaseResponse<List<AnnounceModel>>> announce(int type);

    /**
     * Same announcement query as announce, but the implementation's request carries the
     * App-Platform: console header.
     */
    Observable<BaseResponse<List<AnnounceModel>>> console_announce(int type);

    /**
     * The implementation always requests a code of type login and overwrites the provider on the
     * passed geestResponse, so that argument must not be null.
     */
    Observable<BaseResponse<SendSmsResponse>> send_sms(String mobile, GeestResponse geestResponse);

    Observable<BaseResponse<GetUserInfoBean>> login(String mobile, String code);

    Observable<BaseResponse<CheckUpdateResponse>> check_update();

    Observable<BaseResponse<GetUserInfoBean>> autoLogin(String loginAuth);

    Observable<BaseResponse<List<GameListResponse>>> game_list();

    Observable<BaseResponse<List<GameListResponse>>> game_host_list();

    Observable<BaseResponse<TestConfigsResponse>> test_configs();

    Observable<BaseResponse<List<NodeListResponse>>> node_list(int zone_id);

    Observable<BaseResponse<GetUserInfoBean>> userInfo();

    Observable<BaseResponse<GameZoneResponse>> game_zone_configs(int game_zone_id);

    Observable<BaseResponse<AccStartResponse>> accStart(AccStartRequest startRequest);

    Observable<BaseResponse<AccUpdateResponse>> accUpdate(AccUpdateRequest startRequest);

    /**
     * Shares the user/login endpoint with login and autoLogin; the implementation sends username
     * in the request's mobile field and attaches no oauth ticket.
     */
    Observable<BaseResponse<GetUserInfoBean>> loginPassword(String username, String password);

    Observable<BaseResponse<Boolean>> userCertification(UserCertificationRequest certificationRequest);

    Observable<BaseResponse<String>> userUpload(UserUploadRequest userUploadRequest);

    Observable<BaseResponse<String>> userDownload(String path);

    Observable<BaseResponse<String>> rejectReason();

    Observable<BaseResponse<WxEntryCallBack>> oauthWechat(String code);

}
