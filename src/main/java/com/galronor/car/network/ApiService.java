/*
 * Declares the backend endpoints as a Retrofit interface: each method maps to one path relative to
 * ApiClient's base URL and returns an RxJava Observable of the Gson-parsed response. GET methods
 * send no body, and reportClick is the only one with arguments, sent as query parameters. Each
 * FormUrlEncoded POST sends its Field arguments as a form body. Nothing is sent until the returned
 * Observable is subscribed.
 */
package com.galronor.car.network;

import com.galronor.car.base.BaseResponse;
import com.galronor.car.mvp.bean.AdvBean;
import com.galronor.car.mvp.bean.ArtBean;
import com.galronor.car.mvp.bean.BannerBean;
import com.galronor.car.mvp.bean.CarStoryBean;
import com.galronor.car.mvp.bean.ConfigBean;
import com.galronor.car.mvp.bean.ContentUsBean;
import com.galronor.car.mvp.bean.InitUserBean;
import com.galronor.car.mvp.bean.MineBean;
import com.galronor.car.mvp.bean.QuestionBean;
import com.galronor.car.mvp.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * The token goes out as the c_token form field; loginByCl posts the same field to a different
     * path and gets an InitUserBean back.
     */
    @FormUrlEncoded
    @POST("user/clBand")
    Observable<BaseResponse> bindClAccount(@Field("c_token") String cToken);


    @GET("user/contentus")
    Observable<ContentUsBean> getContentUs();


    /**
     * bindMobile and loginByMobile send identical mobile and captcha fields to different paths,
     * and bindMobile gets only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("user/mobileBand")
    Observable<BaseResponse> bindMobile(@Field("mobile") String mobile, @Field("captcha") String captcha);


    @GET("user/userinfo")
    Observable<MineBean> getUserInfo();


    @FormUrlEncoded
    @POST("user/clLogin")
    Observable<InitUserBean> loginByCl(@Field("c_token") String cToken);


    /**
     * event is passed through as given, next to mobile.
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseResponse> sendSms(@Field("mobile") String mobile, @Field("event") String event);

    @GET("user/initUser")
    Observable<InitUserBean> initUser();

    @GET("index/getConfig")
    Observable<ConfigBean> getConfig();

    @GET("index/question")
    Observable<QuestionBean> getQuestion();

    @GET("index/carStory")
    Observable<CarStoryBean> getCarStory();

    /**
     * Cancellation is a GET with no arguments; the current user is identified only through the
     * headers ApiClient adds.
     */
    @GET("user/cancle")
    Observable<BaseResponse> cancelAccount();

    @GET("index/banner")
    Observable<BannerBean> getBanner();

    @GET("index/getAdvList")
    Observable<AdvBean> getAdvList();

    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<InitUserBean> loginByMobile(@Field("mobile") String mobile, @Field("captcha") String captcha);

    @GET("article/getList")
    Observable<ArtBean> getArticleList();

    @GET("user/getversion")
    Observable<VersionBean> getVersion();

    /**
     * For example reportClick(5, 2) requests user/clickReport?id=5&type=2 under the base URL.
     */
    @GET("user/clickReport")
    Observable<BaseResponse> reportClick(@Query("id") int id, @Query("type") int type);

    @FormUrlEncoded
    @POST("user/opinion")
    Observable<BaseResponse> submitOpinion(@Field("content") String content);


}
