/*
 * Implements ApiRequests by passing each call, with its arguments unchanged, to the service object
 * from ApiClient's singleton. The service is looked up again on every call rather than kept in a
 * field. No threading, error handling or response checks happen here; HomePresenter composes those
 * onto the returned Observables.
 */
package com.galronor.car.data.remote;

import com.galronor.car.base.BaseResponse;
import com.galronor.car.mvp.api.ApiRequests;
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
import com.galronor.car.network.ApiClient;

import io.reactivex.Observable;

public class ApiServiceImpl implements ApiRequests {
    /**
     * cToken is forwarded unchanged, as in loginByCl.
     */
    @Override
    public Observable<BaseResponse> bindClAccount(String cToken) {
        return ApiClient.getInstance().getApiService().bindClAccount(cToken);
    }

    @Override
    public Observable<ContentUsBean> getContentUs() {
        return ApiClient.getInstance().getApiService().getContentUs();
    }

    /**
     * mobile and captcha are both Strings, so swapped arguments at a call site still compile; the
     * order here matches the service method's parameters.
     */
    @Override
    public Observable<BaseResponse> bindMobile(String mobile, String captcha) {
        return ApiClient.getInstance().getApiService().bindMobile(mobile, captcha);
    }

    @Override
    public Observable<MineBean> getUserInfo() {
        return ApiClient.getInstance().getApiService().getUserInfo();
    }

    /**
     * Returns the same InitUserBean type as initUser and loginByMobile.
     */
    @Override
    public Observable<InitUserBean> loginByCl(String cToken) {
        return ApiClient.getInstance().getApiService().loginByCl(cToken);
    }

    /**
     * event is forwarded as given; this class places no limit on its values.
     */
    @Override
    public Observable<BaseResponse> sendSms(String mobile, String event) {
        return ApiClient.getInstance().getApiService().sendSms(mobile, event);
    }

    @Override
    public Observable<InitUserBean> initUser() {
        return ApiClient.getInstance().getApiService().initUser();
    }

    @Override
    public Observable<ConfigBean> getConfig() {
        return ApiClient.getInstance().getApiService().getConfig();
    }

    @Override
    public Observable<QuestionBean> getQuestion() {
        return ApiClient.getInstance().getApiService().getQuestion();
    }

    @Override
    public Observable<CarStoryBean> getCarStory() {
        return ApiClient.getInstance().getApiService().getCarStory();
    }

    @Override
    public Observable<BaseResponse> cancelAccount() {
        return ApiClient.getInstance().getApiService().cancelAccount();
    }

    @Override
    public Observable<BannerBean> getBanner() {
        return ApiClient.getInstance().getApiService().getBanner();
    }

    @Override
    public Observable<AdvBean> getAdvList() {
        return ApiClient.getInstance().getApiService().getAdvList();
    }

    /**
     * Same argument order as bindMobile: mobile first, then captcha.
     */
    @Override
    public Observable<InitUserBean> loginByMobile(String mobile, String captcha) {
        return ApiClient.getInstance().getApiService().loginByMobile(mobile, captcha);
    }

    @Override
    public Observable<ArtBean> getArticleList() {
        return ApiClient.getInstance().getApiService().getArticleList();
    }

    @Override
    public Observable<VersionBean> getVersion() {
        return ApiClient.getInstance().getApiService().getVersion();
    }

    /**
     * id and type go through as plain ints, with no range check here.
     */
    @Override
    public Observable<BaseResponse> reportClick(int id, int type) {
        return ApiClient.getInstance().getApiService().reportClick(id, type);
    }

    /**
     * content is not trimmed or length-checked before sending.
     */
    @Override
    public Observable<BaseResponse> submitOpinion(String content) {
        return ApiClient.getInstance().getApiService().submitOpinion(content);
    }
}
