/*
 * Describes the server API as Retrofit endpoint methods, each returning an RxJava Observable that
 * performs the HTTP call when subscribed. Paths are relative, so they resolve against the base URL
 * of the Retrofit instance that builds this interface. Three paths are declared twice: common/test
 * with a different reply type, and common/announce and acc/game_list with an added App-Platform:
 * console header. HttpDataSourceImpl picks which variant each of its calls uses.
 */
package com.app.vk.data.source.http.service;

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
import com.app.vk.entity.response.GameConfigsResponse;
import com.app.vk.entity.response.GameListResponse;
import com.app.vk.entity.response.GameZoneResponse;
import com.app.vk.entity.response.GetUserInfoBean;
import com.app.vk.entity.response.SendSmsResponse;
import com.app.vk.entity.response.WxEntryCallBack;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestService {
    /**
     * Reads the common/test reply as a bare String; test below reads the same path as
     * BaseResponse<CheckUpdateResponse>.
     */
    @GET("common/test")
    Observable<String> commonTest();

    @GET("common/test")
    Observable<BaseResponse<CheckUpdateResponse>> test();

    @GET("common/idd_code")
    Observable<BaseResponse<List<AreaNumberDto>>> iddCode();

    /**
     * type goes into the query string, e.g. type 2 requests common/announce?type=2.
     */
    @GET("common/announce")
    Observable<BaseResponse<List<AnnounceModel>>> announce(@Query("type") int type);

    /**
     * Same request as announce, plus the App-Platform: console header.
     */
    @GET("common/announce")
    @Headers({"App-Platform: console"})
    Observable<BaseResponse<List<AnnounceModel>>> console_announce(@Query("type") int type);

    @POST("user/send_sms")
    Observable<BaseResponse<SendSmsResponse>> send_sms(@Body SendSmsRequest smsRequest);

    /**
     * One endpoint serves code, password and token logins; HttpDataSourceImpl tells them apart
     * only by which LoginRequest fields it fills.
     */
    @POST("user/login")
    Observable<BaseResponse<GetUserInfoBean>> login(@Body LoginRequest loginRequest);

    @GET("common/check_update")
    Observable<BaseResponse<CheckUpdateResponse>> check_update();

    @GET("acc/game_configs")
    Observable<BaseResponse<GameConfigsResponse>> game_configs();

    @GET("acc/game_list")
    Observable<BaseResponse<List<GameListResponse>>> game_list();

    /**
     * Same path as game_list, sent with the console platform header.
     */
    @GET("acc/game_list")
    @Headers({"App-Platform: console"})
    Observable<BaseResponse<List<GameListResponse>>> game_host_list();

    @GET("acc/test_configs")
    Observable<BaseResponse<TestConfigsResponse>> test_configs();

    @GET("acc/node_list")
    Observable<BaseResponse<List<NodeListResponse>>> node_list(@Query("zone_id") int zone_id);

    @GET("user/info")
    Observable<BaseResponse<GetUserInfoBean>> user_info();

    /**
     * game_zone_id is sent as the query parameter of the same name.
     */
    @GET("acc/game_zone_configs")
    Observable<BaseResponse<GameZoneResponse>> game_zone_configs(@Query("game_zone_id") int game_zone_id);


    @POST("acc/start")
    Observable<BaseResponse<AccStartResponse>> accStart(@Body AccStartRequest accStartRequest);
    @POST("acc/update")
    Observable<BaseResponse<AccUpdateResponse>> accUpdate(@Body AccUpdateRequest accStartRequest);

    @POST("user/certification")
    Observable<BaseResponse<Boolean>> userCertification(@Body UserCertificationRequest certificationRequest);
    @POST("user/upload")
    Observable<BaseResponse<String>> userUpload(@Body UserUploadRequest userUploadRequest);
    /**
     * path travels as a URL-encoded query value, not as part of the URL path.
     */
    @GET("user/download")
    Observable<BaseResponse<String>> userDownload(@Query("path") String path);
    @GET("user/rejectReason")
    Observable<BaseResponse<String>> rejectReason();

    @GET("oauth/wechat")
    Observable<BaseResponse<WxEntryCallBack>> oauthWechat(@Query("code") String code);

}
