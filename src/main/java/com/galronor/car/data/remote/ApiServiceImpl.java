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

/**
 * Forwards each call to the service held by the ApiClient singleton, looking it up on every call.
 * Arguments are passed through unchanged and in the same order.
 */
public class ApiServiceImpl implements ApiRequests {
    @Override
    public Observable<BaseResponse> bindClAccount(String code) {
        return ApiClient.getInstance().getApiService().bindClAccount(code);
    }

    @Override
    public Observable<ContentUsBean> getContentUs() {
        return ApiClient.getInstance().getApiService().getContentUs();
    }

    /**
     * Mobile comes first and code second; HomePresenter.updateProfile relies on this order.
     */
    @Override
    public Observable<BaseResponse> bindMobile(String mobile, String code) {
        return ApiClient.getInstance().getApiService().bindMobile(mobile, code);
    }

    @Override
    public Observable<MineBean> getUserInfo() {
        return ApiClient.getInstance().getApiService().getUserInfo();
    }

    @Override
    public Observable<InitUserBean> loginByCl(String code) {
        return ApiClient.getInstance().getApiService().loginByCl(code);
    }

    /**
     * Mobile comes first and slug second; HomePresenter.submitFormData passes its own arguments in
     * this order.
     */
    @Override
    public Observable<BaseResponse> sendSms(String mobile, String slug) {
        return ApiClient.getInstance().getApiService().sendSms(mobile, slug);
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
     * Code comes first and cl second, the same order that HomePresenter.login uses.
     */
    @Override
    public Observable<InitUserBean> loginByMobile(String code, String cl) {
        return ApiClient.getInstance().getApiService().loginByMobile(code, cl);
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
     * Both ints are passed on as given, with no range check.
     */
    @Override
    public Observable<BaseResponse> reportClick(int openid, int device) {
        return ApiClient.getInstance().getApiService().reportClick(openid, device);
    }

    @Override
    public Observable<BaseResponse> submitOpinion(String opinion) {
        return ApiClient.getInstance().getApiService().submitOpinion(opinion);
    }
}
