/*
 * Shows asset records in a RecyclerView, one row per record. Each row holds the record's remark,
 * its amount formatted by CalculationMoney with 元 appended, and its creation time as given.
 * setList_items replaces the list and clear empties it, but neither tells the RecyclerView, so the
 * caller must notify it afterwards.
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
import com.belvifen.kqjr.bean.valueobject.TradeDetail;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailAdapter extends RecyclerView.Adapter<TradeDetailAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount is 0 until setList_items supplies one.
     */
    List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean> list_items = new ArrayList<>();
    Context context;

    public TradeDetailAdapter(Context context) {
        this.context = context;
    }

    public void setList_items(List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean> list_items) {
        // A null argument is ignored and the previous items stay. Otherwise the caller's list is
        // kept by reference, not copied.
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trade_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TradeDetail.UserAssetsRecordVOPageBean.ContentBean item = list_items.get(position);
        holder.tradeType.setText(item.getRemark());
        // The amount text is CalculationMoney's result followed by 元. Rows get no click listener
        // here.
        holder.tradeAmount.setText(BigDecimalUtil.CalculationMoney(item.getAmount()) + "元");
        holder.tradeTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public void clear() {
        // Empties the list object in place, which is the caller's own list if one was set.
        list_items.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.trade_type)
        TextView tradeType;
        @BindView(R.id.trade_amount)
        TextView tradeAmount;
        @BindView(R.id.trade_time)
        TextView tradeTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
