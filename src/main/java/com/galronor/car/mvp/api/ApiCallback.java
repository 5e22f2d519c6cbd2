/*
 * Declares eighteen result callbacks, one per request outcome: typed beans for data and login
 * results, and the plain BaseResponse for bind, click report, opinion, account cancel and SMS
 * results.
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

public interface ApiCallback {
    /**
     * Three callbacks take InitUserBean, the type ApiService returns for initUser, loginByCl and
     * loginByMobile.
     */
    void onUserInitialized(InitUserBean bean);
    void onUserLoggedIn(InitUserBean bean);
    void onUserInfoLoaded(MineBean bean);
    void onContentUsLoaded(ContentUsBean bean);
    void onVersionLoaded(VersionBean bean);
    /**
     * BaseResponse carries the code and message that BaseObserver reads through getCode and
     * getMsg.
     */
    void onClBindSuccess(BaseResponse bean);
    void onMobileBindSuccess(BaseResponse bean);
    void onClickReported(BaseResponse bean);
    void onOpinionSubmitted(BaseResponse bean);
    void onConfigLoaded(ConfigBean bean);
    void onCarStoryLoaded(CarStoryBean bean);
    void onMobileLoggedIn(InitUserBean bean);
    void onAdvLoaded(AdvBean bean);
    void onBannerLoaded(BannerBean bean);
    void onQuestionLoaded(QuestionBean bean);
    void onArticleLoaded(ArtBean bean);
    void onAccountCancelled(BaseResponse bean);
    void onSmsSent(BaseResponse bean);
}
