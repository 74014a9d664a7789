/*
 * Binds the activity_instead_pay layout to typed fields: a button, an image view, four radio
 * buttons, a radio group, seven text views and one plain View. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up the fifteen required views by id in a fixed
 * order and passes them, with the root cast to ConstraintLayout, to the private constructor. All
 * fields are final and set once; binding either returns an object with every view present or
 * throws naming the first absent id.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

/**
 * Instances are created only through the static factories, and the class holds no state beyond the
 * view references.
 */
public final class ActivityInsteadPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbBalance;

    @NonNull
    public final RadioButton rbDigital;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RadioGroup rgPayType;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSplit1;

    /**
     * Receives views already checked for null by bind. The argument order must match the call in
     * bind, because several parameters share a type and a swap would still compile.
     */
    private ActivityInsteadPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
            @NonNull ImageView ivClose, @NonNull RadioButton rbAlipay,
            @NonNull RadioButton rbBalance, @NonNull RadioButton rbDigital,
            @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPayType,
            @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayType,
            @NonNull TextView tvReport, @NonNull TextView tvTips, @NonNull TextView tvTitle,
            @NonNull View viewSplit1) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.ivClose = ivClose;
        this.rbAlipay = rbAlipay;
        this.rbBalance = rbBalance;
        this.rbDigital = rbDigital;
        this.rbWechat = rbWechat;
        this.rgPayType = rgPayType;
        this.tvAmount = tvAmount;
        this.tvAmountUnit = tvAmountUnit;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPayType = tvPayType;
        this.tvReport = tvReport;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewSplit1 = viewSplit1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsteadPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsteadPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while false keeps the root unattached. When attachToParent
        // is true the caller must pass a non-null parent, which the root is added to below.
        View root = inflater.inflate(R.layout.activity_instead_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsteadPayBinding bind(@NonNull View rootView) {
        // Records the id currently being searched, so when a lookup fails it still holds that
        // view's id for the error message.
        int id;
        // Fifteen lookups run in declaration order. The first one that returns null breaks out of
        // this block, skipping the remaining lookups and the constructor call.
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rb_alipay;
            RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rb_balance;
            RadioButton rbBalance = ViewBindings.findChildViewById(rootView, id);
            if (rbBalance == null) {
                break missingId;
            }

            id = R.id.rb_digital;
            RadioButton rbDigital = ViewBindings.findChildViewById(rootView, id);
            if (rbDigital == null) {
                break missingId;
            }

            id = R.id.rb_wechat;
            RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
            if (rbWechat == null) {
                break missingId;
            }

            id = R.id.rg_pay_type;
            RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
            if (rgPayType == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_unit;
            TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountUnit == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_split1;
            View viewSplit1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSplit1 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ActivityInsteadPayBinding((ConstraintLayout) rootView, btnPay, ivClose,
                    rbAlipay, rbBalance, rbDigital, rbWechat, rgPayType, tvAmount, tvAmountUnit,
                    tvOriginalPrice, tvPayType, tvReport, tvTips, tvTitle, viewSplit1);
        }
        // Example: if the first seven views are found but tv_amount is not, id still holds
        // R.id.tv_amount and the exception text ends with its full resource name in
        // package:id/tv_amount form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
        // contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
