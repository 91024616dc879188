/*
 * Shows the logged-in user's order records in a RecyclerView inside a SpringView that offers
 * pull-to-refresh and load-more, fetching one page per request. requestProductList posts the user
 * id, a fixed status filter and the current page. Its callback appends records not yet held to the
 * shared content list and hands that whole list to the adapter. page and totalPages drive paging:
 * refresh and tab selection reset page to 1, and load-more increments it until totalPages is
 * reached. onViewCreated runs initAdapter before the first request because both callbacks use
 * adapter.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.fuqitouzi.zhongyuanlc.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.HoldingFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.OrderRecordListHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HoldingFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {

    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    /**
     * 1-based page number sent with each request; only onLoadmore advances it past 1.
     */
    private int page = 1;
    /**
     * Total pages reported by the last response. Because it starts at 0, a load-more before any
     * response arrives goes to the "all loaded" branch, since 1 < 0 is false.
     */
    private int totalPages = 0;

    /**
     * Records gathered from every page fetched so far. It is created only when null, so it
     * outlives view recreation while this fragment instance lives.
     */
    List<OrderRecord.OrderFormVOsBean.ContentBean> content;
    HoldingFragmentAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.holding_fragment,container,false);
        ButterKnife.bind(this, view);
        if (content == null) {
            content = new ArrayList<>();
        }
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        initAdapter();
        requestProductList();
        initListener();
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                requestProductList();
                // The spinner is finished right after the request is posted, not when the response
                // arrives. Only the adapter is cleared here; content keeps its rows, so the page-1
                // response adds only records it does not already hold.
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example with totalPages 3: load-more from page 1 moves to 2, and from 2 moves to
                // 3. At page 3 the else branch sets the full list again and shows the end toast.
                if (page < totalPages) {
                    page += 1;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                }else {
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        adapter=new HoldingFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView(View view) {

    }
    public void requestProductList() {
        OrderRecordListHttpInterface orderrecordInterface = new OrderRecordListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the adapter is emptied, but content and page keep their
                // values.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OrderRecord result, int id) {
                List<OrderRecord.OrderFormVOsBean.ContentBean> pageContent = result.getOrderFormVOs().content;
                try {
                    // totalPages is read from every response, so the load-more limit follows the
                    // latest count.
                    totalPages = result.getOrderFormVOs().getTotalPages();
                    for (int i = 0; i < result.getOrderFormVOs().getContent().size(); i++) {
                        // contains relies on ContentBean equality, so a record returned on two
                        // pages is added once.
                        if (!content.contains(result.getOrderFormVOs().getContent().get(i))) {
                            content.add(result.getOrderFormVOs().getContent().get(i));
                        }
                    }
                    // The adapter always receives the whole accumulated list, not just this page.
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        // The status filter is a fixed value, and the page number is sent as a string.
        params.put("status", "4,6");
        params.put("page", page + "");
        // The cast requires the hosting activity to be a BaseActivity.
        HttpUtil.post((BaseActivity) getActivity(), params, orderrecordInterface);
    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page = 1;
        requestProductList();
        // content is cleared after the request is posted, so a response delivered after this
        // method returns rebuilds the list from empty.
        content.clear();
    }
}
