/*
 * Loads the home screen's data and runs the account actions, each as one request through an
 * ApiServiceImpl. Every method takes the same path. It checks that a view is attached, then
 * composes lifecycleTransformer, so the request runs on the io scheduler, returns on the main
 * thread and ends on detachView. It composes one more transformer and subscribes a BaseObserver
 * built with the presenter's context and rxManager. attachView must be called first; until then,
 * and after detachView, every method returns without sending anything.
 */
package com.galronor.car.presenter;

import com.galronor.car.base.BasePresenter;
import com.galronor.car.base.BaseResponse;
import com.galronor.car.mvp.api.ApiCallback;
import com.galronor.car.mvp.api.ApiRequests;
import com.galronor.car.data.remote.ApiServiceImpl;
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
import com.galronor.car.network.rxbus.BaseObserver;
import com.galronor.car.util.ToastUtils;

/**
 * Each public method makes one request and reports to the view only when the response code is 1.
 * Every other code shows the server message as a toast, and the view is not called.
 */
public class HomePresenter extends BasePresenter<ApiCallback> {

    /**
     * One ApiServiceImpl per presenter; it holds no state, because each of its calls looks up the
     * service again.
     */
    private final ApiRequests api = new ApiServiceImpl();

    public void loadContentUs() {
        // Before attachView, view, context and rxManager are all null, so the guard stops the
        // request instead of building an observer from them. The caller then gets no callback and
        // no toast.
        if (!isViewAttached()) {
            return;
        }
        // lifecycleTransformer is composed first, so its takeUntil, io subscription, main-thread
        // delivery and disposable registration wrap the raw request before the second transformer.
        api.getContentUs()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<ContentUsBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(ContentUsBean res) {
                        // Only the exact code 1 counts: a response with code 0 or 200 takes the
                        // toast branch, and onContentUsLoaded is not called.
                        if (res.getCode() == 1) {
                            view.onContentUsLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadMine() {
        if (!isViewAttached()) {
            return;
        }
        api.getUserInfo()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<MineBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(MineBean res) {
                        if (res.getCode() == 1) {
                            // The whole MineBean, including its code and msg, is passed to the
                            // view.
                            view.onUserInfoLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadInitUser() {
        if (!isViewAttached()) {
            return;
        }
        // Each call sends a new request and nothing here drops a repeated call, so two calls give
        // two onUserInitialized callbacks when both succeed.
        api.initUser()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<InitUserBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(InitUserBean res) {
                        if (res.getCode() == 1) {
                            view.onUserInitialized(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadConfig() {
        if (!isViewAttached()) {
            return;
        }
        api.getConfig()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<ConfigBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(ConfigBean res) {
                        if (res.getCode() == 1) {
                            // Runs on the main thread, where lifecycleTransformer delivers
                            // results, so the view can update widgets directly.
                            view.onConfigLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadQuestion() {
        // Returns silently when isViewAttached is false, which is exactly when view is null.
        if (!isViewAttached()) {
            return;
        }
        api.getQuestion()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<QuestionBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(QuestionBean res) {
                        if (res.getCode() == 1) {
                            view.onQuestionLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadCarStory() {
        if (!isViewAttached()) {
            return;
        }
        // If detachView runs while this request is in flight, the false it emits ends the stream
        // through takeUntil, and the tracked disposable is cleared.
        api.getCarStory()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<CarStoryBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(CarStoryBean res) {
                        if (res.getCode() == 1) {
                            view.onCarStoryLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadBanner() {
        if (!isViewAttached()) {
            return;
        }
        api.getBanner()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BannerBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BannerBean res) {
                        if (res.getCode() == 1) {
                            view.onBannerLoaded(res);
                        } else {
                            // The message is shown as the server returned it; no fallback text is
                            // supplied here when it is empty.
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadAdv() {
        if (!isViewAttached()) {
            return;
        }
        // Returns void like every method here, so the list arrives only through onAdvLoaded.
        api.getAdvList()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<AdvBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(AdvBean res) {
                        if (res.getCode() == 1) {
                            view.onAdvLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadArt() {
        if (!isViewAttached()) {
            return;
        }
        api.getArticleList()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<ArtBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(ArtBean res) {
                        if (res.getCode() == 1) {
                            // The ArtBean has already passed the code check, so the view need not
                            // test getCode again.
                            view.onArticleLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    public void loadVersion() {
        if (!isViewAttached()) {
            return;
        }
        // Fetches version information only; any comparison with the installed version happens
        // outside this method.
        api.getVersion()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<VersionBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(VersionBean res) {
                        if (res.getCode() == 1) {
                            view.onVersionLoaded(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }


    /**
     * Calls bindClAccount and reports through onClBindSuccess.
     */
    public void bindClAccount(String cToken) {
        if (!isViewAttached()) {
            return;
        }
        // cToken is passed unchanged, so a null or empty token still produces a request; only
        // attachment is checked.
        api.bindClAccount(cToken)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BaseResponse>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BaseResponse res) {
                        // getCode and getMsg on BaseResponse drive the success check and the toast
                        // text.
                        if (res.getCode() == 1) {
                            view.onClBindSuccess(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls loginByCl and reports through onUserLoggedIn.
     */
    public void loginByCl(String cToken) {
        if (!isViewAttached()) {
            return;
        }
        api.loginByCl(cToken)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<InitUserBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(InitUserBean res) {
                        if (res.getCode() == 1) {
                            // Nothing from the InitUserBean is stored here. Saving a token or user
                            // id, which BaseActivity.setToken and setUid allow, must happen in the
                            // view.
                            view.onUserLoggedIn(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls reportClick and reports through onClickReported.
     */
    public void reportClick(int id, int type) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same attached check as the loaders, so a click reported after detachView is not
        // sent at all.
        api.reportClick(id, type)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BaseResponse>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BaseResponse res) {
                        if (res.getCode() == 1) {
                            view.onClickReported(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls submitOpinion and reports through onOpinionSubmitted.
     */
    public void submitOpinion(String content) {
        if (!isViewAttached()) {
            return;
        }
        // content is sent without validation, so empty or very long text still reaches the server.
        // Its message is toasted if it answers with a code other than 1.
        api.submitOpinion(content)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BaseResponse>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BaseResponse res) {
                        if (res.getCode() == 1) {
                            // On any code other than 1 the view is not called, so a view showing
                            // progress must clear it by other means.
                            view.onOpinionSubmitted(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }


    /**
     * Calls cancelAccount and reports through onAccountCancelled.
     */
    public void cancelAccount() {
        if (!isViewAttached()) {
            return;
        }
        api.cancelAccount()
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BaseResponse>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BaseResponse res) {
                        if (res.getCode() == 1) {
                            // Nothing stored locally is cleared here; the view gets the response
                            // and must handle any sign-out.
                            view.onAccountCancelled(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }


    /**
     * Calls loginByMobile and reports through onMobileLoggedIn.
     */
    public void loginByMobile(String mobile, String captcha) {
        if (!isViewAttached()) {
            return;
        }
        // mobile and captcha are sent in that order with no local format check, so a malformed
        // number is left to the server's response.
        api.loginByMobile(mobile, captcha)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<InitUserBean>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(InitUserBean res) {
                        if (res.getCode() == 1) {
                            view.onMobileLoggedIn(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }


    /**
     * Calls bindMobile and reports through onMobileBindSuccess.
     */
    public void bindMobile(String mobile, String captcha) {
        if (!isViewAttached()) {
            return;
        }
        api.bindMobile(mobile, captcha)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BaseResponse>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BaseResponse res) {
                        if (res.getCode() == 1) {
                            // The view gets a BaseResponse here, not an InitUserBean as with
                            // loginByMobile.
                            view.onMobileBindSuccess(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }


    /**
     * Calls sendSms and reports through onSmsSent.
     */
    public void sendSms(String mobile, String event) {
        if (!isViewAttached()) {
            return;
        }
        // A second call while the first is in flight sends another SMS request; no cooldown is
        // enforced here.
        api.sendSms(mobile, event)
                .compose(lifecycleTransformer())
                .compose(d.f.a.a.a.b_2.a())
                .subscribe(new BaseObserver<BaseResponse>(context, false, rxManager) {
                    @Override
                    protected void onSuccess(BaseResponse res) {
                        if (res.getCode() == 1) {
                            view.onSmsSent(res);
                        } else {
                            ToastUtils.show(res.getMsg());
                        }
                    }
                });
    }


}
