/*
 * Shows the user's charge orders as a paged list of ten per page, fetched with
 * Api.getChargeOrderList and appended to a list that the adapter shares. onCreateView resets
 * paging, wires up the adapter, empty view, load-more and item clicks, then asks for the first
 * page. Load-more raises currentPage before calling bindData, and a failed request lowers it
 * again. A tap is routed by the order's state: some states do nothing, state 6 shows a dialog, and
 * every other state opens the detail screen.
 */
package com.bridenex.app.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.bean.ChargeOrderListBean;
import com.bridenex.app.databinding.FragmentRecordChargeBinding;
import com.bridenex.app.ui.adapter.HistoryChargeAdapter;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryChargeFragment extends BaseFragment {
    /**
     * One-based number of the page last requested; bindData reads it, so it must be set before
     * each call.
     */
    private int currentPage=1;
    private HistoryChargeAdapter adapter;
    /**
     * The adapter is built over this same list, so bindData appends into it and click positions
     * index it directly.
     */
    private final List<ChargeOrderBean>beans=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecordChargeBinding binding= FragmentRecordChargeBinding.inflate(getLayoutInflater());
        // A view made again for this same fragment starts over from page 1.
        currentPage=1;
        beans.clear();
        adapter=new HistoryChargeAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        // Inflated against the container but not attached to it; the adapter shows it whenever the
        // list is empty.
        View emptyView= inflater.inflate(R.layout.layout_empty_record,container,false);
        adapter.setEmptyView(emptyView);
        TextView tipsText=emptyView.findViewById(R.id.tv_tips);
        tipsText.setText("暂无充电记录");

        bindData();

        // After page 1 reports a next page, scrolling to the end sets currentPage to 2 and fetches
        // page 2, which is appended below page 1.
        adapter.setOnLoadMoreListener(() -> {
            currentPage+=1;
            bindData();
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ChargeOrderBean bean=beans.get(position);
            if(bean.getState()==1||bean.getState()==2||bean.getState()==3){
                // Orders in states 1, 2 and 3 are not opened.
            }else if(bean.getState()==6){
                // State 6 only gets an explanatory dialog, with no navigation.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("订单处于待结算状态，当设备响应后将自动完成费用结算。");
                builder.setNegativeButton("知道了", null);
                builder.show();
            }else{
                // The detail screen receives the order id under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                startActivity(ChargeOrderDetailActivity.class, bundle);
            }
        });

        return binding.getRoot();
    }

    private void bindData(){
        Api.getChargeOrderList(currentPage, 10, new ResultCallback<ChargeOrderListBean>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(ChargeOrderListBean response) {
                super.onSuccess(response);
                if(response!=null){
                    // A null or empty page leaves the list unchanged, but the load-more state
                    // below is still updated.
                    if(response.getList()!=null&&response.getList().size()>0) {
                        HistoryChargeFragment.this.beans.addAll(response.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // loadMoreComplete lets load-more fire again, while loadMoreEnd stops it. A
                    // null response calls neither.
                    if(response.getHasNextPage()){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes the increment so the retry asks for the same page: a failed page 3 sets
                // currentPage back to 2, and the next load-more asks for 3 again.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
