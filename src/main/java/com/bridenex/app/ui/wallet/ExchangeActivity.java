/*
 * Lists coupons that can be bought with points, shows the current point balance and runs the
 * exchange of points for a chosen coupon. The coupon list loads ten records per page into the
 * shared beans list, starting with page 1 in onCreate. The adapter's load-more callback then
 * requests each following page. Tapping an item child asks for confirmation before calling the
 * exchange API. A successful exchange reloads the balance here and posts a refresh event for other
 * screens. Tapping the balance opens the point-record screen.
 */
package com.bridenex.app.ui.wallet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.BonusBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityExchangeBinding;
import com.bridenex.app.ui.adapter.BonusAdapter;
import com.bridenex.app.ui.common.DocumentListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeActivity extends BaseActivity {
    private ActivityExchangeBinding binding;
    private BonusAdapter adapter;
    /**
     * Number of the last page requested; starts at 1 because onCreate loads the first page
     * directly and load-more only ever asks for the next one.
     */
    private int currentPage = 1;
    private final List<BonusBean.Record> beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeBinding.inflate(getLayoutInflater());
        setContentView( binding.getRoot());

        adapter = new BonusAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        // Each load-more request fetches the next page; results are appended to beans, so
        // currentPage only moves back when that page failed, for the footer's retry.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);

        // Position indexes straight into beans, which holds every appended page in order, so the
        // clicked record's id and point cost are passed on.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            BonusBean.Record record = beans.get(position);
            doExchange(record.getId(), record.getIntegralCost());
        });

        binding.tvBalance.setOnClickListener(view -> {
            startActivity(IntegralRecordActivity.class,true);
        });

        binding.titleBar.getRightTextView().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id","4");
            startActivity(DocumentListActivity.class, bundle);
        });

        bindData();
        bindBalance();
    }


    /**
     * Nothing is sent until the positive button is tapped; the negative button only closes the
     * dialog, and integralCost is used only for the confirmation text.
     */
    private void doExchange(String couponId, int integralCost) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(String.format("确定使用【%s】积分兑换此优惠券吗？", integralCost));

        builder.setPositiveButton("确定", (dialogInterface, i) ->
                Api.doExchangeCoupon(couponId,new ResultCallback<Object>(this) {
                    @Override
                    public void onSuccessString(String data, String message, String code) {
                        super.onSuccessString(data, message, code);
                        // The exchange counts as done only when the returned string is exactly
                        // "true". Then the balance is fetched again and the event is posted so
                        // other screens holding a balance can refresh.
                        if(data.equals("true")){
                            Toast.makeText(mContext,"兑换成功", Toast.LENGTH_SHORT).show();
                            bindBalance();

                            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_BALANCE,""));
                        }
                    }
                })
        )
        ;

        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void bindBalance() {
        Api.getAccountIntegral(new ResultCallback<Object>(this) {
            @Override
            public void onSuccessString(String data, String message, String code) {
                super.onSuccessString(data, message, code);
                if(data != null){
                    binding.tvBalance.setText(String.format("可用积分  %s", data));
                }
            }
        });
    }

    private void bindData(){
        // Appends up to ten coupons for currentPage; an empty or null list adds nothing but still
        // updates the footer state below.
        Api.getCouponList(1,currentPage,10,new ResultCallback<BonusBean>(this) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(BonusBean data) {
                super.onSuccess(data);
                if(data != null){
                    if(data.getList() != null && data.getList().size() > 0){
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }

                    // loadMoreComplete lets the next scroll to the end trigger another page, while
                    // loadMoreEnd shows the list as finished so no further requests are made.
                    if(data.getHasNextPage()){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
