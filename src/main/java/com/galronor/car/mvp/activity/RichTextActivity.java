/*
 * Shows one item as rich text. A caller launches it through start with a title, a time string and
 * the content. initData reads these back from the intent into the title and time views, then hands
 * the content to the rich-text builder for richText. The back control finishes the activity, and
 * onDestroy passes the same activity to e_2.h.
 */
package com.galronor.car.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galronor.car.R;
import com.galronor.car.base.BaseActivity;
import com.zzhoujay.richtext.e_2;
import com.zzhoujay.richtext.f_2;

public class RichTextActivity extends BaseActivity {




    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.common_back)
    LinearLayout commonBack;
    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;

    @BindView(R.id.rich_text)
    TextView richText;


    private String  content="";
    private String titleText="";
    private String timeText="";
    public static void start(Activity context, String title, String content, String time) {
        Intent intent = new Intent(context, RichTextActivity.class);
        intent.putExtra("title",title);
        // The content travels under the key "jumpUrl", and initData must read that same key back.
        intent.putExtra("jumpUrl",content);
        intent.putExtra("time",time);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131427379;
    }


    private void onBackClicked(View v){
        finish();
    }



    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra, and that null replaces the empty-string
        // default of the matching field.
        if (getIntent()!=null){
            content = getIntent().getStringExtra("jumpUrl");
            titleText = getIntent().getStringExtra("title");
            timeText= getIntent().getStringExtra("time");
        }
        title.setText(titleText);
        time.setText(timeText);
        commonBack.setOnClickListener(v -> onBackClicked(v));
        // Builds from content and binds the result into richText. The builder is given this
        // activity.
        f_2.b_2 builder = e_2.i(content);
        builder.b(this);
        builder.c(richText);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        e_2.h(this);
    }


}
