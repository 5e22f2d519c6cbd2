/*
 * Shows a list of articles in a RecyclerView and opens a rich-text page for a tapped article.
 * initViews creates a HomePresenter, asks it for articles with loadArt and sets up the list. The
 * presenter replies through onArticleLoaded, which hands any non-empty list to the adapter.
 * setUserVisibleHint calls loadArt again when the page becomes visible, but only after initViews
 * has set isViewCreated. The other ApiCallback methods are empty.
 */
package com.galronor.car.mvp.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronor.car.R;
import com.galronor.car.base.BaseMvpFragment;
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
import com.galronor.car.util.LogUtils;
import com.galronor.car.widget.DividerDecoration;
import com.zhouyou.recyclerview.a.d_2;
import com.zhouyou.recyclerview.a.e_2;

public class CarFragment extends BaseMvpFragment<HomePresenter> implements ApiCallback {

    @BindView(R.id.car_recycle_view)
    RecyclerView carRecyclerView;

    /**
     * Created in initRecyclerView and fed by onArticleLoaded.
     */
    private d_2<ArtBean.DataBean> artAdapter;
    /**
     * Set in initViews. The visibility hint can arrive before the views and presenter exist, and
     * while this flag is false it prevents a loadArt call on a null presenter.
     */
    private boolean isViewCreated;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        carRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        // The divider drawable is looked up by a raw resource id rather than an R constant.
        decoration.setDividerColor(ContextCompat.getDrawable(requireActivity(), 2131165328));
        carRecyclerView.addItemDecoration(decoration);
        // Each row uses item_art_list; the override receives the row holder, its position and the
        // article.
        artAdapter = new d_2<ArtBean.DataBean>(requireActivity(), R.layout.item_art_list) {
            @Override
            protected void k(e_2 holder, int position, ArtBean.DataBean item) {
                holder.f(R.id.item_article_title, item.getTitle());
                holder.f(R.id.item_article_sub_title, item.getSub_title());
                // The cover view id is passed together with whether the article has a non-empty
                // image path.
                holder.g(R.id.iv_cover_item, !TextUtils.isEmpty(item.getImage()));
                // The cover address is built by putting a fixed host prefix directly in front of
                // the article's image path.
                holder.d(R.id.iv_cover_item, "http://media.example" + item.getImage());
                // The listener captures this row's item, so a tap opens RichTextActivity with that
                // article's title, content and ymd.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RichTextActivity.start(requireActivity(),
                                item.getTitle(),
                                item.getContent(),
                                item.getYmd()
                        );
                    }
                });
            }
        };
        carRecyclerView.setAdapter(artAdapter);
    }

    @Override
    protected void initViews(View rootView) {
        // The flag is raised in the same call that builds the presenter, so by the time
        // setUserVisibleHint sees it true the presenter also exists.
        this.isViewCreated = true;
        presenter = new HomePresenter();
        // getActivity() supplies the context, and the fragment itself is the callback view.
        presenter.attachView(this, getActivity());
        presenter.loadArt();
        initRecyclerView();
    }

    @Override
    public void onArticleLoaded(ArtBean bean) {
        // Null or empty data is ignored and the current rows stay; a non-empty list is passed to
        // the adapter's l.
        if (bean.getData() != null && bean.getData().size() > 0) {
            artAdapter.l(bean.getData());
        }
    }

    // Reloads the articles each time the page becomes visible after its views exist.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            presenter.loadArt();
            LogUtils.info("CarFragment==", "setUserVisibleHint-----------可见");
        }
    }

    @Override
    public void onConfigLoaded(ConfigBean bean) {

    }

    @Override
    public void onVersionLoaded(VersionBean bean) {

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
