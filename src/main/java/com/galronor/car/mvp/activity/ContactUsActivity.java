/*
 * Lists contact entries fetched from the server, with a button on each row that either dials the
 * entry or copies its content. initData sets the title, wires the back button, attaches a
 * HomePresenter, requests loadContentUs and builds the list. The presenter replies through
 * onContentUsLoaded, which hands any non-empty list to the adapter. The remaining ApiCallback
 * methods are empty.
 */
package com.galronor.car.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronor.car.R;
import com.galronor.car.base.BaseMvpActivity;
import com.galronor.car.base.BaseResponse;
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
import com.galronor.car.util.PhoneUtils;
import com.galronor.car.util.ToastUtils;
import com.zhouyou.recyclerview.a.d_2;
import com.zhouyou.recyclerview.a.e_2;

public class ContactUsActivity extends BaseMvpActivity<HomePresenter> implements ApiCallback {


    @BindView(R.id.common_middle_title)
    TextView commonMiddleTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.common_back)
    LinearLayout commonBack;

    /**
     * Created in initRecyclerView; onContentUsLoaded supplies its rows.
     */
    private d_2<ContentUsBean.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Each entry uses item_contact_list. Title and content are passed with their view ids, and
        // the entry's type decides the button label and the background image.
        adapter = new d_2<ContentUsBean.DataBean>(this, R.layout.item_contact_list) {
            @Override
            protected void k(e_2 holder, int position, final ContentUsBean.DataBean item) {
                holder.f(R.id.title, item.getTitle());
                holder.f(R.id.content, item.getContent());

                // Type "3" entries are phone numbers; the others are copied to the clipboard.
                if (TextUtils.equals("3", item.getType())) {
                    holder.f(R.id.item_copy, "拨打电话");
                    holder.c(R.id.item_bg, R.mipmap.us_phone);
                } else {
                    holder.f(R.id.item_copy, "复制");
                    holder.c(R.id.item_bg, R.mipmap.us_wx);
                }

                // The type is checked again at tap time on the captured final item. For type 3,
                // PhoneUtils.dial receives the content as the number; otherwise the content is
                // copied and a confirmation toast is shown.
                holder.e(R.id.item_copy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.equals treats a null type as unequal, so such an entry takes
                        // the copy branch.
                        if (TextUtils.equals("3", item.getType())) {
                            PhoneUtils.dial(ContactUsActivity.this, item.getContent());
                        } else {
                            PhoneUtils.copyToClipboard(ContactUsActivity.this, item.getContent());
                            ToastUtils.show("已复制！");
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Used as a method reference in initData for the back button.
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        commonMiddleTitle.setText("联系我们");
        // The back button gets its listener here through a method reference rather than through an
        // OnClick binding.
        commonBack.setOnClickListener(this::onBackClick);
        presenter = new HomePresenter();
        // The activity serves as both the callback view and the context.
        presenter.attachView(this, this);
        presenter.loadContentUs();
        initRecyclerView();
    }

    @Override
    public void onConfigLoaded(ConfigBean bean) {

    }

    @Override
    public void onVersionLoaded(VersionBean bean) {

    }

    @Override
    public void onContentUsLoaded(ContentUsBean bean) {
        // Null or empty data leaves the list unchanged; only a non-empty list is passed to
        // adapter.l.
        if (bean.getData() != null && bean.getData().size() > 0) {
            adapter.l(bean.getData());
        }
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

    @Override
    public void onOpinionSubmitted(BaseResponse response) {

    }
}
