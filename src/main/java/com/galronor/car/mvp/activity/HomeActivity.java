/*
 * Hosts a three-tab main screen and checks for an app update on launch. onCreate builds three
 * fragments into a non-swiping pager and selects a tab, either the first or the one saved under
 * "flag"; each tap on a bottom tab goes through onClick to selectTab, which keeps the pager page
 * and the tab icons in step. The presenter's onVersionLoaded callback decides whether to show an
 * update dialog, and confirming it requests storage permission. updateCallback then starts
 * downloadApk, which fetches the package on a worker thread and hands the finished file to the
 * installer. forceUpdate is shared between the dialog and the permission callback.
 */
package com.galronor.car.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.hss01248.dialog.e_2;
import com.hss01248.dialog.k.c_2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galronor.car.R;
import com.galronor.car.base.BaseMvpActivity;
import com.galronor.car.base.BaseResponse;
import com.galronor.car.base.PermissionConstants;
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
import com.galronor.car.util.AppUtils;
import com.galronor.car.util.BackPressHelper;
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.PermissionHelper;
import com.galronor.car.util.ResourceUtils;
import com.galronor.car.util.ToastUtils;
import com.galronor.car.widget.NoViewPager;

import lib.download.http.DownloadCallback;
import lib.download.http.HttpDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {

    /**
     * Pager that holds the three fragments; swiping is turned off in initTabs, so only the bottom
     * tabs change its page.
     */
    @BindView(R.id.frame_layout_container)
    NoViewPager frameLayoutContainer;
    /**
     * Each tab has a TextView ("N") shown when unselected and an ImageView ("S") shown when
     * selected; onClick reads the S view's visibility to tell which tab is current.
     */
    @BindView(R.id.home_one_n)
    TextView homeOneN;
    @BindView(R.id.home_one_s)
    ImageView homeOneS;
    @BindView(R.id.home_rel_one)
    RelativeLayout homeRelOne;
    @BindView(R.id.home_two_n)
    TextView homeTwoN;
    @BindView(R.id.home_two_s)
    ImageView homeTwoS;
    @BindView(R.id.home_rel_two)
    RelativeLayout homeRelTwo;
    @BindView(R.id.home_three_n)
    TextView homeThreeN;
    @BindView(R.id.home_three_s)
    ImageView homeThreeS;
    @BindView(R.id.home_rel_three)
    RelativeLayout homeRelThree;
    @BindView(R.id.main_bottom_bar)
    LinearLayout mainBottomBar;
    @BindView(R.id.home_view)
    View homeView;


    /**
     * Page index last passed to selectTab; saved under "flag" in onSaveInstanceState and read back
     * in onCreate.
     */
    private int currentIndex;

    /**
     * Backing list for the pager adapter; its order (home, car, mine) is the page index used by
     * selectTab and the tab clicks.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private HomeFragment homeFragment;
    private CarFragment carFragment;
    private MineFragment mineFragment;

    /**
     * Puts tab one into its unselected look; the other two reset methods do the same for their
     * tabs.
     */
    private void resetTabOne() {
        homeOneS.setVisibility(View.GONE);
        homeOneN.setVisibility(View.VISIBLE);
    }

    private void resetTabTwo() {
        homeTwoS.setVisibility(View.GONE);
        homeTwoN.setVisibility(View.VISIBLE);
    }

    private void resetTabThree() {
        homeThreeS.setVisibility(View.GONE);
        homeThreeN.setVisibility(View.VISIBLE);
    }

    /**
     * Called once from each branch of onCreate; each call creates new fragment instances and
     * appends three entries to fragments.
     */
    private void initTabs() {
        LogUtils.debug("HomeActivity","initTab()");
        homeFragment = new HomeFragment();
        carFragment = new CarFragment();
        mineFragment = new MineFragment();

        fragments.add(homeFragment);
        fragments.add(carFragment);
        fragments.add(mineFragment);

        // The adapter reads straight from fragments, so page 0 is homeFragment, page 1 carFragment
        // and page 2 mineFragment.
        frameLayoutContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

        });
        frameLayoutContainer.setScrollEnabled(false);
        // Setting the offscreen limit to the list size (3) keeps every page alive, so switching
        // tabs does not rebuild a fragment's view.
        frameLayoutContainer.setOffscreenPageLimit(fragments.size());
    }

    /**
     * Opens this screen from the given activity with an explicit intent and no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);

    }

    /**
     * Moves the pager without animation and shows only the chosen tab's selected look; for example
     * selectTab(1) shows homeTwoS, hides homeTwoN and resets tabs one and three. An index other
     * than 0, 1 or 2 still reaches setCurrentItem but changes no tab views.
     */
    private void selectTab(int index) {
        currentIndex = index;
        frameLayoutContainer.setCurrentItem(index, false);
        if (index == 0) {
            homeOneS.setVisibility(View.VISIBLE);
            homeOneN.setVisibility(View.GONE);
            resetTabTwo();
            resetTabThree();
        } else if (index == 1) {
            homeTwoS.setVisibility(View.VISIBLE);
            homeTwoN.setVisibility(View.GONE);
            resetTabOne();
            resetTabThree();
        } else if (index == 2) {
            homeThreeS.setVisibility(View.VISIBLE);
            homeThreeN.setVisibility(View.GONE);
            resetTabOne();
            resetTabTwo();
        }
    }

    /**
     * Dialog shown while the update downloads; assigned in downloadApk and dismissed from the
     * download callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * True when the server's version type is "2"; set in showUpdateDialog and read when storage
     * permission is refused.
     */
    private boolean forceUpdate;
    /**
     * Passed to PermissionHelper from the update dialog; granting permission starts the download,
     * while refusing it closes this activity only for a forced update.
     */
    PermissionHelper.PermissionCallback updateCallback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            downloadApk();
        }

        @Override
        public void onDenied() {
            if (forceUpdate) finish();
        }
    };

    /**
     * Builds a progress dialog, then runs the download on a new thread so the network transfer
     * stays off the main thread.
     */
    private void downloadApk() {

        c_2 colorDialog = e_2.a(this, "下载中~~~", true);
        colorDialog.u(false, false);
        colorDialog.t(ResourceUtils.getColor(R.color.white_d1c6b533));
        progressDialog = (ProgressDialog) colorDialog.w();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The package is written as app.apk in the app's external files directory, and the
                // same File is passed to the installer in onDone.
                File apkFile = new File(getExternalFilesDir("") + "/app.apk");
                // The download address comes from the car.update.url system property, with a
                // built-in default when the property is unset.
                String url = System.getProperty("car.update.url", "https://updates.example/app/update.apk");
                HttpDownloader.download(url, apkFile, new DownloadCallback() {
                    @Override
                    public void onDone() {
                        super.onDone();
                        LogUtils.info("onDone", "下载成功");
                        // On success the dialog is closed before installing; on failure the user
                        // sees a toast and nothing is installed.
                        progressDialog.dismiss();
                        AppUtils.installApk(apkFile);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        LogUtils.info("onFailure", "下载失败");
                        ToastUtils.show("网络连接失败");
                        progressDialog.dismiss();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onProgress(int progress, long total) {
                        super.onProgress(progress, total);
                        LogUtils.info("onProgress", "进度条" + progress);
                        // Progress is reported against a fixed maximum of 100.
                        e_2.d(progressDialog, progress, 100, "progress", true);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtils.info("onStart", "开始下载");
                    }
                });
            }
        }).start();

    }

    /**
     * Shows the update dialog only when the server returns data, a version code greater than the
     * installed one, and a version type other than "0". For example, installed 12 and server 13
     * with type "1" gives an optional update, while type "0" shows nothing.
     */
    @Override
    public void onVersionLoaded(VersionBean versionBean) {
        if (versionBean.getData() != null) {
            int currentVersionCode = AppUtils.getVersionCode();
            int versionCode = versionBean.getData().getVersion_code();
            if (versionCode > currentVersionCode) {
                String contents = versionBean.getData().getVersion_content();
                // Each "+" in the release notes becomes a line break, so "Fix login+Faster maps"
                // is shown on two lines.
                String content = contents.replace("+", "\n");
                if (!TextUtils.equals("0", versionBean.getData().getVersion_type())) {
                    showUpdateDialog(versionBean.getData().getVersion_name(), content, versionBean.getData().getVersion_type());
                }
            }
        }
    }

    private void showUpdateDialog(String title, String message, String versionType) {
        // forceUpdate is set before the builder is configured because several builder settings and
        // the confirm dialog's boolean argument (its inverse) depend on it.
        forceUpdate = TextUtils.equals("2", versionType);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.g(80000);
        builder.h(80000);
        builder.f(true);
        builder.d(forceUpdate);
        builder.c(forceUpdate);
        builder.i(com.lxj.xpopup.c.c_2.ScaleAlphaFromCenter);
        builder.asConfirm(
                title,
                message,
                " ",
                "立即更新",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Storage permission is requested before any download; the outcome reaches
                        // updateCallback through onRequestPermissionsResult.
                        PermissionHelper.getInstance().requestPermissions(HomeActivity.this, PermissionConstants.STORAGE_PERMISSIONS, updateCallback);
                    }
                },
                null,
                !forceUpdate,
                R.layout.custom_update_app
        ).D();
    }

    /**
     * A tap on the already selected tab returns early, detected by its S image being visible, so
     * selectTab is not repeated.
     */
    @OnClick({R.id.home_rel_one, R.id.home_rel_two, R.id.home_rel_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_rel_one:
                if (homeOneS.getVisibility() == View.VISIBLE) {
                    return;
                }
                selectTab(0);
                break;
            case R.id.home_rel_two:
                if (homeTwoS.getVisibility() == View.VISIBLE) {
                    return;
                }
                selectTab(1);

                break;
            case R.id.home_rel_three:
                if (homeThreeS.getVisibility() == View.VISIBLE) {
                    return;
                }
                selectTab(2);
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The presenter is created and attached before loadVersion is called, so the version check
        // runs on each creation of this activity.
        presenter = new HomePresenter();
        presenter.attachView(this, this);
        presenter.loadVersion();
        // Prefetches phone info through the one-key login SDK; the result code and message are
        // only logged.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int i, String s) {
                LogUtils.debug("HomeActivity闪验SDK", "预取号： code==" + i + "   result==" + s);
            }
        });
        LogUtils.debug("HomeActivity", "HomeActivity ====== onCreate");
        // Both branches rebuild the tabs; saved state only changes which tab is selected,
        // defaulting to 0 when "flag" is missing.
        if (savedInstanceState != null) {
            initTabs();
            int tabIndex = savedInstanceState.getInt("flag", 0);
            selectTab(tabIndex);
            LogUtils.debug("HomeActivity", "onCreate=======savedInstanceState=====" + tabIndex);
        } else {
            initTabs();
            selectTab(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {

    }

    /**
     * Falls through to the default key handling only when BackPressHelper.handleBackKey returns
     * true; otherwise the key event is reported as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (BackPressHelper.handleBackKey(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }


        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to PermissionHelper is what lets updateCallback fire after the user answers
        // the storage request.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Stores each fragment that is currently added under its own key, plus the current tab index
     * under "flag", before the superclass saves its state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtils.debug("HomeActivity", "onSaveInstanceState");
        if (homeFragment != null && homeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "HomeFragment", homeFragment);
        }
        if (carFragment != null && carFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "CarFragment", carFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "MineFragment", mineFragment);
        }
        outState.putInt("flag", currentIndex);
        LogUtils.debug("HomeActivity", "onSaveInstanceState=======flag=====" + currentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * The remaining ApiCallback methods are left empty; this screen only reacts to
     * onVersionLoaded.
     */
    @Override
    public void onAccountCancelled(BaseResponse baseResponse) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean initUserBean) {

    }

    @Override
    public void onUserInfoLoaded(MineBean mineBean) {

    }

    @Override
    public void onMobileLoggedIn(InitUserBean initUserBean) {

    }

    @Override
    public void onMobileBindSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void onOpinionSubmitted(BaseResponse baseResponse) {

    }

    @Override
    public void onUserInitialized(InitUserBean initUserBean) {

    }

    @Override
    public void onClickReported(BaseResponse baseResponse) {

    }

    @Override
    public void onConfigLoaded(ConfigBean configBean) {

    }

    @Override
    public void onQuestionLoaded(QuestionBean questionBean) {

    }

    @Override
    public void onContentUsLoaded(ContentUsBean contentUsBean) {

    }

    @Override
    public void onClBindSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void onSmsSent(BaseResponse baseResponse) {

    }

    @Override
    public void onCarStoryLoaded(CarStoryBean carStoryBean) {

    }

    @Override
    public void onBannerLoaded(BannerBean bannerBean) {

    }

    @Override
    public void onAdvLoaded(AdvBean advBean) {

    }

    @Override
    public void onArticleLoaded(ArtBean artBean) {

    }

}
