/*
 * Feeds a RecyclerView with message rows. setList_items swaps in the list, and onBindViewHolder
 * writes each row's title, date and content and tags the row view with its position. The adapter
 * itself is the click listener of every row it creates and turns a tap into onItemClick with the
 * tagged position. Neither setList_items nor clear notifies the RecyclerView, so the caller has to
 * do so afterwards.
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
import com.belvifen.kqjr.bean.valueobject.Messages;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表: each row shows a message's title, date and content; a tap goes to the listener.
 */
public class SystemMessagesFragmentAdapter extends RecyclerView.Adapter<SystemMessagesFragmentAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Starts empty so getItemCount returns 0 before any list is set. setList_items stores the
     * reference it is given instead of copying it, so the caller's list and this one are the same
     * object.
     */
    List<Messages.MsgPageVOBean.ContentBean> list_items = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener = null;

    public SystemMessagesFragmentAdapter(Context context) {
        this.context = context;
    }

    public void setList_items(List<Messages.MsgPageVOBean.ContentBean> list_items) {
        // A null argument is ignored and the current items stay, so this setter cannot make
        // list_items null.
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped row view and that row's index in list_items.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        // One listener serves every row, and which row was tapped is read from the tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Messages.MsgPageVOBean.ContentBean item = list_items.get(position);
        // The tag is rewritten each time a recycled view shows another row, so a tap reports the
        // position from the latest bind.
        holder.itemView.setTag(position);
        holder.title.setText(item.getTitle());
        String time = item.getCreateTime();
        // Keeps only the first 10 characters of createTime. For example, a 19-character value
        // shows characters 0 to 9, while a null value or one of 10 characters or fewer is shown
        // unchanged.
        holder.time.setText(time != null && time.length() > 10 ? time.substring(0, 10) : time);
        holder.content.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Empties the list in place, and this also empties the caller's list if one was passed to
     * setList_items.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast unboxes the Integer stored by setTag in onBindViewHolder.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_title)
        TextView title;
        @BindView(R.id.message_time)
        TextView time;
        @BindView(R.id.message_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
