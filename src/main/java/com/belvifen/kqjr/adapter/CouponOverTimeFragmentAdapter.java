/*
 * Shows expired coupon records in a RecyclerView using the item_hongbaohuiguoqi row layout. Each
 * bind formats the amount or rate, the rule limits, the day limit and the name, with no click
 * handling and no expiry date line.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.bean.valueobject.CouponList;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponOverTimeFragmentAdapter extends RecyclerView.Adapter<CouponOverTimeFragmentAdapter.ViewHolder> {
    /**
     * Starts empty, so no rows show until setList_items supplies a non-null list.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();
    Context context;

    /**
     * Keeps the given reference rather than copying it. A null argument leaves the current list in
     * place.
     */
    public void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    public CouponOverTimeFragmentAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.money)
        TextView money;

        @BindView(R.id.touzijine)
        TextView touzijine;

        @BindView(R.id.qixian)
        TextView qixian;

        @BindView(R.id.youxianqi)
        TextView youxianqi;

        @BindView(R.id.tiaomu)
        TextView tiaomu;

    }


    /**
     * The value 20 selects percent-rate display for all rows; any other value selects yuan-amount
     * display.
     */
    int type;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hongbaohuiguoqi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (type == 20) {
            holder.money.setText(BigDecimalUtil.CalculationRate(list_items.get(position).getRedPacketVO().getRate()) + " %");
        } else {
            holder.money.setText("¥ " + BigDecimalUtil.CalculationMoney(list_items.get(position).getRedPacketVO().getAmount()));
        }
        // The rule object decides whether the amount, term and day-limit lines come from the
        // record or show as zeros.
        if (list_items.get(position).getRedPacketVO().getRedPacketRuleVO() != null) {
            // The minimum order amount is divided by 100 before it is shown.
            holder.touzijine.setText("投资金额: ≥" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin() / 100 + "元");
            holder.qixian.setText("投资期限: " + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            holder.youxianqi.setText("有效期: " + list_items.get(position).getRedPacketVO().getDayLimit() + "天");
        } else {
            holder.touzijine.setText("投资金额: ≥0元");
            holder.qixian.setText("投资期限: 0~0");
            holder.youxianqi.setText("有效期: 0天");
        }
        holder.tiaomu.setText(list_items.get(position).getRedPacketVO().getName());
    }


    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Clears the stored list in place, which also empties the caller's list. The RecyclerView is
     * not notified here.
     */
    public void clear() {
        list_items.clear();
    }

}
