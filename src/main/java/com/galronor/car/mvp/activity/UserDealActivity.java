/*
 * Shows one of two documents, chosen by the integer type in the launching intent. initData
 * attaches a HomePresenter with this activity as its ApiCallback, requests the config, and sets
 * the title from one of two string resources. onConfigLoaded then uses the same type to pick the
 * agreement URL or the privacy URL from the config and renders it into richText. Among the
 * ApiCallback methods, only onConfigLoaded does any work here.
 */
package com.galronor.car.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galronor.car.R;
import com.galronor.car.base.BaseMvpActivity;
import com.galronor.car.base.BaseResponse;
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
import com.zzhoujay.richtext.e_2;
import com.zzhoujay.richtext.f_2;

public class UserDealActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {

    @BindView(R.id.common_back)
    LinearLayout commonBack;
    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;
    @BindView(R.id.rich_text)
    TextView richText;

    /**
     * A value of 1 selects the agreement title and URL; any other value selects the privacy ones.
     * It stays 1 when the intent carries no type extra.
     */
    private int dealType=1;

    public static void start(Activity context,int type) {
        Intent intent = new Intent(context, UserDealActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Builds the same intent as start, but takes any Context rather than an Activity.
     */
    public static void startFromContext(Context context, int type) {
        Intent intent = new Intent(context, UserDealActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131427380;
    }


    @Override
    public void initData() {
        commonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDealActivity.this.finish();
            }
        });
        presenter = new HomePresenter();
        presenter.attachView(this, this);
        // onConfigLoaded reads dealType, so it depends on the intent's type having been stored
        // below before the config result is handled.
        presenter.loadConfig();
        if (getIntent()!=null){
            dealType = getIntent().getIntExtra("type",dealType);
            String title="";
            if (dealType==1){
                title=getResources().getString(2131689536);
            }else{
                title=  getResources().getString(2131689538);
            }
            commonMiddleTitle.setText(title);
        }
    }

    @Override
    public void onConfigLoaded(ConfigBean data) {
        // When the config has no data, nothing is rendered and richText stays as laid out.
        if (data.getData()!=null){
            String jumpUrl="";
            if (dealType==1){
                jumpUrl=data.getData().getAgreement_url();
            }else{
                jumpUrl=data.getData().getPrivacy_url();
            }
            // For example, when started with type 2, jumpUrl is getPrivacy_url() and that is what
            // gets rendered.
            f_2.b_2 builder = e_2.i(jumpUrl);
            builder.b(this);
            builder.c(richText);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same activity object given to builder.b in onConfigLoaded is passed here.
        e_2.h(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The remaining callbacks are required by ApiCallback and are left empty.
     */
    @Override
    public void onSmsSent(BaseResponse data) {

    }

    @Override
    public void onCarStoryLoaded(CarStoryBean data) {

    }

    @Override
    public void onContentUsLoaded(ContentUsBean data) {

    }

    @Override
    public void onVersionLoaded(VersionBean data) {

    }

    @Override
    public void onUserInfoLoaded(MineBean data) {

    }

    @Override
    public void onAdvLoaded(AdvBean data) {

    }

    @Override
    public void onArticleLoaded(ArtBean data) {

    }

    @Override
    public void onUserInitialized(InitUserBean data) {

    }

    @Override
    public void onClBindSuccess(BaseResponse data) {

    }

    @Override
    public void onMobileLoggedIn(InitUserBean data) {

    }

    @Override
    public void onMobileBindSuccess(BaseResponse data) {

    }

    @Override
    public void onOpinionSubmitted(BaseResponse data) {

    }

    @Override
    public void onQuestionLoaded(QuestionBean data) {

    }

    @Override
    public void onBannerLoaded(BannerBean data) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean data) {

    }

    @Override
    public void onClickReported(BaseResponse data) {

    }

    @Override
    public void onAccountCancelled(BaseResponse data) {

    }
}
