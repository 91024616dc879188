/*
 * Shows the logged-in user's invite record: a paged list of invited users plus the invitee count
 * and total reward. Loading is a two-step chain. requestPhone posts the user id and token. Only
 * when that answer carries a user does it store the phone and call requestInviteRecord, which
 * posts that phone with the current page. Rows build up in mBeans, which the adapter displays.
 * Pull-to-refresh resets page and list, and load-more advances page while it is below totalPage.
 * onCreate must run initListener before the first request so that mBeans exists when a response
 * appends to it.
 */
package com.belvifen.kqjr.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.InviteRecordAdapter;
import com.belvifen.kqjr.bean.InviteBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.AccountInfoHttpInterface;
import com.belvifen.kqjr.http.httpinterface.InviteRecordHttpInterface;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.view.SimpleDividerDecoration;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InviteRecordActivity extends BaseActivity {

    @BindView(R.id.springView)
    SpringView       mSpringView;
    @BindView(R.id.sp_recycler)
    RecyclerView     spRecycler;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll)
    AutoLinearLayout ll;
    /**
     * 1-based page number sent with each invite-record request; reset to 1 on refresh and raised
     * by load-more.
     */
    private int                                             page       = 1;
    /**
     * Page count from the latest response. It stays 0 until one arrives, so a load-more before
     * then takes the all-loaded branch.
     */
    private int                                             totalPage  = 0;
    @BindView(R.id.titleBar)
    CommonTitleBar                                          titleBar;
    /**
     * Rows from every page fetched since the last refresh; each response appends to this list
     * rather than replacing it.
     */
    ArrayList<InviteBean.BeInvitedUserPageBean.ContentBean> mBeans;
    InviteRecordAdapter                                     adapter;
    /**
     * Mobile number taken from the account-info reply and sent as the key of the invite-record
     * request.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inviterecord_activity);
        ButterKnife.bind(this);
        initListener();
        initAdapter();
        requestPhone();
    }

    private void initAdapter() {
        adapter = new InviteRecordAdapter(this);
        spRecycler.setAdapter(adapter);
        spRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    private void requestPhone(){

        HttpParam map = new HttpParam();

        // Without a logged-in user, the request goes out with no userId or access_token.
        if (UserUtil.getLoginedUser() != null) {
            map.put("userId", UserUtil.getLoginedUserId());
            map.put("access_token", UserUtil.getLoginedAssetsToken());
        }

        AccountInfoHttpInterface accountinfo = new AccountInfoHttpInterface (){

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResultBody baseResult, UserVOAndpPropetryVO result, int id) {
               // A null result leaves phone unset and skips the invite-record request, so the list
               // stays as it was; errors here do nothing.
               if (result!=null){
                   phone = result.getUserVO().getPhone();
                   requestInviteRecord();
               }

            }
        };

        HttpUtil.post(this,map,accountinfo);

    }

    //请求服务器，获取数据
    private void requestInviteRecord() {

        InviteRecordHttpInterface productInterface = new InviteRecordHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the adapter is emptied, and the empty-data background and a toast are
                // shown.
                adapter.clear();
                adapter.notifyDataSetChanged();
                spRecycler.setBackgroundResource(R.mipmap.zanwushuju);
                Toast.makeText(InviteRecordActivity.this, "无数据", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onResponse(BaseResultBody baseResult, InviteBean result, int id) {
                try {
                    // Any exception in this block is caught below and printed, leaving whatever
                    // labels were already set.
                    double totalRewardAmount = result.getTotalRewardAmount();
                    // BigDecimalUtil.CalculationMoney formats the double reward for display.
                    tv4.setText(BigDecimalUtil.CalculationMoney(totalRewardAmount) + "");
                    if (result.getBeInvitedUserPage() != null) {
                        totalPage = result.getBeInvitedUserPage().getTotalPages();
                        tv2.setText(result.getBeInvitedUserPage().getTotal() + "");
                        List<InviteBean.BeInvitedUserPageBean.ContentBean> content = result
                                .getBeInvitedUserPage().getContent();
                        // Appending is what makes load-more work: after page 2 arrives, mBeans
                        // holds page 1's rows followed by page 2's.
                        for (int i = 0; i < content.size(); i++) {
                            mBeans.add(content.get(i));
                        }
                        adapter.setList_items(mBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        spRecycler.setBackground(getResources().getDrawable(R.
                                mipmap.zanwushuju));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("mobile",phone);
        params.put("page",page+"");
        // Page size is fixed at 20 rows.
        params.put("size","20");
        HttpUtil.post(this, params, productInterface);
    }


    private void initListener() {

        // Reuses the list if it already exists, so the adapter and later appends share one
        // instance.
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        } else {
            mBeans.clear();
        }

        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteRecordActivity.this.finish();
            }
        });
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setHeader(new DefaultHeader(this));
        spRecycler.addItemDecoration(new SimpleDividerDecoration(this, 2));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新的时候请求第一页的数据
                mBeans.clear();
                // Refresh goes back through requestPhone, re-reading the phone before page 1 is
                // fetched.
                page = 1;
                requestPhone();
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPage 3, two load-more pulls request pages 2 and 3. The third
                // pull shows the all-loaded toast without sending a request.
                if (page < totalPage) {
                    page = page + 1;
                    requestPhone();
                    mSpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(mBeans);
                    mSpringView.onFinishFreshAndLoad();
                    Toast.makeText(InviteRecordActivity.this, "已加载全部", Toast
                            .LENGTH_SHORT).show();
                }
            }
        });

    }

}
