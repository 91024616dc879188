/*
 * Feeds a RecyclerView with invitation records, one item_inviterecord row per ContentBean.
 * onBindViewHolder writes a display name, the total reward amount and the creation date, and wires
 * a click that opens InviteRecoderListActivity for that record. setList_items replaces the data
 * and clear empties it. Neither method notifies the RecyclerView, so callers must trigger the
 * refresh themselves.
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
import com.belvifen.kqjr.activity.InviteRecoderListActivity;
import com.belvifen.kqjr.bean.InviteBean;
import com.belvifen.kqjr.utils.BigDecimalUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordAdapter extends RecyclerView.Adapter<InviteRecordAdapter.ViewHolder> {
    Context context;
    /**
     * Never null, because it starts empty and setList_items skips null, so getItemCount is 0
     * before any data arrives.
     */
    List<InviteBean.BeInvitedUserPageBean.ContentBean> list_items = new ArrayList<>();

    public InviteRecordAdapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the caller's list by reference rather than copying it, so clear later empties the
     * caller's list too.
     */
    public void setList_items(List<InviteBean.BeInvitedUserPageBean.ContentBean> list) {
        if (list != null) {
            this.list_items = list;
        }
    }

    public void clear(){
        this.list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inviterecord, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-empty real name wins. Otherwise the phone is masked to its first three and last
        // three characters, e.g. 13812345678 becomes 138****678.
        String realName = list_items.get(position).getBeInvitedUserVO().getRealname();
        if(realName!= null && realName.length()>0){
            holder.phone.setText(realName);
        }else{
            String phone = list_items.get(position).getBeInvitedUserVO().getPhone();
            holder.phone.setText(phone.substring(0, 3)
                    + "****" + phone.substring(phone.length() - 3));
        }

        // The total reward amount goes through BigDecimalUtil.CalculationMoney and is shown in
        // touzijine.
        double money = list_items.get(position).getTotalRewardAmount();
        holder.touzijine.setText("" + BigDecimalUtil.CalculationMoney(money));
        // jianglijine shows the first ten characters of the invited user's creation time string.
        holder.jianglijine.setText(list_items.get(position).getBeInvitedUserVO().getCreateTime().substring(0,10));
        // The click extras are keyed "phone" and "beInvitedUserId". The phone here comes from
        // getUserVO, not from the getBeInvitedUserVO used for the name above.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InviteRecoderListActivity.class);
                intent.putExtra("phone",list_items.get(position).getUserVO().getPhone());
                intent.putExtra("beInvitedUserId",list_items.get(position).getBeInvitedUserId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * InviteRecordAdapter$ViewHolder_ViewBinding, so each id must exist in the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.item)
        AutoLinearLayout item;
        @BindView(R.id.touzijine)
        TextView touzijine;
        @BindView(R.id.jianglijine)
        TextView jianglijine;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
