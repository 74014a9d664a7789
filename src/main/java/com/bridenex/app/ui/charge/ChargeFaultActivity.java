/*
 * Shows the charging fault screen. When the launching intent carries a positive float "amount",
 * the tip says that sum goes back by the original payment route; otherwise the tip is hidden. The
 * return button only closes the screen.
 */
package com.bridenex.app.ui.charge;

import android.os.Bundle;
import android.view.View;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.databinding.ActivityChargeFaultBinding;

public class ChargeFaultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChargeFaultBinding binding = ActivityChargeFaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        float amount = getIntent().getFloatExtra("amount", 0.f);
        if (amount > 0f) {
            binding.tvTipsAmount.setText(String.format("%s元将原路退回", amount));
        } else {
            // INVISIBLE rather than GONE keeps the tip's space in the layout, so a zero or missing
            // amount does not shift the button.
            binding.tvTipsAmount.setVisibility(View.INVISIBLE);
        }
        binding.btnReturn.setOnClickListener(v -> finish());
    }


}
