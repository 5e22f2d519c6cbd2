/*
 * Shows the account's nickname and phone on a profile tab and routes its menu taps to other
 * screens, cache clearing, or a bind or login flow. Bind and login start in startLogin, which
 * opens the one-key auth page and sends its token to the presenter; if the page cannot open, a
 * LoginPopup is shown with the same type instead. MessageEvent types 1 to 4 arrive on the main
 * thread and pass phone and code to SMS, bind and login requests, and replies are posted back as
 * types 5 and 6. The HomePresenter answers through ApiCallback methods, which store token, mobile
 * and uid in BaseActivity and call loadMine, whose reply onUserInfoLoaded draws.
 */
package com.galronor.car.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.galronor.car.R;
import com.galronor.car.mvp.api.ApiCallback;
import com.galronor.car.presenter.HomePresenter;
import com.galronor.car.base.BaseActivity;
import com.galronor.car.base.BaseApplication;
import com.galronor.car.base.BaseMvpFragment;
import com.galronor.car.base.BaseResponse;
import com.galronor.car.util.CacheUtils;
import com.galronor.car.util.DialogUtils;
import com.galronor.car.util.EventBusUtils;
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.LoginUiConfig;
import com.galronor.car.util.MessageEvent;
import com.galronor.car.util.PhoneUtils;
import com.galronor.car.util.ToastUtils;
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
import com.galronor.car.widget.LoginPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MineFragment extends BaseMvpFragment<HomePresenter> implements ApiCallback {

    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.mine_id)
    TextView mineId;
    @BindView(R.id.mine_one)
    LinearLayout mineOne;
    @BindView(R.id.mine_two)
    LinearLayout mineTwo;
    @BindView(R.id.mine_three)
    LinearLayout mineThree;
    @BindView(R.id.mine_four)
    LinearLayout mineFour;
    @BindView(R.id.mine_five)
    LinearLayout mineFive;
    @BindView(R.id.mine_six)
    LinearLayout mineSix;
    @BindView(R.id.mine_seven)
    LinearLayout mineSeven;
    @BindView(R.id.mine_finish)
    TextView mineFinish;
    /**
     * Set only in initViews, where the presenter is created. setUserVisibleHint checks it because
     * a fragment's visibility hint can arrive before its views are built, and calling loadMine
     * then would reach a presenter that does not exist yet.
     */
    private boolean initialized;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews(View view) {
        // Subscribes this fragment so onMessageEvent receives events; onDestroy removes the
        // subscription.
        EventBusUtils.registerIfNotRegistered(this);
        LogUtils.debug("MineFragment", "initView");
        initialized=true;
        // The presenter is created here, not when the field is declared, so every presenter call
        // in this class depends on initViews having run first.
        presenter = new HomePresenter();
        presenter.attachView(this, getActivity());
    }

    @OnClick({R.id.mine_finish, R.id.mine_phone, R.id.mine_id, R.id.mine_one, R.id.mine_two, R.id.mine_three,
            R.id.mine_four, R.id.mine_five, R.id.mine_six, R.id.mine_seven})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_finish:
                // The token is cleared first. startLogin(2) then takes the loginByCl route on
                // one-key success rather than bindClAccount.
                BaseActivity.setToken("");
                startLogin(2);
                break;
            case R.id.mine_phone:
                // The phone field works as a bind prompt only when onUserInfoLoaded found no
                // mobile and set this exact text. Only then does a tap start startLogin(1), the
                // bind route; a displayed number ignores taps.
                if (TextUtils.equals("绑定手机号",minePhone.getText().toString())){
                    startLogin(1);
                }
                break;
            case R.id.mine_id:
                // Copies the uid stored in BaseActivity, not the nickname shown in mineId.
                PhoneUtils.copyToClipboard(requireActivity(), BaseActivity.getUid());
                ToastUtils.show("已复制！");
                break;
            case R.id.mine_one:
                OpinionsActivity.start(requireActivity());
                break;
            case R.id.mine_two:
                BaseApplication.openCustomerService();
                break;
            case R.id.mine_three:
                // The same activity opens with 1 here and 2 for mine_four; what each number shows
                // is decided inside UserDealActivity.
                UserDealActivity.start(requireActivity(), 1);
                break;
            case R.id.mine_four:
                UserDealActivity.start(requireActivity(), 2);
                break;
            case R.id.mine_five:
                AboutActivity.start(requireActivity());
                break;
            case R.id.mine_six:
                OffActivity.start(requireActivity());
                break;
            case R.id.mine_seven:
                CacheUtils.clearCache(requireActivity());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so a destroyed fragment receives no more events.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The types tested are distinct values, so one event runs at most one branch. Types 1 and
        // 2 form the bind flow (SMS with scene "band", then bindMobile). Types 3 and 4 form the
        // login flow (scene "login", then loginByMobile).
        if (event.getType() == 1) {
            //绑定手机号-->获取验证码
            presenter.sendSms(event.getPhone(), "band");
            LogUtils.info("MinFragment", "onMessageEvent++++++++绑定手机号-->获取验证码");
        }
        if (event.getType() == 2) {
            //绑定手机号
            presenter.bindMobile(event.getPhone(), event.getCode());
            LogUtils.info("MinFragment", "onMessageEvent+++++++++绑定手机号" + event.getCode() + event.getPhone());
        }
        if (event.getType() == 3) {
            //获取验证码
            presenter.sendSms(event.getPhone(), "login");
            LogUtils.info("WelcomeTwoActivity", "onMessageEvent++++++++手机号登录-->获取验证码");
        }
        if (event.getType() == 4) {
            //登录
            presenter.loginByMobile(event.getPhone(), event.getCode());
            LogUtils.info("WelcomeTwoActivity", "onMessageEvent+++++++++手机号登录" + event.getCode() + event.getPhone());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("MineFragment", "onResume");
    }

    @Override
    public void onSmsSent(BaseResponse response) {
        // onMessageEvent handles no type 5, so this event is only useful to other subscribers.
        EventBusUtils.post(new MessageEvent(5));
    }

    @Override
    public void onClBindSuccess(BaseResponse response) {
        // After a one-key bind, the profile is reloaded and HomeActivity is started.
        presenter.loadMine();
        HomeActivity.start(requireActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: visibility alone may come before initViews. Each switch to
        // this tab after setup triggers a fresh loadMine.
        if (isVisibleToUser && initialized) {
            presenter.loadMine();
            LogUtils.debug("MineFragment", "setUserVisibleHint");
        }
    }

    @Override
    public void onUserInitialized(InitUserBean data) {

    }

    @Override
    public void onUserInfoLoaded(MineBean data) {
        // A reply without a data payload leaves the views as they were.
        if (data.getData() != null) {
            mineId.setText(data.getData().getNickname());
            // A null or empty mobile counts as unbound: the phone field becomes the bind prompt
            // that onClick checks, and mine_finish is hidden. Otherwise the mobile is saved in
            // BaseActivity and mine_finish is shown.
            if (TextUtils.isEmpty(data.getData().getMobile())) {
                minePhone.setText("绑定手机号");
                mineFinish.setVisibility(View.GONE);
            } else {
                BaseActivity.setUserMobile(data.getData().getMobile());
                minePhone.setText(data.getData().getMobile());
                mineFinish.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConfigLoaded(ConfigBean data) {

    }

    /**
     * type 1 sends the one-key token to bindClAccount. Any other type sends it to loginByCl. The UI
     * config is applied again on every call, before the auth page opens.
     */
    public void startLogin(int type) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.buildUiConfig(BaseApplication.getInstance()), null);
        authLogin(type);
    }

    private void authLogin(int type) {
        // Both anonymous listeners capture type, so each startLogin call fixes its own
        // bind-or-login route, even if another call happens later.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            // 1000 表示授权页拉起成功，否则改用手机号登录弹窗
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                try {
                    // On failure, innerDesc is only logged. The user gets a LoginPopup built with
                    // the same type, so the fallback keeps the bind or login choice.
                    if (code != 1000) {
                        JSONObject object = new JSONObject(result);
                        String innerDesc = object.optString("innerDesc");

                        LogUtils.info("getOpenLoginAuthStatus", "闪验登录失败" + innerDesc);
                        // requireActivity throws IllegalStateException if the fragment has been
                        // detached by the time this callback runs; the catch below takes that
                        // along with JSON errors.
                        XPopup.Builder builder = new XPopup.Builder(requireActivity());

                        builder.e(false);
                        builder.c(false);
                        builder.d(false);
                        BasePopupView popupView = new LoginPopup(requireActivity(), requireActivity(), type);
                        builder.asCustom(popupView);
                        popupView.D();

                    } else {
                        LoginUiConfig.showOverlay();
                    }
                } catch (Exception e) {
                    // A result that does not parse as JSON is printed here, so in the failure
                    // branch no popup appears.
                    e.printStackTrace();
                }
            }
        }, new OneKeyLoginListener() {

            // 1000 表示获取 token 成功，1011 表示用户点击了授权页返回键
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                try {
                    // The token is parsed only on 1000. It goes to bindClAccount or loginByCl
                    // according to the type captured from startLogin.
                    if (code == 1000) {
                        JSONObject object = new JSONObject(result);
                        String token = object.optString("token");
                        if (type == 1) {
                            presenter.bindClAccount(token);
                        } else {
                            presenter.loginByCl(token);
                        }
                        LogUtils.info("MineFragment", String.valueOf(code));

                    } else if (code == 1011) {
                        JSONObject object = new JSONObject(result);
                        String originJson = object.optString("innerDesc");
                        LogUtils.info("1011", "点击返回键" + originJson);

                    } else {
                        // Any other code hides the SDK's loading indicator and shows the reply's
                        // innerDesc in a dialog.
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        JSONObject object = new JSONObject(result);
                        String innerDesc = object.optString("innerDesc");
                        DialogUtils.showMessage(requireActivity(), innerDesc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMobileLoggedIn(InitUserBean data) {
        // Type 6 is posted before the reply is inspected. Token, mobile and uid (user_id turned
        // into a string) are saved only when userinfo is present. Unlike onUserLoggedIn, this
        // stays on the current screen.
        EventBusUtils.post(new MessageEvent(6));
        if (data.getData().getUserinfo() != null) {
            BaseActivity.setToken(data.getData().getUserinfo().getToken());
            BaseActivity.setUserMobile(data.getData().getUserinfo().getMobile());
            BaseActivity.setUid(String.valueOf(data.getData().getUserinfo().getUser_id()));
        }
        presenter.loadMine();
    }

    @Override
    public void onMobileBindSuccess(BaseResponse data) {
        // Nothing is saved here. The loadMine reply lets onUserInfoLoaded show and store the newly
        // bound mobile.
        EventBusUtils.post(new MessageEvent(6));
        presenter.loadMine();
    }

    @Override
    public void onAccountCancelled(BaseResponse data) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean data) {
        // Credentials are saved before loadMine, so the reload can use the new token. HomeActivity
        // is then started, as in onClBindSuccess.
        if (data.getData().getUserinfo() != null) {
            BaseActivity.setToken(data.getData().getUserinfo().getToken());
            BaseActivity.setUserMobile(data.getData().getUserinfo().getMobile());
            BaseActivity.setUid(String.valueOf(data.getData().getUserinfo().getUser_id()));
        }

        presenter.loadMine();
        HomeActivity.start(requireActivity());
    }

    /**
     * This and the other empty ApiCallback methods mean this screen takes no action on those
     * replies.
     */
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
