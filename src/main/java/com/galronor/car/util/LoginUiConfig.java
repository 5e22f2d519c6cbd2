/*
 * Builds the ShanYan one-key login authorization screen configuration from app drawables, colors
 * and fixed offsets. It also holds a static overlay layout that showOverlay can reveal.
 * buildUiConfig reads colors through ResourceUtils as well as the passed context, so
 * AppContextHolder must be initialized first.
 */
package com.galronor.car.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.galronor.car.R;

public class LoginUiConfig {

    /**
     * 一键登录授权页的UI配置，包括logo、号码、slogan、登录按钮、隐私栏等。
     */
    public static ShanYanUIConfig buildUiConfig(Context applicationContext) {
        Drawable checkedDrawable = applicationContext.getResources().getDrawable(R.mipmap.bind_s);
        Drawable unCheckedDrawable = applicationContext.getResources().getDrawable(R.mipmap.bind_n);
        Drawable buttonDrawable = applicationContext.getResources().getDrawable(R.drawable.magic_phone_dl);
        Drawable bgimgDrawable = applicationContext.getResources().getDrawable(R.mipmap.app_logo1);
        // The text link is centered horizontally and placed 350 dp below the top of its
        // RelativeLayout parent, with dp converted to pixels by DialogUtils.dpToPx.
        TextView wechatView = new TextView(applicationContext);
        wechatView.setText("使用其他手机号");
        wechatView.setTextColor(ResourceUtils.getColor(R.color.color_1F1FB9));
        wechatView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DialogUtils.dpToPx(applicationContext, 350), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wechatView.setLayoutParams(layoutParams);

        ImageView mImageView = new ImageView(applicationContext);
        mImageView.setImageResource(R.mipmap.login_home_bottm_bg);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A new params object is created here, so the TextView keeps its own margins. This one
        // spans the full width, is 100 dp tall and is aligned to the parent's bottom.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DialogUtils.dpToPx(applicationContext, 100));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mImageView.setLayoutParams(layoutParams);


        //设置授权界面UI
        return new ShanYanUIConfig.Builder()
                .setNavTextBold(true)
                .setLogoImgPath(bgimgDrawable)  //logo的图片
                .setNumFieldOffsetY(150)  //手机号码的偏移量
                .setNumberSize(20)
                .setNavReturnImgHidden(true)
                .setNumberBold(true)
                .setSloganOffsetY(190)  //slogan的偏移量
                .setLogBtnOffsetY(250)  //按钮登录的偏移量
                //设置登陆按钮的样式、图片等
                .setLogBtnImgPath(buttonDrawable)  //登录按钮的图片
                .setLogBtnTextColor(ResourceUtils.getColor(R.color.color_FFFFFF))

                .setLogBtnTextBold(true)
                //设置checkbox的样式、大小
                .setCheckedImgPath(checkedDrawable)  //设置隐私勾选中时的勾选框图片
                .setUncheckedImgPath(unCheckedDrawable)  //设置隐私未勾选中时的勾选框图片
                .setCheckBoxWH(20, 20)    //设置勾选框的宽高
                .setcheckBoxOffsetXY(0, 5)   //设置勾选框的偏移
                .setPrivacyState(false)   //隐私第一次进来是否选中
                .setCheckBoxHidden(false)
                .setPrivacyOffsetBottomY(100)   //隐私距离屏幕底部的高度
                //设置隐私栏的相关属性
                .setAppPrivacyColor(Color.parseColor("#ff8A9098"), Color.parseColor("#ff4A85DE"))  //设置隐私条款文字的颜色
                .setAppPrivacyOne("隐私政策", "http://app.example/privacy")

                .setPrivacyText("同意", "和", "", "", "并授权获取本机号码")  //设置自定义隐私的文字效果

                //设置其他的效果
                .setBackPressedAvailable(false)
                .build();
    }

    private static RelativeLayout overlayLayout;

    /**
     * Does nothing while overlayLayout is null; otherwise makes the stored layout visible.
     */
    public static void showOverlay() {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.VISIBLE);
        }
    }

}
