/*
 * Shows a paged list of system messages loaded over HTTP with a fixed type of "1". Each response
 * is merged into content, skipping items it already contains, and content is then handed to the
 * adapter. Tapping a row opens WebActivity with a page URL built from that message's id. Nothing
 * is requested in onViewCreated; the first load comes from onResume, which resets to page 1 like
 * refresh and fragmentSelected.
 */
package com.belvifen.kqjr.activity.fragment;

import android.content.Intent;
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
import com.belvifen.kqjr.activity.WebActivity;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.SystemMessagesFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.Messages;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.MessageHttpInterface;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SystemMessagesFragment extends AbsFragment implements MainActivity.FragmentSelectedListener{

    /**
     * Holds the id of the last tapped message, as a string, for building the URL.
     */
    private String msgId;

    @BindView(R.id.sp_recycler1) RecyclerView spRecycler1;
    @BindView(R.id.SpringView) SpringView SpringView;

    /**
     * Messages gathered across pages; row positions in the adapter index into this list.
     */
    List<Messages.MsgPageVOBean.ContentBean> content;

    private int page = 1;//页码
    private int totalPages = 0;//总页数

    SystemMessagesFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.systemmessages_fragment, container, false);
        ButterKnife.bind(this, view);
        // content is created only when it is null, so it survives a recreated view while this
        // instance lives.
        if(content ==null){
            content = new ArrayList<>();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // initAdapter must run before initListener, because initListener calls
        // adapter.setOnItemClickListener right away and would find a null adapter otherwise.
        initAdapter();
        initListener();
    }

    private void initListener() {
        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Clears only the adapter, so items already in content stay and new ones are
                // appended after the contains check.
                adapter.clear();
                page = 1;
                requestMessages();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: with page 1 and totalPages 2, page 2 is requested. After that,
                // load-more only re-sets the list and shows the "loaded all" toast.
                if(page<totalPages){
                    page++;
                    requestMessages();
                    SpringView.onFinishFreshAndLoad();
                }else{
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });

        adapter.setOnItemClickListener(new SystemMessagesFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the message at the clicked position from content, which relies on the
                // adapter showing content in the same order.
                msgId = content.get(position).getId()+"";
                Intent myIntent = new Intent(getContext(), WebActivity.class);
                myIntent.putExtra("url", "http://api-static.example/message/message.html?msgId="+msgId+"&type=1");
                startActivity(myIntent);
            }
        });
    }

    /**
     * 创建适配器
     */
    private void initAdapter() {
//        指定Adapter
        adapter = new SystemMessagesFragmentAdapter(getContext());
        spRecycler1.setAdapter(adapter);
//        设置布局管理器
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 网络请求
     */
    private void requestMessages(){
        MessageHttpInterface productInterface = new MessageHttpInterface() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only a toast is shown; the list and page number stay as they were.
                Toast.makeText(getContext(), "网络状态不好，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, Messages result, int id) {
                try {
                    totalPages = result.getMsgPageVO().getTotalPages();
                    for(int i =0;i<result.getMsgPageVO().getContent().size();i++){
                        //判断如果不存在才加入
                        if(!content.contains(result.getMsgPageVO().getContent().get(i))){
                            content.add(result.getMsgPageVO().getContent().get(i));
                        }
                    }
                    // The same content list is passed back each time, and notifyDataSetChanged
                    // redraws the rows.
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
        HttpParam params = new HttpParam();
        // Only the fixed type and the page number are sent.
        params.put("type", "1");
        params.put("page", page+"");//页码
        HttpUtil.post((BaseActivity) getActivity(),params, productInterface);
    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page = 1;
        requestMessages();
        content.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        page = 1;
        requestMessages();
    }
}
