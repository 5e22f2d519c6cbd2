/*
 * Offers one irreversible action behind a confirm dialog, next to a back button that only finishes
 * the screen. The flow goes one way: tap logout, confirm, presenter request, then the ApiCallback
 * reply that closes the app's screens. onAccountCancelled is the only ApiCallback method with a
 * body. The presenter is attached in initData, and the confirm handler depends on that.
 */
package com.galronor.car.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nt.lib.analytics.NTAnalytics;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galronor.car.R;
import com.galronor.car.base.BaseMvpActivity;
import com.galronor.car.base.BaseResponse;
import com.galronor.car.util.ActivityStack;
import com.galronor.car.util.PreferenceHelper;
import com.galronor.car.mvp.api.ApiCallback;
import com.galronor.car.presenter.HomePresenter;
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

/**
 * The account cancellation screen. Confirming the dialog calls presenter.cancelAccount. The local wipe
 * happens in onAccountCancelled.
 */
public class OffActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {

    /**
     * Adds no extras and no new-task flag, so callers pass an activity context, as MineFragment
     * does with requireActivity().
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OffActivity.class));
    }

    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;

    @Override
    public void initData() {
        commonMiddleTitle.setText("注销账号");
        // The confirm listener calls this presenter, so it must be attached before the dialog can
        // be confirmed.
        presenter = new HomePresenter();
        presenter.attachView(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_off;
    }

    @OnClick({R.id.common_middle_back, R.id.logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_middle_back:
                finish();
                break;
            case R.id.logout:
                // Only the confirm button triggers logout. The cancel listener is null, so
                // dismissing does nothing. The dialog uses the off_popup layout.
                new XPopup.Builder(this)
                        .asConfirm("确定注销该账号吗?", "注销后部分功能和数据将无法使用",
                                "我再想想", "确认注销", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Nothing local is cleared here. The wipe waits for
                                // onAccountCancelled, so nothing is lost unless that reply
                                // arrives.
                                presenter.cancelAccount();

                            }
                        }, null, false, R.layout.off_popup)
                        .D();
                break;
        }
    }

    /**
     * This and the other empty callbacks are replies this screen ignores; only the cancellation
     * reply matters here.
     */
    @Override
    public void onUserInitialized(InitUserBean data) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean data) {

    }

    @Override
    public void onMobileLoggedIn(InitUserBean data) {

    }

    @Override
    public void onUserInfoLoaded(MineBean data) {

    }

    /**
     * Clears the analytics user id and stored preferences and closes every activity.
     */
    @Override
    public void onAccountCancelled(BaseResponse data) {
        // 清除用户数据并关闭所有页面
        NTAnalytics.clearUserId();
        PreferenceHelper.getInstance().clearAll();
        com.zzhoujay.richtext.e_2.u();
        // No new screen is started after this, so this flow ends without opening any page.
        ActivityStack.finishAll();

    }

    @Override
    public void onMobileBindSuccess(BaseResponse data) {

    }

    @Override
    public void onConfigLoaded(ConfigBean data) {

    }

    @Override
    public void onClickReported(BaseResponse data) {

    }

    @Override
    public void onVersionLoaded(VersionBean data) {

    }

    @Override
    public void onOpinionSubmitted(BaseResponse data) {

    }

    @Override
    public void onQuestionLoaded(QuestionBean data) {

    }

    @Override
    public void onCarStoryLoaded(CarStoryBean data) {

    }

    @Override
    public void onBannerLoaded(BannerBean data) {

    }

    /**
     * Left empty, like every callback here except onAccountCancelled.
     */
    @Override
    public void onSmsSent(BaseResponse data) {

    }

    @Override
    public void onClBindSuccess(BaseResponse data) {

    }

    @Override
    public void onArticleLoaded(ArtBean data) {

    }

    @Override
    public void onAdvLoaded(AdvBean data) {

    }

    @Override
    public void onContentUsLoaded(ContentUsBean data) {

    }
}
