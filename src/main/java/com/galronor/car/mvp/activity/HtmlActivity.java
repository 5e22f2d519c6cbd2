/*
 * Screen that shows one web page in a WebView; callers open it through start, which puts the
 * address in the "jumpUrl" extra. initData reads that address, enables JavaScript and DOM storage
 * with wide-viewport fitting, loads the page, and installs a client that keeps http and https
 * links inside the view while passing other schemes to outside apps. The back key walks the
 * WebView history before closing, while the on-screen back control closes at once.
 */
package com.galronor.car.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galronor.car.R;
import com.galronor.car.base.BaseActivity;
import com.galronor.car.util.LogUtils;

public class HtmlActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.common_back)
    LinearLayout commonBack;
    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;
    private String jumpUrl = "";

    /**
     * The caller's activity starts this one; HomeFragment passes banner and ad jump_url values
     * here.
     */
    public static void start(Activity activity, String jumpUrl) {
        Intent intent = new Intent(activity, HtmlActivity.class);
        intent.putExtra("jumpUrl", jumpUrl);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        // jumpUrl keeps its empty default only when there is no intent; if the extra is absent,
        // getStringExtra returns null.
        if (getIntent() != null) {
            jumpUrl = getIntent().getStringExtra("jumpUrl");
        }
        commonBack.setOnClickListener(this::onBackClick);
        //获取WebView设置对象
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);// 隐藏缩放控件
        // Wide viewport together with overview mode scales pages to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl(jumpUrl);
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         WebView.HitTestResult hitTestResult = view.getHitTestResult();
                                         // A hit test with no extra or an unknown type means the
                                         // navigation did not come from a tapped link, for example
                                         // a redirect; such cases are only logged.
                                         if (TextUtils.isEmpty(hitTestResult.getExtra()) || (hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE)) {
                                             LogUtils.debug("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                                             LogUtils.debug("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                                             LogUtils.debug("重定向", "URL: " + url);
                                         }
                                         // Non-web schemes go to an outside app as a browsable
                                         // VIEW intent, with component and selector cleared so the
                                         // intent is not aimed at a specific component. If no app
                                         // handles it, the exception is printed and the WebView
                                         // still skips the URL.
                                         if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                                             try {
                                                 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                 intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                 intent.setComponent(null);
                                                 intent.setSelector(null);
                                                 startActivity(intent);
                                             } catch (Exception e) {
                                                 e.printStackTrace();
                                             }
                                             return true;
                                         } else {
                                             // Web links load in this same WebView, so they join
                                             // its back history.
                                             view.loadUrl(url);
                                             return true;
                                         }
                                     }
                                 }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down back presses are consumed here; every other key goes to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键时的操作
                if (webView.canGoBack()) {
                    webView.goBack();  //后退
                } else {
                    finish();
                }
                return true;    //已处理
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    private void onBackClick(View v) {
        finish();
    }
}
