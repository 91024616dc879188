/*
 * Shows banner entries in a RecyclerView, using one item_faxian row per ContentBean. Each row
 * loads the entry's image through Fresco, shows its name and opens WebActivity on click.
 * setList_items adopts a caller's list and clear empties it. Neither notifies the view, so the
 * caller triggers the refresh.
 */
package com.belvifen.kqjr.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fuqitouzi.zhongyuanlc.R;
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.bean.valueobject.Banner;
import com.belvifen.kqjr.utils.ImageUrlLinkUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreFragmentAdapter extends RecyclerView.Adapter<MoreFragmentAdapter.ViewHolder> {
    Context context;
    /**
     * Never null, because it is initialised empty and setList_items ignores null.
     */
    List<Banner.BasicImageVOPageBean.ContentBean> list_items = new ArrayList<>();

    public MoreFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the given list by reference, so later changes by the caller show up here.
     */
    public void setList_items(List<Banner.BasicImageVOPageBean.ContentBean> list) {
        if (list != null) {
            this.list_items = list;
        }
    }

    /**
     * Clears whichever list is held, which after setList_items is the caller's own list.
     */
    public void clear(){
        list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_faxian, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item's path is passed through ImageUrlLinkUtil.addWithUrl before Uri.parse, and
        // FrescoHelper loads the resulting Uri into sdImage.
        FrescoHelper.loadImage(holder.sdImage, Uri.parse(ImageUrlLinkUtil.addWithUrl(list_items.get(position).getPath())));
        holder.bannername.setText(list_items.get(position).getName());
        // The listener is set on every bind, replacing the one left by the holder's previous item.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                // WebActivity receives the item's redirect URL under the extra key "url".
                intent.putExtra("url", list_items.get(position).getRedirectUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl)
        AutoRelativeLayout rl;
        @BindView(R.id.sd_image)
        SimpleDraweeView sdImage;
        @BindView(R.id.bannername)
        TextView bannername;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
