/*
 * Lists ProductVO items in a RecyclerView using item_product_newerzone rows. onBindViewHolder
 * fills in the name, rate, deadline, remaining amount and minimum amount, and animates a
 * CircleProgressView to the collected percentage. It also wires a click to ProductDetailActivity
 * with type 1, the product id and the whole ProductVO. setList_items supplies the data and clear
 * empties it, and change notification is left to the callers.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.ProductDetailActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.belvifen.kqjr.utils.ProductUtil;
import com.belvifen.kqjr.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewerZoneProductAdapter extends RecyclerView.Adapter<NewerZoneProductAdapter.ViewHolder> {
    Context context;
    /**
     * Never null, because it starts empty and setList_items ignores null.
     */
    List<ProductVO> list_items = new ArrayList<>();

    public NewerZoneProductAdapter(Context context) {
        this.context = context;
    }


    /**
     * Adopts the caller's list by reference, so clear empties that same list.
     */
    public void setList_items(List<ProductVO> list) {
        if (list != null) {
            this.list_items = list;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_newerzone, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click sends type 1 and the product id, read from getProductShowVO and turned into a
        // String. It then attaches the ProductVO through BaseActivity.putJsonDataToIntent and
        // starts the Intent that call returns.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("product_id", "" + list_items.get(position).getProductShowVO().getProductId());
                intent = BaseActivity.putJsonDataToIntent(list_items.get(position),intent);

                context.startActivity(intent);
            }
        });
        holder.productfragmentProductName.setText(list_items.get(position).getName());

        // number1 gets the rate as converted by BigDecimalUtil.CalculationRate, and no percent
        // sign is added here.
        holder.number1.setText(String.valueOf(BigDecimalUtil.CalculationRate(list_items.get(position).getRate())));

        holder.productfragmentDay.setText("" + list_items.get(position).getDeadline());

        // The value from ProductUtil.formatPercent is scaled by 100. For example, 0.4567 gives
        // 45.67, the ring animates from 0 to the truncated 45, and the text shows 45.7% through
        // the "0.0" pattern.
        double collectedAmount = ProductUtil.formatPercent(list_items.get(position)) * 100.0;
        holder.circleProgressView.animation(0, (int) collectedAmount, 1400);

        DecimalFormat df1 = new DecimalFormat("0.0");
        holder.productfragmentPercent.setText(df1.format(collectedAmount) + "%");

        // The remaining amount and the minimum quota are both shown divided by 100, and the
        // minimum quota is followed by the 元起投 label.
        holder.productfragmentIncome.setText("" + list_items.get(position).getRemainAmount()/100);
        holder.atleast.setText(list_items.get(position).getMinQuota()/100+"元起投");
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.productfragment_product_name)
        TextView productfragmentProductName;
        @BindView(R.id.productfragment_income)
        TextView productfragmentIncome;
        @BindView(R.id.productfragment_day)
        TextView productfragmentDay;
        @BindView(R.id.circleProgressView)
        CircleProgressView circleProgressView;
        @BindView(R.id.productfragment_percent)
        TextView productfragmentPercent;
        @BindView(R.id.layout_root)
        AutoLinearLayout layoutRoot;
        @BindView(R.id.atleast)
        TextView atleast;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empties the held list in place, which after setList_items is the caller's own list.
     */
    public void clear() {
        list_items.clear();
    }
}
