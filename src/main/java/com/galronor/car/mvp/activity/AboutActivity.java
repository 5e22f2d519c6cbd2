/*
 * Shows the app's introduction and filing text from the server config, and compares the server's
 * version code with the installed one to offer an update. Initialisation creates a HomePresenter,
 * which reports results through the ApiCallback methods; here only the config, version and opinion
 * callbacks do anything. Tapping the update row first asks for storage permissions through
 * PermissionHelper. onRequestPermissionsResult forwards the system's answer so the grant callback
 * can start downloadApk, which fetches the APK on a worker thread and installs it when done. The
 * progressDialog field is shared between downloadApk and the download callbacks.
 */
package com.galronor.car.mvp.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.e_2;
import com.hss01248.dialog.k.c_2;
import com.galronor.car.R;
import com.galronor.car.base.BaseMvpActivity;
import com.galronor.car.base.BaseResponse;
import com.galronor.car.base.PermissionConstants;
import com.galronor.car.presenter.HomePresenter;
import com.galronor.car.mvp.api.ApiCallback;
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
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.PermissionHelper;
import com.galronor.car.util.ResourceUtils;
import com.galronor.car.util.ToastUtils;

import lib.download.http.DownloadCallback;
import lib.download.http.HttpDownloader;

import java.io.File;

/**
 * Extends BaseMvpActivity with HomePresenter and implements the full ApiCallback interface so the
 * presenter can call back into it; callbacks this screen has no use for are left empty.
 */
public class AboutActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {

    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;

    @BindView(R.id.about_content)
    TextView aboutContent;

    @BindView(R.id.about_bei_an)
    TextView aboutBeiAn;

    @BindView(R.id.about_new)
    TextView aboutNew;

    @BindView(R.id.about_update)
    LinearLayout aboutUpdate;

    /**
     * Set in downloadApk before the download thread starts, so the download callbacks can update
     * and dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Launches this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles four bound views. Back closes the screen, the two agreement links open
     * UserDealActivity with mode 1 or 2, and the update row requests storage permissions before
     * any download can begin.
     */
    @OnClick({R.id.common_back, R.id.user_deal, R.id.privacy, R.id.about_update})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;

            case R.id.user_deal:
                UserDealActivity.start(this, 1);
                break;

            case R.id.privacy:
                UserDealActivity.start(this, 2);
                break;

            case R.id.about_update:
                PermissionHelper.getInstance().requestPermissions(this,
                        PermissionConstants.STORAGE_PERMISSIONS,
                        permissionCallback);
                break;
        }
    }

    // Granted: download the new APK; denied: close the screen.
    PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            downloadApk();
        }

        @Override
        public void onDenied() {
            finish();
        }
    };

    /**
     * Builds a progress dialog, then runs the download on a new Thread so network work stays off
     * the main thread; each outcome arrives through the DownloadCallback.
     */
    private void downloadApk() {
        final c_2 builder = e_2.a(this, "下载中~~~", true);
        builder.u(false, false);
        builder.t(ResourceUtils.getColor(R.color.white_d1c6b533));
        // The builder's result is cast to ProgressDialog and kept in the field so onProgress,
        // onDone and onFailure can reach it.
        progressDialog = (ProgressDialog) builder.w();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The target is a file named app.apk under the directory returned by
                // getExternalFilesDir.
                final File apkFile = new File(getExternalFilesDir("") + "/app.apk");
                // The URL comes from the car.download.url system property, with a fixed address
                // used when that property is unset.
                HttpDownloader.download(System.getProperty("car.download.url", "https://download.example/app/pc.apk"), apkFile, new DownloadCallback() {
                    @Override
                    public void onDone() {
                        // On success the dialog is dismissed first, then the downloaded file is
                        // handed to AppUtils.installApk.
                        super.onDone();
                        LogUtils.info("onDone", "下载成功");
                        progressDialog.dismiss();
                        AppUtils.installApk(apkFile);
                    }

                    @Override
                    public void onFailure() {
                        // On failure a network-error toast is shown and the dialog is dismissed;
                        // no retry is attempted.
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
                        // On each report the dialog, the progress value and 100 are passed to
                        // e_2.d; total is received but not used.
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


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    /**
     * Attaches the presenter with this activity as both view and context before calling loadConfig
     * and loadVersion; their results arrive in onConfigLoaded and onVersionLoaded.
     */
    @Override
    public void initData() {
        presenter = new HomePresenter();
        presenter.attachView(this, this);
        commonMiddleTitle.setText("关于我们");
        presenter.loadConfig();
        presenter.loadVersion();

    }

    @Override
    public void onConfigLoaded(ConfigBean bean) {
        // A null data payload leaves both text views as the layout set them.
        if (bean.getData() != null) {
            aboutContent.setText(bean.getData().getIntroduce());
            aboutBeiAn.setText(bean.getData().getBeian());
        }
    }

    /**
     * Example: server version_code 12 against installed 11 hides aboutNew and shows the update
     * row; 12 against 12, or a lower server value, does the opposite. A null data payload changes
     * neither view.
     */
    @Override
    public void onVersionLoaded(VersionBean bean) {
        if (bean.getData() != null) {
            if (bean.getData().getVersion_code() > AppUtils.getVersionCode()) {
                aboutNew.setVisibility(View.GONE);
                aboutUpdate.setVisibility(View.VISIBLE);
            } else {
                aboutNew.setVisibility(View.VISIBLE);
                aboutUpdate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onContentUsLoaded(ContentUsBean bean) {

    }

    @Override
    public void onQuestionLoaded(QuestionBean bean) {

    }

    @Override
    public void onUserInitialized(InitUserBean bean) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean bean) {

    }

    @Override
    public void onCarStoryLoaded(CarStoryBean bean) {

    }

    @Override
    public void onBannerLoaded(BannerBean bean) {

    }

    @Override
    public void onAdvLoaded(AdvBean bean) {

    }

    @Override
    public void onArticleLoaded(ArtBean bean) {

    }

    @Override
    public void onClickReported(BaseResponse response) {

    }

    @Override
    public void onSmsSent(BaseResponse response) {

    }

    @Override
    public void onAccountCancelled(BaseResponse response) {

    }

    @Override
    public void onClBindSuccess(BaseResponse response) {

    }

    @Override
    public void onUserInfoLoaded(MineBean bean) {

    }

    @Override
    public void onMobileLoggedIn(InitUserBean bean) {

    }

    @Override
    public void onMobileBindSuccess(BaseResponse response) {

    }

    /**
     * Closes this screen when the presenter reports an opinion submission.
     */
    @Override
    public void onOpinionSubmitted(BaseResponse response) {
        finish();
    }

    /**
     * The grant or denial reaches permissionCallback through this forward to PermissionHelper,
     * after the superclass has handled the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode,
                permissions, grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
