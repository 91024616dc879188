/*
 * Lists the logged-in user's asset transaction records, with pull-to-refresh and paged load-more.
 * The requests run as a chain: requestPhone fetches the account info and stores the phone, then
 * requestTradeDetail posts that phone as the account together with the current page. Each response
 * appends records not yet held to list_items, which is handed to the adapter. page and totalPages
 * decide whether load-more asks for another page.
 */
package com.belvifen.kqjr.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.TradeDetailAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.TradeDetail;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.TradeDetailHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TradeDetailActivity extends BaseActivity {
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;

    TradeDetailAdapter adapter;

    /**
     * Records gathered across pages. The adapter is given this same list after each response.
     */
    List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean> list_items;
    private String phone;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Taken from each response. It stays 0 until the first page arrives, so load-more cannot
     * request before then.
     */
    private int totalPages = 0;
    private boolean isLoadMoore = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tradedetail);
        ButterKnife.bind(this);
        // Starts the chain that ends in requestTradeDetail. list_items must exist before that
        // response appends to it.
        requestPhone();
        initListener();
        initAdapter();
        if (list_items == null) {
            list_items = new ArrayList<>();
        }
        SpringView.setHeader(new DefaultHeader(this));
        SpringView.setFooter(new DefaultFooter(this));
    }


    private void requestPhone() {
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
                // The trade list needs the phone, so it is requested only after the account check
                // passes and a result is present.
                if (ResultCheckUtil.check(TradeDetailActivity.this, baseResult)) {
                    if (result == null) {
                        return;
                    }
                    phone = result.getUserVO().getPhone();
                    requestTradeDetail();
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {

            }

        };
        HttpUtil.post(this, map, accountinfo);
    }

    private void initAdapter() {
        adapter = new TradeDetailAdapter(this);
        //设置RecyclerView适配器
        spRecycler1.setAdapter(adapter);
        //设置布局管理器
        spRecycler1.setLayoutManager(new LinearLayoutManager(this));
    }

    private void requestTradeDetail() {
        TradeDetailHttpInterface tradeDetailHttpInterface = new TradeDetailHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, TradeDetail result, int id) {
                // A response is applied only while isLoadMoore is false.
                if (!isLoadMoore) {
                    // totalPages of 0 means no records, so the empty-state image replaces the
                    // light grey background.
                    if (result.getUserAssetsRecordVOPage().getTotalPages() == 0) {
                        spRecycler1.setBackgroundResource(R.mipmap.zanwushuju);
                    } else {
                        spRecycler1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                    totalPages = result.getUserAssetsRecordVOPage().getTotalPages();
                    for (int i = 0; i < result.getUserAssetsRecordVOPage().getContent().size(); i++) {
                        // Records already in list_items, by the bean's equals, are skipped, so a
                        // repeated page does not add duplicates.
                        if (!list_items.contains(result.getUserAssetsRecordVOPage().getContent().get(i))) {
                            list_items.add(result.getUserAssetsRecordVOPage().getContent().get(i));
                        }
                    }
                    try {
                        adapter.setList_items(list_items);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {
                // On failure a toast asks the user to check the network. A failed load-more steps
                // the page back and keeps the shown records; otherwise the shown list is emptied.
                if (page > 1) {
                    page = page - 1;
                } else {
                    adapter.clear();
                }
                adapter.notifyDataSetChanged();
                Toast.makeText(TradeDetailActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();

            }

        };
        HttpParam params = new HttpParam();
        params.put("account", phone);
        // The page goes out as a string, for example "2" after one load-more.
        params.put("page", page + "");
        System.out.println("交易明细:" + phone);
        HttpUtil.post(this, params, tradeDetailHttpInterface);
    }


    private void initListener() {
        titlebar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties both the adapter and list_items, then restarts at page 1.
                adapter.clear();
                list_items.clear();
                page = 1;
                requestTradeDetail();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 3, load-more moves page 1 to 2 to 3. At page 3 it shows 已加载全部
                // instead of requesting.
                if (page < totalPages) {
                    page = page + 1;
                    requestTradeDetail();
                    // The spinner is closed right after the request is sent, not when its response
                    // arrives.
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(list_items);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(TradeDetailActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
