/*
 * Collects free-text feedback and sends it through the shared HomePresenter, closing when the
 * presenter reports the submission. Submit reads the trimmed input and refuses blank text with a
 * toast; otherwise it passes the text to submitOpinion, and onOpinionSubmitted then finishes the
 * screen. Back only finishes the screen. All other ApiCallback methods are empty.
 */
package com.galronor.car.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronor.car.R;
import com.galronor.car.base.BaseMvpActivity;
import com.galronor.car.base.BaseResponse;
import com.galronor.car.util.ToastUtils;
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
import com.galronor.car.widget.ForbidEmojiEditText;

import java.util.Objects;

public class OpinionsActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {

    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;
    @BindView(R.id.opinion_edit)
    ForbidEmojiEditText opinionEdit;

    /**
     * 获取输入的意见内容
     */
    private String getOpinionText() {
        // requireNonNull throws NullPointerException if the field has no Editable. Trimming makes
        // input of only spaces count as empty in the submit check.
        return Objects.requireNonNull(opinionEdit.getText()).toString().trim();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OpinionsActivity.class));
    }

    @Override
    public void initData() {
        presenter = new HomePresenter();
        // The submit branch calls this presenter, so it must be attached before the user can tap
        // submit.
        presenter.attachView(this, this);
        commonMiddleTitle.setText("意见反馈");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinions;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.common_back, R.id.submit, R.id.opinion_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.submit:
                // Input of only spaces trims to empty and is rejected here: a toast is shown, no
                // request is sent, and the screen stays open.
                if (TextUtils.isEmpty(getOpinionText())) {
                    ToastUtils.show("请输入意见或建议！");
                    return;
                }
                presenter.submitOpinion(getOpinionText());
                break;
            // Taps on the edit field reach this handler but trigger no action.
            case R.id.opinion_edit:
                break;
        }
    }

    /**
     * This and the other empty callbacks are replies this screen does not act on.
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

    @Override
    public void onAccountCancelled(BaseResponse data) {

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

    /**
     * The screen closes only when onOpinionSubmitted arrives.
     */
    @Override
    public void onOpinionSubmitted(BaseResponse data) {
        finish();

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

    /**
     * Left empty like the rest; only onOpinionSubmitted has a body in this class.
     */
    @Override
    public void onContentUsLoaded(ContentUsBean data) {

    }
}
