/*
 * Lists the logged-in user's withdrawal records, with pull-to-refresh, paged load-more and a
 * tap-through to a detail screen. onCreate prepares the list, then sends the withdrawal status
 * request and the first records request. Record responses are appended into content and passed to
 * the adapter together with mWithdrawalStatus. page and totalPages decide whether load-more asks
 * for another page.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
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
import com.belvifen.kqjr.adapter.WithdrawRecordActivityAdapter;
import com.belvifen.kqjr.bean.WithdrawStatusBean;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.WithdrawRecord;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.WithdrawRecordHttpInterface;
import com.belvifen.kqjr.http.httpinterface.WithdrawalStatusHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;
import com.belvifen.kqjr.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    @BindView(R.id.titlebar)
    CommonTitleBar titleBar;
    private int page = 1;
    WithdrawRecordActivityAdapter adapter;
    /**
     * Records gathered across pages. The adapter and the item click both read this list, so click
     * positions index into it.
     */
    List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> content;
    private int totalPages = 0;

    /**
     * Status list from the withdrawal status request, passed to the adapter with the records. It
     * is null until that response arrives.
     */
    private List<WithdrawStatusBean.WithdrawalStatusBean> mWithdrawalStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawrecord);
        ButterKnife.bind(this);
        // Created before any request, so responses always have a list to append to.
        if (content == null) {
            content = new ArrayList<>();
        }
        SpringView.setHeader(new DefaultHeader(this));
        SpringView.setFooter(new DefaultFooter(this));
        initAdapter();
        // The status and the first page are requested back to back, and neither waits for the
        // other.
        initWithdrawStatus();
        initListener();
        requestWithdrawRecord();
    }

    private void initWithdrawStatus() {
        WithdrawalStatusHttpInterface statusHttpInterface = new WithdrawalStatusHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, WithdrawStatusBean result, int id) {
                // Stored for later pages, and shown on the rows that may already be there.
                mWithdrawalStatus = result.getWithdrawalStatus();
                adapter.setStatus(mWithdrawalStatus);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception exception, int id) {

            }
        };
        HttpUtil.post(this, null, statusHttpInterface);
    }

    private void initAdapter() {
        adapter = new WithdrawRecordActivityAdapter(this);
        //设置RecyclerView适配器
        spRecycler1.setAdapter(adapter);
        //设置布局管理器
        spRecycler1.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1; the adapter holds content itself once a reply has
                // arrived, so clearing it empties content too.
                adapter.clear();
                page = 1;
                requestWithdrawRecord();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With totalPages 4, load-more steps page 2, 3, 4 and then shows 已加载全部.
                if (page < totalPages) {
                    page = page + 1;
                    requestWithdrawRecord();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    // At the last page nothing is requested. The adapter is just given the current
                    // list and status again.
                    adapter.setList_items(content);
                    adapter.setStatus(mWithdrawalStatus);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(WithdrawRecordActivity.this, "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });

        adapter.setOnItemClickListener(new WithdrawRecordActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WithdrawRecordActivity.this, WithdrawRecordDetailActivity.class);
                // The tapped record is passed to the detail screen through putJsonDataToIntent.
                intent = BaseActivity.putJsonDataToIntent(content.get(position), intent);
                startActivity(intent);
            }
        });
    }

    private void requestWithdrawRecord() {
        WithdrawRecordHttpInterface withdrawrecordInterface = new WithdrawRecordHttpInterface() {
            @Override
            public void onResponse(BaseResultBody baseResult, WithdrawRecord result, int id) {
                try {
                    // A null result or page throws and is caught below, which leaves the list as
                    // it was.
                    totalPages = result.getUserWithdrawalVOPage().getTotalPages();
                    for (int i = 0; i < result.getUserWithdrawalVOPage().getContent().size(); i++) {
                        // Records equal to one already held are skipped.
                        if (!content.contains(result.getUserWithdrawalVOPage().getContent().get(i))) {
                            content.add(result.getUserWithdrawalVOPage().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.setStatus(mWithdrawalStatus);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception exception, int id) {
                // Errors only show a toast, and the current list stays on screen.
                Toast.makeText(WithdrawRecordActivity.this, "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        // The page is sent as a decimal string.
        params.put("page", page + "");
        HttpUtil.post(this, params, withdrawrecordInterface);
    }
}
