/*
 * Lists charging-card records and picks the wording and invoice controls by rechargeType: 1 is a
 * card exchange and any other value is a purchase.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.CardExchangeRecordBean;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class CardExchangeRecordAdapter extends BaseQuickAdapter<CardExchangeRecordBean, BaseViewHolder> {
    public CardExchangeRecordAdapter(@Nullable List<CardExchangeRecordBean> data) {
        super(R.layout.item_card_exchange_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardExchangeRecordBean item) {

        if (item.getRechargeType() == 1) {
            helper.setText(R.id.tv_card_no, String.format("充值卡号：%s", item.getCardNumber()));
            helper.setText(R.id.tv_title, String.format("兑换充电卡%s度", MUtils.formatBalance(item.getRechargeAmount())));
            // setGone with false hides the view, so exchange rows show neither invoice control.
            helper.setGone(R.id.tv_invoice, false);
            helper.setGone(R.id.tv_invoice_already, false);
        } else {
            helper.setText(R.id.tv_card_no, String.format("充值卡号：%s | 支付：%s元", item.getCardNumber(), item.getPrice()));
            helper.setText(R.id.tv_title, String.format("购买充电卡%s度", MUtils.formatBalance(item.getRechargeAmount())));
            // For purchases exactly one of the two shows: the invoice button while isInvoiced is
            // 0, and the already-invoiced label otherwise.
            helper.setGone(R.id.tv_invoice, item.getIsInvoiced() == 0);
            helper.setGone(R.id.tv_invoice_already, item.getIsInvoiced() != 0);
        }

        helper.setText(R.id.tv_date, TimeUtils.dateToStr(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        // Taps on tv_invoice go to the adapter's child-click listener; it is registered for every
        // row but the button is visible only on uninvoiced purchases.
        helper.addOnClickListener(R.id.tv_invoice);
    }
}
