/*
 * Lists one invited user's detail records in a pull-to-refresh, paged RecyclerView. onCreate finds
 * the views and resets the list, reads the invited user id and phone from the intent, attaches the
 * adapter, requests page 1 and then wires the listeners. That order matters because the request
 * callback uses mAdapter and mBeans. Each response appends only records not already held, then
 * hands the whole accumulated list to the adapter. Refresh clears the list and starts over at page
 * 1, while load-more asks for the next page until totalPage is reached.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.InviteDetailAdapter;
import com.belvifen.kqjr.bean.InviteDetailListBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.InviteDetailListHttpInterface;
import com.belvifen.kqjr.view.SimpleDividerDecoration;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;

import okhttp3.Call;

public class InviteRecoderListActivity extends BaseActivity {

    private static final String TAG = "InviteRecoderList";
    protected SpringView mSpringView;
    protected RecyclerView mRecyclerView;
    protected CommonTitleBar mTitleBar;
    ArrayList<InviteDetailListBean.InvestListBean.ContentBean> mBeans;
    private InviteDetailAdapter mAdapter;
    /**
     * page is 1-based and sent as the page parameter. totalPage stays 0 until the first response
     * arrives.
     */
    private int page = 1;
    private int totalPage = 0;
    private int mBeInvitedUserId;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_invite_recoder_list);
        initView();
        initIntentData();
        initAdapter();
        initInterNetData();
        initListenter();
    }

    private void initListenter() {
        mTitleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mBeans.clear();
                page = 1;
                initInterNetData();
                // The spring view is finished right after the request is sent, not when its
                // response comes back.
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With page 1 of totalPage 3, load-more asks for pages 2 and then 3. Once page
                // equals totalPage, or totalPage is still 0, it only sets the list again and
                // reports that everything is loaded.
                if (page < totalPage) {
                    ++page;
                    initInterNetData();
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    mAdapter.setContentBeans(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecoderListActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mAdapter = new InviteDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 链接网络
     */
    private void initInterNetData() {
        InviteDetailListHttpInterface inviteDetailListHttpInterface = new InviteDetailListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On any request error, the adapter is cleared, an empty-state image is set as the
                // background and a no-data toast is shown.
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                Toast.makeText(InviteRecoderListActivity.this, "无数据", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, InviteDetailListBean result, int id) {

                Log.e(TAG, "onResponse: " + result);
                // totalPage is refreshed on every response, so the load-more limit follows the
                // server's latest count.
                totalPage = result.getInvestList().getTotalPages();
                if (result.getTotalNum() > 0) {
                    for (int i = 0; i < result.getInvestList().getContent().size(); i++) {
                        // contains relies on the bean's equals, so a record repeated between pages
                        // is added only once.
                        if (!(mBeans.contains(result.getInvestList().getContent().get(i)))) {
                            mBeans.add(result.getInvestList().getContent().get(i));
                        }
                    }
                    mAdapter.setContentBeans(mBeans);
                    mAdapter.notifyDataSetChanged();

                } else {
                    // When the total count is zero, nothing is added and only the empty-state
                    // background is shown.
                    mRecyclerView.setBackgroundResource(R.mipmap.zanwushuju);
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("mobile", mPhone);
        params.put("size", "20");
        params.put("page", "" + page);
        params.put("beInvitedUserId", "" + mBeInvitedUserId);
        HttpUtil.post(this, params, inviteDetailListHttpInterface);
    }

    private void initIntentData() {
        // A missing extra gives user id 0 and a null phone.
        mBeInvitedUserId = getIntent().getIntExtra("beInvitedUserId", 0);
        mPhone = getIntent().getStringExtra("phone");
    }

    private void initView() {
        mTitleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(this, 2));
        mSpringView = (SpringView) findViewById(R.id.SpringView);

        // mBeans must exist before any request is made, since both refresh and the response
        // callback use it.
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        } else {
            mBeans.clear();
        }
    }
}
