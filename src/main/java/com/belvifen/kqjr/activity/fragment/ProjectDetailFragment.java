/*
 * The product details tab of ProductDetailActivity: shows the fields of the product the activity
 * holds when the page's view is created.
 */
package com.belvifen.kqjr.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.ProductDetailActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.BigDecimalUtil;

/**
 * The views are found in onCreateView and filled in onViewCreated, so every field is set before
 * any text is written into it.
 */
public class ProjectDetailFragment extends AbsFragment {
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_rate)
    TextView detailRate;
    @BindView(R.id.detail_deadline)
    TextView detailDeadline;
    @BindView(R.id.detail_amount)
    TextView detailAmount;
    @BindView(R.id.detail_minquota)
    TextView detailMinquota;
    @BindView(R.id.detail_maxquota)
    TextView detailMaxquota;
    @BindView(R.id.detail_start)
    TextView detailStart;
    @BindView(R.id.detail_end)
    TextView detailEnd;
    @BindView(R.id.detail_payback)
    TextView detailPayback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_detail, container, false);
        // Binding before the view is returned makes the nine TextView fields usable by the time
        // onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast ties this fragment to ProductDetailActivity, and attached to any other activity
        // it throws ClassCastException. A null product returns early and leaves every view with
        // its layout text.
        ProductVO productVO = ((ProductDetailActivity) getActivity()).getProductVO();
        if (productVO == null) {
            return;
        }
        detailName.setText(productVO.getName());
        String rate = BigDecimalUtil.CalculationRate(productVO.getRate()) + "%";
        // The platform's added rate is appended only when it is nonzero. For example, if
        // CalculationRate gives "8.00" for the rate and "1.00" for the added rate, the label reads
        // "8.00% +1.00%".
        if (productVO.getPlatformAddRate() != 0) {
            rate = rate + " +" + BigDecimalUtil.CalculationRate(productVO.getPlatformAddRate()) + "%";
        }
        detailRate.setText(rate);
        // The deadline is suffixed with 天 (days), and the three money amounts are formatted by
        // CalculationMoney and suffixed with 元.
        detailDeadline.setText(productVO.getDeadline() + "天");
        detailAmount.setText(BigDecimalUtil.CalculationMoney(productVO.getTargetAmount()) + "元");
        detailMinquota.setText(BigDecimalUtil.CalculationMoney(productVO.getMinQuota()) + "元");
        detailMaxquota.setText(BigDecimalUtil.CalculationMoney(productVO.getMaxQuota()) + "元");
        // The three dates are shown exactly as the product returns them, with no formatting.
        detailStart.setText(productVO.getShelveDate());
        detailEnd.setText(productVO.getUnshelveDate());
        detailPayback.setText(productVO.getPayBackDate());
    }
}
