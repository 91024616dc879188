/*
 * Feeds a RecyclerView with a user's order records, one item_myinvestmentfragment row each,
 * showing product name, yearly rate with any platform add-on rate, term, payback date, order
 * amount and profit. setList_items swaps the data in and clear empties it; neither notifies the
 * view, so the caller must do that after changing data. onCreateViewHolder inflates a row whose
 * ViewHolder binds its fields through ButterKnife, and onBindViewHolder writes the record at the
 * given position into them.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class HoldingFragmentAdapter extends RecyclerView.Adapter<HoldingFragmentAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before any data is set.
     */
    List<OrderRecord.OrderFormVOsBean.ContentBean> list_items = new ArrayList<OrderRecord.OrderFormVOsBean.ContentBean>();

    Context context ;
    public HoldingFragmentAdapter(Context context){
        this.context = context;
    }


    @Override
    public HoldingFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myinvestmentfragment, parent, false);
        return new HoldingFragmentAdapter.ViewHolder(view);
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list, clear
     * included, affect both. A null argument leaves the current list in place.
     */
    public void setList_items(List<OrderRecord.OrderFormVOsBean.ContentBean> list_items) {
        if(list_items!=null){
            this.list_items = list_items;
        }

    }

    @Override
    public void onBindViewHolder(HoldingFragmentAdapter.ViewHolder holder, int position) {
        if (list_items != null) {
            // Without a product, only the amount and profit views are written for this position.
            if(list_items.get(position).getProductVO()!=null){
                holder.productname.setText(list_items.get(position).getProductVO().getName());
                double rateValue = BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getRate());
                String rate = String.valueOf(rateValue);
                double platformAddRate = BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getPlatformAddRate());
                String addrRate = String.valueOf(platformAddRate);
                // With no add-on rate, the text is just the base rate and its percent sign, all at
                // 12dip.
                if(platformAddRate==0){
                    SpannableString msp = new SpannableString(rate + "%");
                    msp.setSpan(new AbsoluteSizeSpan(12, true), 0, rate.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.nianhuashouyi.setText(msp);
                }else {
                    // Example: rate "8.0" and add-on "1.5" give "8.0% +1.5%". The 12dip span
                    // covers 0 to 4, "8.0%", and the 10dip span covers 5 to 10, "+1.5%", leaving
                    // the space at index 4 unsized.
                    SpannableString msp = new SpannableString(rate + "%" + " +" + addrRate+"%");
                    msp.setSpan(new AbsoluteSizeSpan(12, true), 0, rate.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msp.setSpan(new AbsoluteSizeSpan(10, true), rate.length()+2, rate.length() + 4+addrRate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.nianhuashouyi.setText(msp);
                }
                holder.touziqixian.setText("投资期限 : " + list_items.get(position).getProductVO().getDeadline() + "天");
                // Shows the first ten characters of the payback date, so the string must hold at
                // least ten or substring throws StringIndexOutOfBoundsException.
                holder.huikuanshijian.setText("回款时间 : " + list_items.get(position).getProductVO().getPayBackDate().substring(0, 10));
            }
            holder.touzijine.setText("投资金额 : " + BigDecimalUtil.CalculationMoney(list_items.get(position).getOrderAmount()));
            // Appending an empty string makes the value text whatever CalculationMoney returns.
            holder.leijishouyi.setText(BigDecimalUtil.CalculationMoney(list_items.get(position).getProfit())+"");
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productname)
        TextView productname;
        @BindView(R.id.nianhuashouyi)
        TextView nianhuashouyi;
        @BindView(R.id.touzijine)
        TextView touzijine;
        @BindView(R.id.touziqixian)
        TextView touziqixian;
        @BindView(R.id.leijishouyi)
        TextView leijishouyi;
        @BindView(R.id.huikuanshijian)
        TextView huikuanshijian;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Empties the list object in place, which is the caller's own list if one was passed to
     * setList_items.
     */
    public void clear() {
        list_items.clear();
    }
}
