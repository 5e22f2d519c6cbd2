/*
 * Starts third-party SDKs in two stages. preInit runs without the consent check, prepares
 * analytics and loads the msaoaidsec native library. init acts only when the stored is_agree flag
 * is true. It then sets up crash reporting, toasts, one-key login and analytics in that order. The
 * crash reporter and analytics get the same channel value.
 */
package com.galronor.car.util;

import android.content.Context;
import android.text.TextUtils;

import cn.nt.lib.analytics.NTAnalytics;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.BlackToastStyle;
import com.galronor.car.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 全局工具初始化
 */
public class SdkInitializer {
    public static void init() {
        // With no stored flag the default false is read, so nothing below runs until consent has
        // been saved.
        if (PreferenceHelper.getInstance().get("is_agree", false)) {
            LogUtils.info("InitSDKUtils", "init初始化用户同意====================== " + PreferenceHelper.getInstance().get("is_agree", false));
            CrashReport.initCrashReport(BaseApplication.getInstance(), "YOUR_BUGLY_APP_ID", false);
            // TextUtils.isEmpty covers both null and empty, and either case falls back to
            // getChannelName.
            CrashReport.setAppChannel(BaseApplication.getInstance(),
                    TextUtils.isEmpty(BaseApplication.getChannel()) ? BaseApplication.getChannelName() : BaseApplication.getChannel());
            CrashReport.setAppVersion(BaseApplication.getInstance(), AppUtils.getAppVersion());
            CrashReport.setAppPackage(BaseApplication.getInstance(), BaseApplication.getInstance().getPackageName());
            Toaster.init(BaseApplication.getInstance(), new BlackToastStyle());
            initOneKeyLogin();
            NTAnalytics.setDebug(false);
            NTAnalytics.init(BaseApplication.getInstance(), "YOUR_NT_APP_ID", "YOUR_NT_APP_KEY", TextUtils.isEmpty(BaseApplication.getChannel()) ? BaseApplication.getChannelName() : BaseApplication.getChannel(), 0,
                    // oaid证书文件拉取成功后的回调
                    () -> LogUtils.info("onGetOaidPemSucess()", NTAnalytics.getOaid()));
            LogUtils.info("InitSDKUtils", " NTAnalytics.getChannel()============; " + NTAnalytics.getChannel());
            // These OAID settings and the certificate fetch come after NTAnalytics.init, which has
            // already been given its callback.
            NTAnalytics.setInitOaid(true);
            NTAnalytics.setBackstageReport(false);
            NTAnalytics.getOaidPemContent();
        }
    }


    private static void initOneKeyLogin() {
        // The pre-login timeout is set on the manager before init runs. The listener only logs the
        // status code and message that init reports.
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(6);
        OneKeyLoginManager.getInstance().init(BaseApplication.getInstance(), "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int i, String result) {
                LogUtils.info("WelcomeActivity闪验SDK", "初始化： code==" + i + "   result==" + result);
            }
        });
        OneKeyLoginManager.getInstance().setDebug(false);
    }


    /**
     * Runs without the consent check that init uses. loadLibrary throws UnsatisfiedLinkError if
     * the msaoaidsec native library is not packaged for the device ABI.
     */
    public static void preInit(Context context) {
        NTAnalytics.preInit(context);
        System.loadLibrary("msaoaidsec");
        LogUtils.info("InitSDKUtils", "preInit预初始化 ");
    }

}
