/*
 * Decides at start between a first-run consent flow and going straight to HomeActivity. initData
 * attaches a HomePresenter and asks it to create a user when no token is stored, then reads the
 * isFirst preference. If isFirst is unset, it shows a consent dialog whose links open the two
 * documents in UserDealActivity; otherwise it opens HomeActivity after 500 ms. Confirming in
 * either dialog stores is_agree. About 500 ms later, enterHome records isFirst and the analytics
 * privacy consent, runs SdkInitializer.init and opens HomeActivity. The follow-up dialog's other
 * callback just finishes the activity.
 */
package com.galronor.car.mvp.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.nt.lib.analytics.NTAnalytics;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.c.c_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galronor.car.base.BaseActivity;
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
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.PreferenceHelper;
import com.galronor.car.util.ResourceUtils;
import com.galronor.car.util.SdkInitializer;

public class StartActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {

    /**
     * Kept as a field so the popup callback can reach the content text view of the dialog it
     * belongs to.
     */
    private ConfirmPopupView confirmPopup;

    @Override
    public int getLayoutId() {
        return 2131427376;
    }

    @Override
    public void initData() {
        presenter = new HomePresenter();
        presenter.attachView(this, this);
        // The user-creation request runs independently of the dialog and of the delayed
        // navigation; nothing here waits for it.
        if (TextUtils.isEmpty(BaseActivity.getToken())){
            presenter.loadInitUser();
            LogUtils.info("NewTargetActivity","Token为空，创建新用户----------------");
        }
        // isFirst defaults to false, so on a fresh install the dialog is shown. enterHome is what
        // sets it to true.
        if (!PreferenceHelper.getInstance().get("isFirst", false)){
            showPrivacyDialog();
        }else{
            // Returning users skip the dialog. goHome neither sets isFirst nor calls
            // SdkInitializer.init.
            new Handler().postDelayed(this::goHome,500);
        }
    }

    @Override
    public void onUserInitialized(InitUserBean data) {
        // Assumes getData() and getUserinfo() are non-null. With an empty token nothing is stored.
        // The user id goes through String.valueOf, so an id of 42 becomes "42" for both analytics
        // and setUid.
        if (!TextUtils.isEmpty(data.getData().getUserinfo().getToken())){
            setToken(data.getData().getUserinfo().getToken());
            LogUtils.debug("StartActivity","Token=========="+data.getData().getUserinfo().getToken());
            NTAnalytics.setUserId(String.valueOf(data.getData().getUserinfo().getUser_id()));
            setUid(String.valueOf(data.getData().getUserinfo().getUser_id()));
        }

    }

    private void enterHomeDelayed(){
        // new Handler() attaches to the calling thread's looper, so enterHome runs on that thread
        // about 500 ms later.
        new Handler().postDelayed(this::enterHome,500);
    }

    /**
     * Records consent (isFirst and the analytics privacy flag) before SdkInitializer.init runs.
     * It then finishes, so Back from HomeActivity does not return here.
     */
    private void enterHome(){
        PreferenceHelper.getInstance().put("isFirst", true);
        NTAnalytics.setPrivacyAgree(true);
        SdkInitializer.init();
        HomeActivity.start(this);
        finish();
    }

    private void goHome(){
        HomeActivity.start(this);
        finish();
    }

    private void showPrivacyDialog() {
        SpannableStringBuilder agreementMessage = new SpannableStringBuilder();
        // The span offsets below are character indices into this text. 50 to 56 covers the first
        // bracketed title: the opening bracket sits at index 50 and the closing one at 55, with
        // the end exclusive. 57 to 63 covers the second bracketed title. Any edit to the text
        // before them means recomputing the offsets.
        agreementMessage.append("欢迎您使用顺风司机，也感谢您对我们的信赖。我们特别提示您，您在使用顺风司机服务之前，请仔细阅读并理解《服务协议》和《隐私政策》。如果您同意， 请点击\"同意\"开始接受我们的服务。\n" +
                "为了给您提供更好的服务，我们将会向您申请以下权限。\n" +
                "1．手机状态权限：\n" +
                "收集设备号等信息 (电话、设备序列号、MAC地址、IMEI、OAID、Android_ID、WIFI)用于统计应用运行状态和稳定性，在您使用我们的本机号码一键登录功能时，我们将访问您的电话权限以读取您的电话状态。同时，您也可以随时通过相关功能设置取消该权限。当您取消该授权后，我们将不再收集该信息。\n" +
                "2．存储权限：\n" +
                "用于存储应用使用过程中下载及缓存的相关文件数据。");
        // Both inline link spans open UserDealActivity, with type 1 for the first title and 2 for
        // the second. Both draw in the same colour with no underline.
        agreementMessage.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserDealActivity.start(StartActivity.this, 1);
            }

            @Override
            @SuppressLint("ResourceAsColor")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColor(2131034188));
                ds.setUnderlineText(false);
            }
        }, 50, 56, 0);
        agreementMessage.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserDealActivity.start(StartActivity.this, 2);
            }

            @Override
            @SuppressLint("ResourceAsColor")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtils.getColor(2131034188));
                ds.setUnderlineText(false);
            }
        }, 57, 63, 0);


        SpannableStringBuilder negativeMessage = new SpannableStringBuilder("如果不同意《服务协议》和《隐私政策》，很遗憾，您将无法使用顺风司机APP");
        // Here the five characters before the first opening bracket put it at index 5 and its
        // closing bracket at 10. The second title runs from 12 to 17, so its exclusive end is 18.
        negativeMessage.setSpan(new UserAgreementSpan(), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        negativeMessage.setSpan(new PrivacyPolicySpan(), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        confirmPopup = new XPopup.Builder(this).d(false)
                .c(false).i(c_2.ScaleAlphaFromCenter)
                .k(new com.lxj.xpopup.d.g_2() {
                    @Override
                    public void a(BasePopupView popupView) {
                        TextView msg = confirmPopup.getContentTextView();
                        msg.setMovementMethod(LinkMovementMethod.getInstance());
                        msg.setText(agreementMessage, TextView.BufferType.SPANNABLE);
                    }
                }).asConfirm("服务协议和隐私政策", agreementMessage, "不同意","同意并继续", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // is_agree is stored at once, while isFirst is only written when enterHome
                        // runs after the delay.
                        PreferenceHelper.getInstance().put("is_agree", true);
                        enterHomeDelayed();
                    }
                },  new com.lxj.xpopup.d.a_2() {
                    @Override
                    public void a() {
                        // The second callback opens a follow-up dialog built the same way but with
                        // the shorter text. Its confirm path matches the first dialog's, and its
                        // other callback finishes the activity without storing anything.
                        ConfirmPopupView confirmDialog = new XPopup.Builder(StartActivity.this).d(false)
                                .c(false).asConfirm("温馨提示", negativeMessage, "退出App", "同意并继续", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        PreferenceHelper.getInstance().put("is_agree", true);
                                        enterHomeDelayed();
                                    }
                                }, new com.lxj.xpopup.d.a_2() {
                                    @Override
                                    public void a() {
                                        finish();
                                    }
                                }, false, 2131427386);
                        confirmDialog.D();
                    }
                }, false, 2131427385);
        confirmPopup.D();
    }

    /**
     * Link spans for the follow-up dialog. They match the inline spans of the first dialog but
     * also clear the highlight colour on click.
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // A transparent highlight colour stops the TextView from tinting the tapped link's
            // background.
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
            UserDealActivity.start(StartActivity.this, 1);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ResourceUtils.getColor(2131034188));
        }
    }

    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
            }
            UserDealActivity.start(StartActivity.this, 2);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ResourceUtils.getColor(2131034188));
        }
    }

    /**
     * StartActivity only needs onUserInitialized from ApiCallback. This method and those below are
     * empty implementations the interface requires.
     */
    @Override
    public void onConfigLoaded(ConfigBean data) {

    }
    @Override
    public void onVersionLoaded(VersionBean data) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean data) {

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
    public void onCarStoryLoaded(CarStoryBean data) {

    }

    @Override
    public void onBannerLoaded(BannerBean data) {

    }

    @Override
    public void onAdvLoaded(AdvBean data) {

    }

    @Override
    public void onArticleLoaded(ArtBean data) {

    }

    @Override
    public void onClickReported(BaseResponse data) {

    }
    @Override
    public void onSmsSent(BaseResponse data) {

    }

    @Override
    public void onContentUsLoaded(ContentUsBean data) {

    }

    @Override
    public void onQuestionLoaded(QuestionBean data) {

    }

    @Override
    public void onUserInfoLoaded(MineBean data) {

    }

    @Override
    public void onAccountCancelled(BaseResponse data) {

    }

    @Override
    public void onClBindSuccess(BaseResponse data) {

    }
}
