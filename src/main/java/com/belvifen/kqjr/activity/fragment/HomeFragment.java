/*
 * Builds the home screen: a product list, an auto-changing banner carousel with a dot indicator,
 * and shortcut tiles. onViewCreated wires the listeners, then requestHome posts a request. When
 * ResultCheckUtil.check passes, its response rebuilds the product adapter and the banner views.
 * Pull-to-refresh and fragmentSelected both call requestHome again, so each re-selection fetches
 * fresh data. The tiles share one LimitOnClickListener that opens web, store, invite or login
 * screens, gated by UserUtil's login state. The left title icon opens a chat through KFAPIs.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.android.baselibrary.util.FrescoHelper;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.cry.loopviews.LoopViewPager;
import com.cry.loopviews.listener.OnItemSelectedListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.InviteActivity;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.MessageActivity;
import com.belvifen.kqjr.activity.StoreActivity;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.HomeFragmentAdapter;
import com.belvifen.kqjr.bean.Home;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.common.LimitOnClickListener;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.HomeHttpInterface;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.view.MyListview;
import com.belvifen.kqjr.widget.LinePointView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {
private FragmentManager manager;
private FragmentTransaction ft;

    @BindView(R.id.viewPager_banner)
    LoopViewPager viewPagerBanner;
    @BindView(R.id.linePointView)
    LinePointView linePointView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.xinshou)
    AutoRelativeLayout xinshou;
    @BindView(R.id.yaoqing)
    AutoRelativeLayout yaoqing;
    @BindView(R.id.qiandao)
    AutoRelativeLayout qiandao;
    @BindView(R.id.jifen)
    AutoRelativeLayout jifen;
    @BindView(R.id.home_bt)
    ImageView homeBt;
    @BindView(R.id.mylistview)
    MyListview mylistview;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager=getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root0_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the first request, so refresh and banner selection already
        // work while the home data is loading.
        initListener();
        requestHome();
        initView();
    }

    private void initView() {

    }

    private void initListener() {
        // All five tiles share one listener, which branches on the clicked view's id.
        jifen.setOnClickListener(limitClickOnClickListener);
        xinshou.setOnClickListener(limitClickOnClickListener);
        qiandao.setOnClickListener(limitClickOnClickListener);
        yaoqing.setOnClickListener(limitClickOnClickListener);
        homeBt.setOnClickListener(limitClickOnClickListener);

        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startKefuChart();
            }
        });

        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the tile clicks, a logged-out tap here only shows a toast and does not
                // open LoginActivity.
                if (UserUtil.isLogined()){
                    startActivity(new Intent(getContext(),MessageActivity.class));

                }else {
                    Toast.makeText(getActivity(),"您未登录,请先登录",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The list consumes all touch events itself
        mylistview.setOnTouchListener(new View.OnTouchListener() {
            // Returning true keeps the event from reaching the list's own onTouchEvent, so the
            // list neither scrolls nor handles item taps itself.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHome();
                // The spinner is hidden as soon as requestHome returns, rather than from the
                // response or error callbacks.
                swipeRefreshLayout.setRefreshing(false);

            }
        });
        viewPagerBanner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void selected(int i, View view) {
                // unbind in the binding class sets linePointView to null, so a selection callback
                // that arrives after that is ignored.
                if (linePointView != null) {
                    // The page index i selects the dot with the same index, since build is called
                    // with one dot per banner view.
                    linePointView.setSelected(i);
                }
            }
        });
    }

    private void startKefuChart() {
        // Opens the chat screen with the workgroup and title passed here. In the callback, only
        // the top-right button click shows a toast; the goods and FAQ callbacks only log, and
        // OnEcGoodsInfoClicked does nothing.
        KFAPIs.startChat(getActivity(),
                "YOUR_KEFU_WORKGROUP",
                "客服小秘书",
                null,
                false,
                0,
                null,
                null,
                true,
                true,
                new KFCallBack() {
                    //是否使用默认的聊天界面右上角按钮功能
                    @Override
                    public Boolean useTopRightBtnDefaultAction() {
                        return true;
                    }
                    //实现聊天界面右上角按钮点击回调
                    @Override
                    public void OnChatActivityTopRightButtonClicked() {
                        Log.d("KFMainActivity", "右上角回调接口调用");
                        Toast.makeText(getActivity(), "右上角回调接口调用", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void OnECGoodsImageViewClicked(String imageViewURL) {
                        //实现聊天界面商品图片点击回调
                        Log.d("KFMainActivity", "OnECGoodsImageViewClicked");
                    }

                    @Override
                    public void OnECGoodsTitleDetailClicked(String titleDetailString) {
                        //实现聊天界面商品标题点击回调
                        Log.d("KFMainActivity", "OnECGoodsIntroductionClicked");
                    }

                    @Override
                    public void OnEcGoodsInfoClicked(String goodsInfo) {
                        //实现发送给客服商品信息唯一标识回调
                    }

                    @Override
                    public Boolean userSelfFaqAction() {
                        return false;
                    }

                    @Override
                    public void OnFaqButtonClicked() {
                        Log.d("KFMainActivity", "OnFaqButtonClicked");
                    }

                    @Override
                    public void OnECGoodsPriceClicked(String goodsInfo) {
                        //实现聊天界面商品价格点击回调
                        Log.d("KFMainActivity", "OnECGoodsPriceClicked");
                    }
                });
    }

    @Override
    public void fragmentSelected() {
        // Each time this tab is selected, the home data is fetched again and both the list and the
        // banner are rebuilt.
        requestHome();
    }


   public void requestHome() {
       try {
           UserUtil.getLoginedUserId();
       } catch (Exception e) {
       }
       // The request is posted with an empty parameter map.
       HttpParam map=new HttpParam();
        HomeHttpInterface home=new HomeHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(),"连接错误",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Home result, int id) {
                // The views are rebuilt only when the result check passes and the body is
                // non-null. Every other outcome, including a network error, shows the same toast.
                if (ResultCheckUtil.check(getContext(), baseResult)){
                    if (result!=null){
                        invateProductView(result);
                        invateBanner(result);
                    }else {
                        Toast.makeText(getActivity(),"连接错误",Toast.LENGTH_SHORT).show();

                    }
                }else {
                    Toast.makeText(getActivity(),"连接错误",Toast.LENGTH_SHORT).show();

                }
            }
        };
        HttpUtil.post((BaseActivity) getActivity(), map, home);
   }
    /**
     * A new adapter replaces this one on every successful response that carries a product list.
     */
    HomeFragmentAdapter homeadapter;
    private void invateProductView(Home home) {
        // A null product list keeps whatever adapter is already set and asks the user to refresh.
        if (home.getProductVOs()!=null){
            // A new adapter is created and set each time, so the list never mixes items from two
            // responses.
            homeadapter=new HomeFragmentAdapter(home.getProductVOs(),getActivity());
            mylistview.setAdapter(homeadapter);
        }else {
            Toast.makeText(getActivity(),"请刷新页面",Toast.LENGTH_SHORT).show();
        }
    }
    private void invateBanner(Home home) {
        if (home.getBannerVOs()!=null) {

            // One inflated view per banner: three banners give three views, three dots and a
            // three-page carousel.
            List<View> list=new ArrayList<>();
            int size = home.getBannerVOs().size();
            for (int i=0;i<size;i++){
                final View v= LayoutInflater.from(getContext()).inflate(R.layout.item_image_banner,null);

                SimpleDraweeView sd_image=(SimpleDraweeView)v.findViewById(R.id.sd_image);
                FrescoHelper.loadImage(sd_image,
                        (Uri.parse(ImageUrlLinkUtil.addWithUrl(home.getBannerVOs().get(i).getPath()))));
                    // This is copied into a final local so that each click listener captures its
                    // own banner's redirect URL.
                    final String url = home.getBannerVOs().get(i).getRedirectUrl();
                v.setOnClickListener(new LimitOnClickListener() {
                    @Override
                    public void onLimitClick(View v) {
                        Intent intent=new Intent(getContext(), WebActivity.class);
                        // WebActivity receives the banner's redirect URL under the "url" extra.
                        intent.putExtra("url",url);
                        getContext().startActivity(intent);
                    }
                });
                list.add(v);
            }
            // build is called with the same count as the view list, so dot indexes line up with
            // pager positions.
            linePointView.setPadding(4);
            linePointView.build(list.size());
            viewPagerBanner.setViewList(list);
            viewPagerBanner.setAutoChange(true);
            // The background is made transparent once banners exist, which replaces any
            // placeholder set below by an earlier empty response.
            viewPagerBanner.setBackgroundColor(Color.TRANSPARENT);
        }
        // The placeholder image appears when the pager has no list or an empty one. If bannerVOs
        // is null but an earlier response set banners, those banners stay and no placeholder is
        // shown.
        if (viewPagerBanner.getViewList() == null) {
            viewPagerBanner.setBackgroundResource(R.mipmap.image_banner_null);
        } else if (viewPagerBanner.getViewList().size() == 0) {
            viewPagerBanner.setBackgroundResource(R.mipmap.image_banner_null);
        }

    }

    /**
     * This field is initialized when the fragment is constructed, so it already exists when
     * onViewCreated attaches it to the tiles.
     */
    LimitOnClickListener limitClickOnClickListener=new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            switch (v.getId()){
                case R.id.home_bt:
                    // Sets MainActivity's static unm field to 2 and calls onResume directly on its
                    // static instance; MainActivity decides what that value selects.
                    MainActivity.unm=2;
                    MainActivity.instance.onResume();
                break;
                case R.id.xinshou:
                    Intent intent1=new Intent(getContext(), WebActivity.class);
                        // Opens WebActivity on a fixed guide page, with no login check.
                        intent1.putExtra("url","http://static.finance.example/xinshou/index.html");
                    startActivity(intent1);
                break;
                case R.id.yaoqing:
                    // Logged-out users get a toast and are sent to LoginActivity; qiandao and
                    // jifen follow the same pattern.
                    if (UserUtil.isLogined()){
                        startActivity(new Intent(getContext(), InviteActivity.class));
                    }else {
                        Toast.makeText(getActivity(),"您未登录,请先登录",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                break;
                case R.id.qiandao:
                    if (UserUtil.isLogined()){

                        Intent intent=new Intent(getContext(), StoreActivity.class);
                        // The store page URL carries the user id and access token as query
                        // parameters, read from UserUtil at click time.
                        intent.putExtra("url","https://mall.finance.example/#/mySign?userId="+ UserUtil.getLoginedUserId()+"&access_token="+ UserUtil.getLoginedAssetsToken());
                        startActivity(intent);

                    }else {
                        Toast.makeText(getActivity(),"您未登录,请先登录",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                break;
                case R.id.jifen:
                    if (UserUtil.isLogined()){
                        Intent intent=new Intent(getContext(), StoreActivity.class);
                        // Same as qiandao, but it opens the store's index route.
                        intent.putExtra("url","https://mall.finance.example/#/index?userId="+UserUtil.getLoginedUserId()+"&access_token="+UserUtil.getLoginedAssetsToken());
                        startActivity(intent);
                    }else {
                        Toast.makeText(getActivity(),"您未登录,请先登录",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                break;
            }

        }
    };
}
