/*
 * Bottom popup that collects a phone number and a verification code for either login or phone
 * binding, and talks to the rest of the app only through EventBus messages. Clicks validate the
 * inputs and post MessageEvents whose type depends on loginType: 1 and 2 for binding, 3 and 4 for
 * login, and 666 after the agreement is accepted. Incoming events of type 5 start the resend
 * countdown, and type 6 calls q(). A() must register for events and bind the views before anything
 * touches the @BindView fields, and onDestroy undoes both. The agreed flag gates submission: until
 * it is set, confirm shows the agreement dialog instead of posting.
 */
package com.galronor.car.widget;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galronor.car.R;
import com.galronor.car.mvp.activity.UserDealActivity;
import com.galronor.car.util.EventBusUtils;
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.LoginHelper;
import com.galronor.car.util.MessageEvent;
import com.galronor.car.util.RegexUtils;
import com.galronor.car.util.ResourceUtils;
import com.galronor.car.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录添加对通知的监听
 */
public class LoginPopup extends BottomPopupView {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.login_phone)
    ForbidEmojiEditText loginPhone;
    @BindView(R.id.login_number)
    ForbidEmojiEditText loginNumber;
    @BindView(R.id.login_get_number)
    TextView loginGetNumber;
    @BindView(R.id.login_img)
    ImageView loginImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bot)
    TextView tvBot;
    private Unbinder unbinder;
    /**
     * Used as the launch context for UserDealActivity and for the countdown. Stays null when the
     * Context-only constructor is used.
     */
    private Activity activity;

    /**
     * Toggled by the checkbox image and by accepting the agreement dialog. A submission is posted
     * only while it is true.
     */
    private boolean agreed = false;
    //1 绑定手机号，其他 登录
    private int loginType = 0;

    /**
     * Any type other than 1 gives the login variant.
     */
    public LoginPopup(Context context, Activity activity, int type) {
        super(context);
        this.activity = activity;
        loginType = type;
    }

    public LoginPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 2131427433;
    }


    @OnClick({R.id.login_get_number, R.id.tv_confirm, R.id.login_img, R.id.tv_cancel, R.id.tv_user_deal})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requests a code. Emptiness is checked before format, so an empty field shows the
            // empty message rather than the format one. Binding posts type 1 and login posts type
            // 3.
            case R.id.login_get_number:
                if (TextUtils.isEmpty(getLoginPhone())) {
                    ToastUtils.show("手机号码不能为空");
                } else if (!RegexUtils.isPhoneNumber(getLoginPhone())) {
                    ToastUtils.show(ResourceUtils.getString(2131689539));
                } else {
                    if (loginType == 1) {
                        EventBusUtils.post(new MessageEvent(1, getLoginPhone()));
                    } else {
                        EventBusUtils.post(new MessageEvent(3, getLoginPhone()));
                    }
                }
                break;
            // Checks run in this order: empty phone, empty code, phone format, agreement. For
            // example, an invalid phone with an empty code reports the missing code first. Only
            // when all checks pass is type 2 (binding) or 4 (login) posted with the phone and
            // code.
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(getLoginPhone())) {
                    ToastUtils.show("手机号码不能为空");
                } else if (TextUtils.isEmpty(getLoginCode())) {
                    ToastUtils.show("验证码不能为空");
                } else if (!RegexUtils.isPhoneNumber(getLoginPhone())) {
                    ToastUtils.show(ResourceUtils.getString(2131689539));
                } else if (!agreed) {
                    showAgreement();
                } else {
                    if (loginType == 1) {
                        EventBusUtils.post(new MessageEvent(2, getLoginPhone(), getLoginCode()));
                    } else {
                        EventBusUtils.post(new MessageEvent(4, getLoginPhone(), getLoginCode()));
                    }
                }
                break;
            case R.id.login_img:
                {
                    // Flips the flag and swaps the image background to match the new state.
                    agreed = !agreed;
                    loginImg.setBackgroundResource(agreed ? 2131492869 : 2131492868);
                    break;
                }
            // tv_cancel and tv_user_deal both open UserDealActivity and differ only in the 1 or 2
            // they pass. The agreement links use the same two values.
            case R.id.tv_cancel:
                UserDealActivity.start(activity, 1);
                break;
            case R.id.tv_user_deal:
                UserDealActivity.start(activity, 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void A() {
        super.A();
        //初始化
        EventBusUtils.registerIfNotRegistered(this);
        // Must come before every view access below, because the @BindView fields are null until
        // bind runs.
        unbinder = ButterKnife.bind(this);
        if (loginType == 1) {
            tvTitle.setText("绑定手机号");
            tvConfirm.setText("绑定");
            tvBot.setText("绑定即同意");
        } else {
            tvTitle.setText("登录");
            tvConfirm.setText("登录");
            tvBot.setText("登录即同意");
        }

        // setFilters replaces the whole filter array. The length and emoji filters that
        // ForbidEmojiEditText installed on this field are therefore dropped, leaving only the
        // 11-character cap. The code field below is handled the same way with a cap of 6.
        loginPhone.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11)
        });
        loginPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        //设置最大长度为6
        loginNumber.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(6)
        });
        //设置输入类型为数字
        loginNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        // LoginHelper watches both inputs and reports through the listener, which switches
        // tvConfirm between two backgrounds depending on the flag it reports.
        LoginHelper loginHelper = LoginHelper.getInstance();
        loginHelper.bindInputs(loginPhone, loginNumber); //绑定需要监听的输入
        loginHelper.bindButton(tvConfirm); //绑定目标按钮
        loginHelper.setStateListener(new LoginHelper.ButtonStateListener() {
            @Override
            public void onStateChanged(boolean filled) {
                if (filled) {
                    tvConfirm.setBackgroundResource(2131165310);
                } else {
                    tvConfirm.setBackgroundResource(2131165309);
                }
            }
        });
    }

    @Override
    protected void B() {
        Log.e("tag", "SharePopup onDismiss");
    }

    @Override
    protected void C() {
        super.C();
        Log.e("tag", "SharePopup onShow");
    }

    //设置最大高度
    @Override
    protected int getMaxHeight() {
        return com.lxj.xpopup.util.e_2.s(getContext());
    }

    private String getLoginPhone() {
        // Trimmed, so surrounding spaces never count as input or reach a posted event. A field
        // holding only spaces reads as empty.
        return loginPhone.getText().toString().trim();
    }

    private String getLoginCode() {
        return loginNumber.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped, and the field is nulled after unbinding because the binding's
        // unbind throws if it is called a second time.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        // Pairs with the registration in A(), so a dismissed popup stops receiving events.
        EventBusUtils.unregister(this);
    }

    /**
     * Kept as a field so the callback set up in showAgreement can reach the dialog's content view.
     */
    private ConfirmPopupView confirmPopup;

    private void showAgreement() {
        // The span offsets below index into this 21-character string: 7 to 15 covers 《用户服务协议》 and
        // 15 to 21 covers 《隐私协议》, brackets included. Changing the text means recomputing them.
        SpannableStringBuilder spannable = new SpannableStringBuilder("我已阅读并同意《用户服务协议》《隐私协议》");
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserDealActivity.startFromContext(getContext(), 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super is not called, only this colour is applied, so the link is drawn
                // without the default underline.
                ds.setColor(ResourceUtils.getColor(2131034298));
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserDealActivity.startFromContext(getContext(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ResourceUtils.getColor(2131034298));
            }
        };
        spannable.setSpan(agreementSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacySpan, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.i(com.lxj.xpopup.c.c_2.NoAnimation);
        builder.d(false);
        builder.c(false);
        // This callback reads the confirmPopup field, which is assigned only by builder.asConfirm
        // below, so it depends on running after that assignment.
        builder.k(new com.lxj.xpopup.d.g_2() {
            @Override
            public void a(BasePopupView popupView) {
                TextView textView = confirmPopup.getContentTextView();
                // LinkMovementMethod lets the ClickableSpans receive taps. Setting the text as
                // SPANNABLE keeps the spans attached.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannable, TextView.BufferType.SPANNABLE);
                textView.setHighlightColor(ContextCompat.getColor(getContext(), 2131034379));
            }
        });
        confirmPopup = builder.asConfirm(" ", spannable, "不同意", "同意并继续", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // showAgreement is reached only while agreed is false, so this flip sets it to
                // true before type 666 is posted with the current phone and code.
                agreed = !agreed;
                loginImg.setBackgroundResource(agreed ? 2131492869 : 2131492870);
                EventBusUtils.post(new MessageEvent(666, getLoginPhone(), getLoginCode()));

            }

        }, null, false, 2131427386);
        confirmPopup.D();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both checks always run, so each event is tested against type 6 and then type 5.
        if (event.getType() == 6) {
            q();
            LogUtils.info("LoginPopup", "onMessageEvent++++++++++登录成功关闭pop");
        }
        if (event.getType() == 5) {
            // Binds CountDownHelper to the get-code button and starts a countdown of 60 * 1000 =
            // 60000 ms.
            CountDownHelper downHelper = CountDownHelper.getInstance();
            downHelper.bind(activity, loginGetNumber);
            downHelper.start(60 * 1000L);
            LogUtils.info("LoginPopup", "onMessageEvent++++++++++获取验证码成功开启倒计时");
        }
    }
}
