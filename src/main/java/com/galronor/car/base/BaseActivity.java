/*
 * Base for the app's activities. onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, creates an RxManager and runs the subclass's initData. It then registers the
 * activity in ActivityStack and applies the status-bar style. onDestroy undoes this: it unbinds
 * views, clears rxManager and removes the activity from the stack. It also forces default font
 * scaling through getResources, and has static helpers that read and write the user id, token and
 * mobile through PreferenceHelper.
 */
package com.galronor.car.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galronor.car.R;
import com.galronor.car.network.rxbus.RxManager;
import com.galronor.car.util.ActivityInitHelper;
import com.galronor.car.util.ActivityStack;
import com.galronor.car.util.PreferenceHelper;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    public RxManager rxManager;



    /**
     * Runs on every getResources call. A fresh Configuration set to defaults puts fontScale back
     * to 1, so text sizes ignore the system font-size setting.
     */
    @Override
    public Resources getResources() {
        //还原字体大小
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());

        return resources;
    }

    /**
     * Rounds to nearest for non-negative input. At density 2.75, 10 dp gives 27.5 + 0.5 = 28.0,
     * which is cast to 28.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The layout must be set before ButterKnife.bind, which finds views in it. rxManager
     * exists before initData, so subclasses can use it there. The activity is pushed onto
     * ActivityStack only after initData returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());


        unbinder = ButterKnife.bind(this);
        rxManager = new RxManager();
        initData();

        ActivityStack.push(this);
        ActivityInitHelper.init(this);

        //设置状态栏
        setStatusBarStyle();



    }

    /**
     * Returns an empty string when nothing has been stored under "uId".
     */
    public static String getUid() {
        return PreferenceHelper.getInstance().get("uId", "");
    }


    public static String getToken() {
        return PreferenceHelper.getInstance().get("token", "");
    }


    public static void setToken(String token) {
        PreferenceHelper.getInstance().put("token", token);
    }

    public static void setUserMobile(String mobile) {
        PreferenceHelper.getInstance().put("userMobile", mobile);
    }

    public static void setUid(String userId) {
        PreferenceHelper.getInstance().put("uId", userId);
    }

    /**
     * Lets content draw behind the status bar and asks for dark status-bar icons; subclasses can
     * override this to change the style.
     */
    protected void setStatusBarStyle() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        if (rxManager != null) {
            rxManager.clear();
        }
        ActivityStack.remove(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void playAnim(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_textview));
    }




    /**
     * 返回此活动显示的主要内容视图的资源ID。
     */
    public abstract int getLayoutId();

    /**
     * 调用以初始化数据等。
     */
    public abstract void initData();


}
