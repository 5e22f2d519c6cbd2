/*
 * Application subclass that installs MultiDex, stores itself in a static field and starts the SDKs
 * and image loading in onCreate. The static helpers read that field: getInstance fails fast before
 * onCreate has run, while getChannelName returns null in that case. Other helpers log and return
 * the channel, device identifiers and phone model. Two more open a mini program or a
 * customer-service chat through the messaging SDK, but only when its app is installed.
 */
package com.galronor.car.base;

import androidx.multidex.MultiDex;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import cn.nt.lib.analytics.NTAnalytics;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.galronor.car.util.AppContextHolder;
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.SdkInitializer;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

@SuppressLint("Registered")
public class BaseApplication extends Application {

    /**
     * The Application object lives as long as the process, so a static reference to it does not
     * outlive it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application instance;

    /**
     * Throws NullPointerException with this message if called before onCreate has set instance.
     */
    public static Application getInstance() {
        Objects.requireNonNull(instance, "BaseApp is not registered in the manifest");

        return instance;
    }
    /**
     * Reads the UMENG_CHANNEL meta-data from the manifest and turns it into text by concatenation,
     * so an integer value 1001 becomes "1001". Falls back to "Unknown" when the key is absent, its
     * text is empty or the package lookup fails.
     */
    public static String getChannelName() {


        if (instance == null) {
            return null;
        }
        String channel=null;
        try {
            PackageManager pm = instance.getPackageManager();
            if (pm != null) {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(
                        instance.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null && applicationInfo.metaData.get("UMENG_CHANNEL") != null) {
                         channel = "" + applicationInfo.metaData.get("UMENG_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(channel)){
            channel = "Unknown";
        }

        LogUtils.debug("BaseApplication1","市场channelName==========="+channel);
        return channel;
    }

    public static String getImei() {
        LogUtils.info("BaseApplication", "getImei===========" + NTAnalytics.getIMEI());

        return NTAnalytics.getIMEI();
    }

    public static String getChannel() {
        LogUtils.info("BaseApplication", "九娲获取渠道总函数" + NTAnalytics.getChannel());

        return NTAnalytics.getChannel();
    }

    public static String getOaid() {
        LogUtils.info("BaseApplication", "getOaid===========" + NTAnalytics.getOaid());

        return NTAnalytics.getOaid();
    }

    public static String getPhoneModel() {
        String model = Build.MODEL;

        LogUtils.info("BaseApplication", "获取手机型号===========" + model);

        return model;
    }

    /**
     * Does nothing if the messaging app is not installed. Otherwise it asks that app to open the
     * release build of the mini program whose user name is mid.
     */
    public static void launchMiniProgram(String mid) {
        IWXAPI api = WXAPIFactory.createWXAPI(getInstance(), "YOUR_WX_APP_ID");
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mid;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    public static void openCustomerService() {
        IWXAPI api = WXAPIFactory.createWXAPI(getInstance(), "YOUR_WX_APP_ID");
        if (api.isWXAppInstalled()) {
            // Sends nothing unless the app is installed and getWXAppSupportAPI reports at least
            // this value; in either failing case the method returns silently.
            if (api.getWXAppSupportAPI() >= 671090490) {

                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            }
        }


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded by the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // instance is set before the initialisers below, so any getInstance call they make
        // succeeds.
        instance = this;
        AppContextHolder.init(this);

        SdkInitializer.preInit(this);


        SdkInitializer.init();
        Fresco.initialize(this);

        c.a.a.g_2.b_2 config = new c.a.a.g_2.b_2();
        c.a.a.f_2.a()
                .c(config.s());

        // RichText Setup
        com.zzhoujay.richtext.e_2.o(this);
        com.zzhoujay.richtext.e_2.i = false;

    }


}
