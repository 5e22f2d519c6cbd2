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

import e.a.l;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {


    @FormUrlEncoded
    @POST("user/clBand")
    l<BaseResponse> bindClAccount(@Field("c_token") String cToken);


    @GET("user/contentus")
    l<ContentUsBean> getContentUs();


    @FormUrlEncoded
    @POST("user/mobileBand")
    l<BaseResponse> bindMobile(@Field("mobile") String mobile, @Field("captcha") String captcha);


    @GET("user/userinfo")
    l<MineBean> getUserInfo();


    @FormUrlEncoded
    @POST("user/clLogin")
    l<InitUserBean> loginByCl(@Field("c_token") String cToken);


    @FormUrlEncoded
    @POST("sms/send")
    l<BaseResponse> sendSms(@Field("mobile") String mobile, @Field("event") String event);

    @GET("user/initUser")
    l<InitUserBean> initUser();

    @GET("index/getConfig")
    l<ConfigBean> getConfig();

    @GET("index/question")
    l<QuestionBean> getQuestion();

    @GET("index/carStory")
    l<CarStoryBean> getCarStory();

    @GET("user/cancle")
    l<BaseResponse> cancelAccount();

    @GET("index/banner")
    l<BannerBean> getBanner();

    @GET("index/getAdvList")
    l<AdvBean> getAdvList();

    @FormUrlEncoded
    @POST("user/mobilelogin")
    l<InitUserBean> loginByMobile(@Field("mobile") String mobile, @Field("captcha") String captcha);

    @GET("article/getList")
    l<ArtBean> getArticleList();

    @GET("user/getversion")
    l<VersionBean> getVersion();

    @GET("user/clickReport")
    l<BaseResponse> reportClick(@Query("id") int id, @Query("type") int type);

    @FormUrlEncoded
    @POST("user/opinion")
    l<BaseResponse> submitOpinion(@Field("content") String content);


}
