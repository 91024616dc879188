/*
 * The "More" tab. It shows a pull-to-refresh list of banner images from the server and offers
 * customer-service contact and a store-rating link. onViewCreated registers with the default
 * EventBus, sets the refresh listener, builds the adapter and loads the banners. When the fragment
 * is selected, it sends logged-out users to LoginActivity and otherwise requests account info;
 * onResume also requests account info. The contact buttons all route to onClick, which opens an
 * in-app chat or places a phone call. onDestroyView unregisters from the EventBus.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.interfaces.KFCallBack;
import com.fuqitouzi.zhongyuanlc.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.belvifen.kqjr.activity.LoginActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.MoreFragmentAdapter;
import com.belvifen.kqjr.bean.More;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Banner;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.event.UserExitLoginEvent;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.BannerHttpInterface;
import com.belvifen.kqjr.http.httpinterface.MorePageHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.view.DarkerDividerDecoration;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 更多
 */
public class MoreFragment extends AbsFragment implements MainActivity.FragmentSelectedListener, View.OnClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.sp_recycler1)
    SuperRecyclerView spRecycler1;

    MoreFragmentAdapter adapter;
    private PopupWindow mPopWindow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_root3_more, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets the @Subscribe onEvent method receive UserExitLoginEvent posts on the
        // default bus.
        EventBus.getDefault().register(this);
        initListener();
        // The adapter is built before requestBanner, whose callbacks write into it; the refresh
        // listener set just above only touches it when a pull happens.
        initAdapter();
        requestBanner();

    }

    private void initAdapter() {
        adapter = new MoreFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        // Each view creation adds one divider decoration to the newly inflated list.
        spRecycler1.addItemDecoration(new DarkerDividerDecoration(getContext()));
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void requestBanner() {
        // The banner request sends no parameters.
        HttpParam map = new HttpParam();
        BannerHttpInterface home = new BannerHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the list is emptied and a connection-error toast is shown.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Banner result, int id) {
                // A null result leaves the current list in place and only shows the toast.
                if (result != null) {
                    adapter.setList_items(result.getBasicImageVOPage().getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "连接错误", Toast.LENGTH_SHORT).show();
                }

            }
        };
        HttpUtil.post((BaseActivity) getActivity(), map, home);
    }

    private void requestUserInfo() {
        HttpParam map = new HttpParam();
        // The user id and access token are added only when a user is logged in; otherwise the
        // request goes out with empty parameters.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }

        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
            }
        };

        HttpUtil.post(getActivity(), map, accountinfo);
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBanner();
                // The refresh indicator is hidden right after requestBanner returns, not when the
                // banner response arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        getView().findViewById(R.id.lianxikefu).setOnClickListener(this);
        getView().findViewById(R.id.pingfen).setOnClickListener(this);
    }


    /**
     * Shows the contact popup and registers this fragment as the click listener of its three
     * buttons.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_lianxikefu, null);
        Button zaixiankefu = (Button) contentView.findViewById(R.id.zaixiankefu);
        Button kefurexian = (Button) contentView.findViewById(R.id.kefurexian);
        Button cancel = (Button) contentView.findViewById(R.id.cancel);
        zaixiankefu.setOnClickListener(this);
        kefurexian.setOnClickListener(this);
        cancel.setOnClickListener(this);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

    }

    private void jumpToComment() {
        try {
            // The market URI uses the app's own package name. If no app handles it, startActivity
            // throws ActivityNotFoundException, which is caught and printed.
            String mAddress = "market://details?id=" + getContext().getPackageName();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse(mAddress));
            startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void userIsLogined() {
        // Logged-out users are sent to LoginActivity; logged-in users trigger an account-info
        // request instead.
        if (!UserUtil.isLogined()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            requestUserInfo();
        }
    }

    @Override
    public void fragmentSelected() {
        userIsLogined();
    }

    /**
     * Sends the same optional user id and token as requestUserInfo. The result reaches
     * invateNewMessageCount only when ResultCheckUtil.check returns true for the response header.
     */
    public void requestData() {
        MorePageHttpInterface morePageHttpInterface = new MorePageHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, More result, int id) {
                if (ResultCheckUtil.check((BaseActivity) getActivity(), baseResult)) {
                    invateNewMessageCount(result);
                }
            }
        };
        HttpParam map = new HttpParam();

        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }

        HttpUtil.post((BaseActivity) getActivity(), map, morePageHttpInterface);
    }

    private void invateNewMessageCount(More more) {

    }


    @Subscribe
    public void onEvent(UserExitLoginEvent event) {

    }

    @Override
    public void onClick(View v) {
        // The dispatch uses view ids: the two rows of the tab and the popup's buttons.
        switch (v.getId()) {
            case R.id.lianxikefu:
                showPopupWindow();
                break;
            case R.id.pingfen:
                jumpToComment();
                break;
            case R.id.cancel:
                mPopWindow.dismiss();
                break;
            case R.id.zaixiankefu:
                startKefuChart();
                break;
            case R.id.kefurexian:
            {
                Intent callIntent = new Intent();
                // ACTION_CALL dials immediately instead of opening the dialer. Without the
                // CALL_PHONE permission, startActivity throws SecurityException.
                callIntent.setAction(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(callIntent);
                break;
            }
        }
    }

    /**
     * Opens the chat screen through the chat library. The positional arguments are described by
     * the inline comments, and the callback handles the chat screen's top-right button, goods and
     * FAQ clicks.
     */
    private void startKefuChart() {
        KFAPIs.startChat(
                getActivity(),    // 上下文
                "YOUR_APPKEY",    // console管理的appkey
                "客服小秘书",    // 头像上方昵称显示
                null,    // 客服组
                false,    // 是否判断userId，默认为false
                0,    // 客服组Id
                null,    // 个人资料
                null,    // 扩展字段
                true,    // 是否使用个性化消息界面
                true,    // 是否使用个性化电商界面
                new KFCallBack()    // 设置个性化界面的callback
                {

                    @Override
                    public Boolean useTopRightBtnDefaultAction() {
                        return true;
                    }

                    @Override
                    public void OnChatActivityTopRightButtonClicked() {
                        // Clicking the top-right button logs the callback and shows the same text
                        // as a toast.
                        Log.d("KFMainActivity",
                                "右上角回调接口调用");

                        Toast.makeText(getActivity(), "右上角回调接口调用",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void OnEcGoodsInfoClicked(String callbackId) {
                    }

                    @Override
                    public void OnECGoodsImageViewClicked(String imageUrl) {
                        Log.d("KFMainActivity",
                                "OnECGoodsImageViewClicked");
                    }

                    @Override
                    public void OnECGoodsTitleDetailClicked(String goodsId) {
                        Log.d("KFMainActivity",
                                "OnECGoodsIntroductionClicked");
                    }

                    @Override
                    public void OnECGoodsPriceClicked(String goodsId) {
                        Log.d("KFMainActivity",
                                "OnECGoodsPriceClicked");
                    }

                    @Override
                    public Boolean userSelfFaqAction() {
                        // Returning false here is how this callback answers userSelfFaqAction;
                        // OnFaqButtonClicked below only logs.
                        return false;
                    }

                    @Override
                    public void OnFaqButtonClicked() {
                        Log.d("KFMainActivity",
                                "OnFaqButtonClicked");
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Account info is requested on every resume, whether or not a user is logged in; when
        // logged out, the parameters stay empty.
        requestUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
