/*
 * Shows a paged list of the logged-in user's coupons requested with status "1" and the type taken
 * from the host activity's intent, with pull-to-refresh and load-more. onCreateView inflates and
 * binds the views and creates the content list, and onViewCreated then reads the type, builds the
 * adapter and attaches the listeners. Because of that order, the adapter exists only after
 * onViewCreated. Each request posts userId, type, status and page. Its callback merges the
 * returned items into the shared content list and hands that list to the adapter. When type is 30,
 * tapping a row posts that row's id and then reloads from page 1.
 */
package com.belvifen.kqjr.activity.fragment;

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
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.adapter.CouponCanUseFragmentAdapter;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.bean.valueobject.CouponList;
import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.http.httpinterface.CouponListHttpInterface;
import com.belvifen.kqjr.http.httpinterface.UserCasherHttpInterface;
import com.belvifen.kqjr.utils.ResultCheckUtil;
import com.belvifen.kqjr.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponCanUseFragment extends AbsFragment implements MainActivity.FragmentSelectedListener{
    /**
     * Rows gathered across pages and passed to the adapter after each response. It is created only
     * when null, so it outlives a re-created view, and rows already present are not added again.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> content;
    /**
     * Static handle to the live fragment. It is set in onCreateView and cleared in onDestroy only
     * while it still points to this object, so an older instance being destroyed does not clear a
     * newer one.
     */
    public static CouponCanUseFragment instance=null;

    @BindView(R.id.sp_recycler1)
    RecyclerView spRecycler1;
    @BindView(R.id.SpringView)
    SpringView SpringView;
    private int type;
    /**
     * One-based page number sent with each request. totalPages stays 0 until the first response
     * arrives, so a load-more before then falls into the "all loaded" branch, because 1 < 0 is
     * false.
     */
    private int page=1;
    private int totalPages=0;
    CouponCanUseFragmentAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpringView.setHeader(new DefaultHeader(getContext()));
        SpringView.setFooter(new DefaultFooter(getContext()));
        // The type defaults to 10 when the intent has no "type" extra. It must be read before
        // initAdapter, which passes it to the adapter.
        type=getActivity().getIntent().getIntExtra("type",10);
        initAdapter();
        initListener();
    }

    private void initListener() {

        SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Only the adapter is cleared here, not content. Rows still in content are skipped
                // by the merge, and the spinner is stopped as soon as the request is sent, not
                // when it returns.
                adapter.clear();
                page=1;
                requestProductList();
                SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // With page 2 and totalPages 3, page 3 is requested. With page 3 and totalPages 3,
                // the list is re-set unchanged and a toast says everything is loaded.
                if (page < totalPages) {
                    page++;
                    requestProductList();
                    SpringView.onFinishFreshAndLoad();
                } else {
                    adapter.setList_items(content);
                    SpringView.onFinishFreshAndLoad();
                    Toast.makeText(getContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // The click position indexes content, which matches the adapter's rows because the adapter
        // is always given content itself.
        if(type==30) {
            adapter.setOnItemClickListener(new CouponCanUseFragmentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String id=content.get(position).getId()+"";
                    postRedpacketId(id);
                }
            });
        }

    }

    /**
     * Posts the user id and the chosen row id. Whatever the result check says, the response
     * handler then clears content and reloads page 1. The success toast appears only when
     * ResultCheckUtil.check passes.
     */
    private void postRedpacketId(String id) {
        UserCasherHttpInterface usercasherInterface=new UserCasherHttpInterface(){

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(),"网络状态不好，请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                    if (ResultCheckUtil.check((BaseActivity) getActivity(), baseResult)) {
                        Toast.makeText(getContext(),"领取成功,已存进钱包余额！",Toast.LENGTH_SHORT).show();
                    }
                    content.clear();
                    page=1;
                    requestProductList();
                }

        };
        HttpParam params=new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("userRedPacketId",id);
        HttpUtil.post(getContext(),params,usercasherInterface);
    }

    private void initAdapter() {
        adapter=new  CouponCanUseFragmentAdapter (getContext(),type);
        spRecycler1.setAdapter(adapter);
        spRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container ,@Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.couponcanuse_fragment, container, false);
        ButterKnife.bind(this,view);
        instance=this;
        if(content==null){
            content = new ArrayList<>();
        }
        return view;
    }

    private void initView(View view) {

    }
    /**
     * Sends one page request using the page value at call time. The callback both updates
     * totalPages and adds the new rows.
     */
    public void requestProductList() {
        CouponListHttpInterface couponlistInterface=new CouponListHttpInterface(){

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the visible rows are cleared but content is kept, so the next
                // successful response shows them again.
                adapter.clear();
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(),"网络状态不好，请检查网络",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(BaseResultBody baseResult, CouponList result, int id) {
                try {
                    // The placeholder background is chosen from this response's page size alone,
                    // not from the merged list. Passing 0 removes the background.
                    if(result.getUserRedPacketVOs().getContent().size()==0){
                        spRecycler1.setBackgroundResource(R.mipmap.shuju);
                    } else {
                        spRecycler1.setBackgroundResource(0);
                    }
                    totalPages=result.getUserRedPacketVOs().getTotalPages();
                    for(int i=0;i<result.getUserRedPacketVOs().getContent().size();i++){
                        if(!content.contains(result.getUserRedPacketVOs().getContent().get(i)))
                        {
                            content.add(result.getUserRedPacketVOs().getContent().get(i));
                        }
                    }
                    adapter.setList_items(content);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        };
        HttpParam params=new HttpParam();
        params.put("userId", UserUtil.getLoginedUserId());
        params.put("type",type+"");
        // Status "1" is what sets this list apart from the sibling fragments, which send "3" and
        // "-1".
        params.put("status","1");
        params.put("page",page+"");
        HttpUtil.post((BaseActivity) getActivity(),params,couponlistInterface);


    }

    @Override
    public void fragmentSelected() {
        adapter.clear();
        page=1;
        requestProductList();

    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume with the current page, which is not reset to 1
        // here.
        adapter.clear();
        requestProductList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
