/*
 * Declares the same eighteen requests as ApiService, with matching names, parameters and
 * Observable result types, but with no Retrofit annotations, so it carries no paths, HTTP methods
 * or field names.
 */
package com.galronor.car.mvp.api;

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

public interface ApiRequests {
    Observable<InitUserBean> initUser();

    /**
     * mobile and captcha are plain strings here; ApiService sends the same pair as form fields.
     */
    Observable<InitUserBean> loginByMobile(String mobile, String captcha);

    Observable<MineBean> getUserInfo();

    Observable<InitUserBean> loginByCl(String cToken);

    Observable<ContentUsBean> getContentUs();

    Observable<VersionBean> getVersion();

    /**
     * The opinion text goes out in ApiService as the single content form field.
     */
    Observable<BaseResponse> submitOpinion(String content);

    Observable<BaseResponse> bindMobile(String mobile, String captcha);

    Observable<BaseResponse> bindClAccount(String cToken);

    Observable<BaseResponse> cancelAccount();

    Observable<ConfigBean> getConfig();

    Observable<CarStoryBean> getCarStory();

    Observable<AdvBean> getAdvList();

    Observable<BannerBean> getBanner();

    Observable<QuestionBean> getQuestion();

    Observable<ArtBean> getArticleList();

    Observable<BaseResponse> sendSms(String mobile, String event);

    /**
     * Both ints become the id and type query parameters in ApiService.
     */
    Observable<BaseResponse> reportClick(int id, int type);
}
