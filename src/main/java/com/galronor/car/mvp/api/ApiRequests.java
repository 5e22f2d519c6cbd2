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

import e.a.l;

public interface ApiRequests {
    l<InitUserBean> initUser();

    l<InitUserBean> loginByMobile(String mobile, String captcha);

    l<MineBean> getUserInfo();

    l<InitUserBean> loginByCl(String cToken);

    l<ContentUsBean> getContentUs();

    l<VersionBean> getVersion();

    l<BaseResponse> submitOpinion(String content);

    l<BaseResponse> bindMobile(String mobile, String captcha);

    l<BaseResponse> bindClAccount(String cToken);

    l<BaseResponse> cancelAccount();

    l<ConfigBean> getConfig();

    l<CarStoryBean> getCarStory();

    l<AdvBean> getAdvList();

    l<BannerBean> getBanner();

    l<QuestionBean> getQuestion();

    l<ArtBean> getArticleList();

    l<BaseResponse> sendSms(String mobile, String event);

    l<BaseResponse> reportClick(int id, int type);
}
