/*
 * Home screen fragment that shows a banner carousel, a notice bar and three lists (paged ads, a
 * horizontal strip of car stories and common questions), all filled from HomePresenter results.
 * initViews attaches the presenter, fires five loads, then builds the three list adapters. Each
 * on...Loaded callback writes a section title and passes a non-empty list to its adapter. Banner
 * and ad taps route by jump_type to HtmlActivity or a mini program and then report the click
 * through the presenter. When the fragment becomes visible after setup, setUserVisibleHint repeats
 * all five loads.
 */
package com.galronor.car.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galronor.car.R;
import com.galronor.car.base.BaseActivity;
import com.galronor.car.base.BaseApplication;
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
import com.galronor.car.widget.HorizontalPageLayoutManager;
import com.galronor.car.widget.PagerHelper;
import com.galronor.car.widget.RightSpaceDecoration;
import com.galronor.car.widget.SpaceDecoration;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.recyclerview.a.d_2;
import com.zhouyou.recyclerview.a.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements ApiCallback
        , OnBannerListener {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.title_one)
    TextView titleOne;
    @BindView(R.id.title_two)
    TextView titleTwo;
    @BindView(R.id.title_three)
    TextView titleThree;
    @BindView(R.id.recycler_question)
    RecyclerView recyclerQuestion;
    @BindView(R.id.home_trumpet_tv)
    TextView homeTrumpetTv;
    @BindView(R.id.home_trumpet_rl)
    RelativeLayout homeTrumpetRl;
    @BindView(R.id.recycler_car_story)
    RecyclerView recyclerCarStory;
    @BindView(R.id.recycler_adv)
    RecyclerView recyclerAdv;

    /**
     * Holds the same list that was handed to the banner adapter, so a click position indexes
     * straight into it; it stays empty until a non-empty banner result arrives.
     */
    private List<BannerBean.DataBean> banners = new ArrayList<>();
    private d_2<AdvBean.DataBean.ListBean> advAdapter;
    private d_2<QuestionBean.DataBean.ListBean> questionAdapter;
    private d_2<CarStoryBean.DataBean.ListBean> carStoryAdapter;
    /**
     * Set only after presenter is assigned in initViews; setUserVisibleHint checks it so that no
     * reload is attempted while presenter is still unset.
     */
    private boolean initialized;

    /**
     * Runs again on every non-empty banner result, each time installing a new adapter over the
     * given list. Each image address is a fixed host prefix followed by the relative path from
     * getImage().
     */
    private void initBanner(List<BannerBean.DataBean> dataList) {
        homeBanner.setAdapter(new BannerImageAdapter<BannerBean.DataBean>(dataList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.DataBean data, int position, int size) {
                //对图片进行加载
                Glide.with(holder.imageView).load("http://img.car.example" + data.getImage())
                        .into(holder.imageView);
            }
        });
        homeBanner.start();
        homeBanner.isAutoLoop(true);
        homeBanner.setOnBannerListener(this);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // jump_type "2" opens the address in HtmlActivity and "1" launches a mini program; any
        // other type, or an empty jump_url, navigates nowhere.
        if (TextUtils.equals("2", banners.get(position).getJump_type())) {//2，h5
            if (!TextUtils.isEmpty(banners.get(position).getJump_url())) {//如果地址有效
                HtmlActivity.start(requireActivity(), banners.get(position).getJump_url());//html页面地址
            }
        } else if (TextUtils.equals("1", banners.get(position).getJump_type())) {
            if (!TextUtils.isEmpty(banners.get(position).getJump_url())) {//如果地址有效
                BaseApplication.launchMiniProgram(banners.get(position).getJump_url());
            }
        }
        // Every banner tap is reported, even one that navigated nowhere; 1 marks a banner click,
        // while ad taps send 2.
        presenter.reportClick(banners.get(position).getId(), 1);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View view) {
        // The presenter must be attached before the loads below are issued. The load callbacks
        // dereference advAdapter, questionAdapter and carStoryAdapter, so no result may be
        // delivered before the init calls further down create them.
        presenter = new HomePresenter();
        presenter.attachView(this, getActivity());
        presenter.loadBanner();
        presenter.loadAdv();
        presenter.loadConfig();
        presenter.loadQuestion();
        presenter.loadCarStory();
        // From here on, setUserVisibleHint may call presenter, because it is now assigned.
        initialized = true;
        initAdv();
        initQuestion();
        initCarStory();
        LogUtils.info("HomeFragment==", "initView-----------");
        // These fill the same map instances that were already passed to SpaceDecoration and
        // RightSpaceDecoration; each value converts 15 or 10 dp into pixels for the current
        // screen.
        carStorySpaces.put("left_space", BaseActivity.dp2px(requireActivity(), 15.0F));
        carStorySpaces.put("right_space", BaseActivity.dp2px(requireActivity(), 10.0F));
        /**广告 最右空白*/
        advSpaces.put("right_decoration", BaseActivity.dp2px(requireActivity(), 15.0F));
    }

    /**
     * 汽车故事
     */
    private final HashMap<String, Integer> carStorySpaces = new HashMap<>();

    /**
     * Horizontal strip of story cards. The spacing comes from carStorySpaces keys "left_space" and
     * "right_space".
     */
    private void initCarStory() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        // Without this the manager would lay the story cards out vertically.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerCarStory.setLayoutManager(layoutManager);
        recyclerCarStory.addItemDecoration(new SpaceDecoration(carStorySpaces));
        carStoryAdapter = new d_2<CarStoryBean.DataBean.ListBean>(requireActivity(),
                R.layout.item_home_car_list) {
            @Override
            protected void k(e_2 holder, int position, CarStoryBean.DataBean.ListBean item) {
                // The image path gets the same host prefix as the banner images.
                holder.d(R.id.item_car_story_iv, "http://img.car.example" + item.getImage());
                holder.f(R.id.item_car_story_title, item.getTitle());
                holder.f(R.id.item_car_story_desc, item.getContent());
            }
        };
        recyclerCarStory.setAdapter(carStoryAdapter);
    }

    /**
     * 常见问题
     */
    private void initQuestion() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerQuestion.setLayoutManager(layoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDividerColor(ContextCompat.getDrawable(requireActivity(), R.drawable.div_color));
        recyclerQuestion.addItemDecoration(dividerDecoration);

        questionAdapter = new d_2<QuestionBean.DataBean.ListBean>(requireActivity(),
                R.layout.item_home_question_list) {
            @Override
            protected void k(e_2 holder, int position, QuestionBean.DataBean.ListBean item) {
                holder.f(R.id.item_question_title, item.getTitle());
                holder.f(R.id.item_question_sub_title, item.getSub_title());
                // Each bind replaces the row's click listener, so a recycled row opens the item it
                // now shows; the detail page receives the title, content and ymd.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RichTextActivity.start(requireActivity(), item.getTitle(), item.getContent(), item.getYmd());
                    }
                });
            }
        };
        recyclerQuestion.setAdapter(questionAdapter);
    }

    /**
     * 广告页
     */
    private final HashMap<String, Integer> advSpaces = new HashMap<>();

    private void initAdv() {
        // The helper attaches to the list before the layout manager is set, and initPager runs
        // only after that. The page listener is empty, so page changes trigger nothing here.
        PagerHelper pagerHelper = new PagerHelper();
        HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(2, 2);
        pagerHelper.attachRecyclerView(recyclerAdv);
        pagerHelper.setOnPageChangeListener(new PagerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {

            }
        });
        recyclerAdv.setLayoutManager(layoutManager);
        pagerHelper.initPager();

        recyclerAdv.addItemDecoration(new RightSpaceDecoration(advSpaces));

        advAdapter = new d_2<AdvBean.DataBean.ListBean>(requireActivity(),
                R.layout.item_home_adv_list) {
            @Override
            protected void k(e_2 holder, int position, AdvBean.DataBean.ListBean item) {
                holder.d(R.id.item_adv_image_view, "http://img.car.example" + item.getImage());
                holder.f(R.id.item_adv_title_text, item.getTitle());
                holder.f(R.id.item_adv_sub_title_text, item.getSub_title());
                holder.g(R.id.item_adv_new_flag, TextUtils.equals("1", item.getIs_show()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same jump rules as the banner, including the empty URL check.
                        if (TextUtils.equals("2", item.getJump_type()) && !TextUtils.isEmpty(item.getJump_url())) {//2，h5
                            HtmlActivity.start(requireActivity(), item.getJump_url());//html页面地址
                        } else if (TextUtils.equals("1", item.getJump_type()) && !TextUtils.isEmpty(item.getJump_url())) {
                            BaseApplication.launchMiniProgram(item.getJump_url());
                        }
                        // Reported after the navigation attempt on every tap, with 2 marking an ad
                        // click.
                        presenter.reportClick(item.getId(), 2);
                    }
                });
            }
        };
        recyclerAdv.setAdapter(advAdapter);
    }

    /**
     * This and the other empty ApiCallback methods below do nothing here; only banner, ad, config,
     * question and car story results update this fragment.
     */
    @Override
    public void onClickReported(BaseResponse data) {

    }

    @Override
    public void onMobileBindSuccess(BaseResponse data) {

    }

    @Override
    public void onUserInfoLoaded(MineBean data) {

    }

    @Override
    public void onMobileLoggedIn(InitUserBean data) {

    }

    @Override
    public void onBannerLoaded(BannerBean data) {
        // A null or empty list keeps the current banners and carousel unchanged.
        if (null != data.getData() && data.getData().size() > 0) {
            banners = data.getData();
            initBanner(banners);
        }
    }

    @Override
    public void onAdvLoaded(AdvBean data) {
        // titleOne is set whenever data is present, but an empty list is never passed to the
        // adapter.
        if (null != data.getData()) {
            titleOne.setText(data.getData().getName());
            if (data.getData().getList().size() > 0) {
                advAdapter.l(data.getData().getList());
            }
        }
    }

    @Override
    public void onConfigLoaded(ConfigBean data) {
        //初始化 喇叭
        if (null != data.getData()) {
            // An empty notice hides the bar. A null data object skips this block, so the bar keeps
            // whatever visibility the layout or an earlier result gave it.
            if (!TextUtils.isEmpty(data.getData().getNotice())) {
                homeTrumpetRl.setVisibility(View.VISIBLE);
                homeTrumpetTv.setText(data.getData().getNotice());
            } else {
                homeTrumpetRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The framework can call this before initViews, so initialized guards the presenter calls;
        // becoming hidden does nothing.
        if (isVisibleToUser && initialized) {
            //执行数据请求
            presenter.loadBanner();
            presenter.loadAdv();
            presenter.loadConfig();
            presenter.loadQuestion();
            presenter.loadCarStory();
            LogUtils.info("HomeFragment==", "setUserVisibleHint-----------可见");
        }
    }

    @Override
    public void onQuestionLoaded(QuestionBean data) {
        // Same pattern as onAdvLoaded, with the section name going into titleThree.
        if (null != data.getData()) {
            titleThree.setText(data.getData().getName());
            if (data.getData().getList().size() > 0) {
                questionAdapter.l(data.getData().getList());
            }
        }
    }

    @Override
    public void onCarStoryLoaded(CarStoryBean data) {
        // Car story results fill titleTwo, so the titles map as one to ads, two to car stories and
        // three to questions.
        if (null != data.getData()) {
            titleTwo.setText(data.getData().getName());
            if (data.getData().getList().size() > 0) {
                carStoryAdapter.l(data.getData().getList());
            }
        }
    }

    @Override
    public void onUserInitialized(InitUserBean data) {

    }

    @Override
    public void onArticleLoaded(ArtBean data) {

    }

    @Override
    public void onVersionLoaded(VersionBean data) {

    }

    @Override
    public void onContentUsLoaded(ContentUsBean data) {

    }

    @Override
    public void onClBindSuccess(BaseResponse data) {

    }

    @Override
    public void onSmsSent(BaseResponse data) {

    }

    @Override
    public void onUserLoggedIn(InitUserBean data) {

    }

    @Override
    public void onAccountCancelled(BaseResponse data) {

    }

    @Override
    public void onOpinionSubmitted(BaseResponse data) {

    }
}
