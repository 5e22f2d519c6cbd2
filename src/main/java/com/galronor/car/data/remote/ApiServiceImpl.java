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

import e.a.l;

/**
 * Forwards each call to the service held by the ApiClient singleton, looking it up on every call.
 * Arguments are passed through unchanged and in the same order.
 */
public class ApiServiceImpl implements ApiRequests {
    @Override
    public l<BaseResponse> bindClAccount(String code) {
        return ApiClient.getInstance().getApiService().bindClAccount(code);
    }

    @Override
    public l<ContentUsBean> getContentUs() {
        return ApiClient.getInstance().getApiService().getContentUs();
    }

    /**
     * Mobile comes first and code second; HomePresenter.updateProfile relies on this order.
     */
    @Override
    public l<BaseResponse> bindMobile(String mobile, String code) {
        return ApiClient.getInstance().getApiService().bindMobile(mobile, code);
    }

    @Override
    public l<MineBean> getUserInfo() {
        return ApiClient.getInstance().getApiService().getUserInfo();
    }

    @Override
    public l<InitUserBean> loginByCl(String code) {
        return ApiClient.getInstance().getApiService().loginByCl(code);
    }

    /**
     * Mobile comes first and slug second; HomePresenter.submitFormData passes its own arguments in
     * this order.
     */
    @Override
    public l<BaseResponse> sendSms(String mobile, String slug) {
        return ApiClient.getInstance().getApiService().sendSms(mobile, slug);
    }

    @Override
    public l<InitUserBean> initUser() {
        return ApiClient.getInstance().getApiService().initUser();
    }

    @Override
    public l<ConfigBean> getConfig() {
        return ApiClient.getInstance().getApiService().getConfig();
    }

    @Override
    public l<QuestionBean> getQuestion() {
        return ApiClient.getInstance().getApiService().getQuestion();
    }

    @Override
    public l<CarStoryBean> getCarStory() {
        return ApiClient.getInstance().getApiService().getCarStory();
    }

    @Override
    public l<BaseResponse> cancelAccount() {
        return ApiClient.getInstance().getApiService().cancelAccount();
    }

    @Override
    public l<BannerBean> getBanner() {
        return ApiClient.getInstance().getApiService().getBanner();
    }

    @Override
    public l<AdvBean> getAdvList() {
        return ApiClient.getInstance().getApiService().getAdvList();
    }

    /**
     * Code comes first and cl second, the same order that HomePresenter.login uses.
     */
    @Override
    public l<InitUserBean> loginByMobile(String code, String cl) {
        return ApiClient.getInstance().getApiService().loginByMobile(code, cl);
    }

    @Override
    public l<ArtBean> getArticleList() {
        return ApiClient.getInstance().getApiService().getArticleList();
    }

    @Override
    public l<VersionBean> getVersion() {
        return ApiClient.getInstance().getApiService().getVersion();
    }

    /**
     * Both ints are passed on as given, with no range check.
     */
    @Override
    public l<BaseResponse> reportClick(int openid, int device) {
        return ApiClient.getInstance().getApiService().reportClick(openid, device);
    }

    @Override
    public l<BaseResponse> submitOpinion(String opinion) {
        return ApiClient.getInstance().getApiService().submitOpinion(opinion);
    }
}
