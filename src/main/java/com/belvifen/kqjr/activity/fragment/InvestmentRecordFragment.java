/*
 * Lists the investment records for one product. The product id comes from the hosting activity's
 * intent. The adapter is built in onCreateView, and the request is sent in onViewCreated. A
 * successful response attaches the adapter to the MyListview and fills it with the returned page
 * content. A touch listener consumes every touch on the list.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.InvestmentRecordFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.InvestmentInfoVO;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.RecordListHttpInterface;
import com.belvifen.kqjr.view.MyListview;

import okhttp3.Call;

public class InvestmentRecordFragment extends AbsFragment {
    @BindView(R.id.mylistview1)
    MyListview mylistview;
    InvestmentRecordFragmentAdapter adapter;
    private String product_id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.investmentrecord_fragment, container, false);
        ButterKnife.bind(this, view);
        // This is null when the intent has no "product_id" extra, and it is then sent as productId
        // unchanged.
        product_id = getActivity().getIntent().getStringExtra("product_id");
        initAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requestList runs after onCreateView has created the adapter, which both callbacks use.
        requestList();
        ininListener();
    }

    private void ininListener() {
        mylistview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                }
                // Returning true consumes every touch event, so the list's own touch handling does
                // not receive them.
                return true;
            }
        });
    }

    private void initAdapter() {
        adapter = new InvestmentRecordFragmentAdapter(getActivity());
    }


    public void requestList() {
        RecordListHttpInterface productInterface = new RecordListHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The adapter is cleared even if it was never attached, because attachment happens
                // only in onResponse.
                adapter.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, InvestmentInfoVO result, int id) {
                try {
                    // The adapter is attached to the list only on a successful response, so the
                    // list has no adapter until then.
                    mylistview.setAdapter(adapter);
                    // The list is replaced with this single page of content; no further pages are
                    // requested.
                    adapter.setList_items(result.getInvestmentPageVO().content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A null result or page object throws here and is printed and swallowed,
                    // leaving the list unchanged.
                    e.printStackTrace();
                }


            }
        };
        HttpParam params = new HttpParam();
        params.put("productId", product_id);
        HttpUtil.post((BaseActivity) getActivity(), params, productInterface);
    }
}
