/*
 * Shows the logged-in user's order records with status 7, 8 or 9 in a pull-to-refresh list, one
 * server page at a time. onViewCreated sets up the SpringView header and footer, builds the
 * adapter, requests page 1 and then attaches the refresh and load-more listener. Each response
 * appends records not already held to the shared content list, hands the whole list to the
 * adapter, and stores totalPages, which limits load-more. Selection from MainActivity and
 * pull-to-refresh both restart from page 1.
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
import com.belvifen.kqjr.adapter.InvestmentDoneFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.OrderRecordListHttpInterface;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InvestmentDoneFragment extends AbsFragment implements MainActivity.FragmentSelectedListener {

    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    InvestmentDoneFragmentAdapter adapter;
    /**
     * Records gathered across every page loaded so far; this same list is what the adapter
     * receives.
     */
    List<OrderRecord.OrderFormVOsBean.ContentBean> content;
    /**
     * One-based page number, sent as the "page" parameter of the next request.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.investmentdone_fragment, container, false);
        ButterKnife.bind(this, view);
        // The list is created only when null, so records held by this fragment instance survive
        // re-inflation of its view.
        if (content == null) {
            content = new ArrayList<>();
        }


        return view;
    }

    /**
     * Stays 0 until the first response arrives, so a load-more before that always takes the "all
     * loaded" branch.
     */
    private int totalPages = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // The adapter must exist before the first request, because both response callbacks
        // dereference it.
        initAdapter();
        requestProductList();
        initListener();


    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Once a reply has arrived the adapter holds content itself, so clearing it empties
                // content too and the first page comes back fresh.
                adapter.clear();
                page = 1;
                requestProductList();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with totalPages 3, two load-mores request pages 2 and 3, and a third
                // shows the "all loaded" toast.
                if (page < totalPages) {
                    page++;
                    requestProductList();
                    // The footer is finished as soon as requestProductList returns, not when the
                    // response arrives.
                    SpringView.onFinishFreshAndLoad();
                } else {
                    // No request is made here; the adapter is just handed the accumulated list
                    // again.
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new InvestmentDoneFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView(View view) {
    }


    /**
     * Posts userId, the status filter "7,8,9" and the current page as a string through the hosting
     * activity, which must be a BaseActivity or the cast throws ClassCastException.
     */
    public void requestProductList() {
        OrderRecordListHttpInterface orderrecordInterface = new OrderRecordListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the adapter is emptied, but content, page and totalPages keep their
                // values.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OrderRecord result, int id) {
                try {
                    // totalPages is overwritten by every response, so the load-more limit follows
                    // the latest server count.
                    totalPages = result.getOrderFormVOs().getTotalPages();
                    for (int i = 0; i < result.getOrderFormVOs().getContent().size(); i++) {
                        // Duplicates are detected with ContentBean.equals; each check scans the
                        // whole list, so the cost grows with records held times page size.
                        if (!content.contains(result.getOrderFormVOs().getContent().get(i))) {
                            content.add(result.getOrderFormVOs().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpParam params = new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("status", "7,8,9");
        params.put("page", page + "");
        HttpUtil.post((BaseActivity) getActivity(), params, orderrecordInterface);
    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page = 1;
        requestProductList();
        // content is emptied only after requestProductList returns, so a response handled later
        // fills an empty list rather than being merged with old records.
        content.clear();
    }

}
