package yst.apk.activity.baobiao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import yst.apk.R;
import yst.apk.databinding.ActivityConsumeDetail1Binding;
import yst.apk.javabean.ParameterBean;

/**
 * 订单详情 of a completed order in the orders list: the bill and its goods as ConsumeDetailActivity shows them,
 * with a sure button that closes it (its print buttons are the printer area's).
 */
public class ConsumeDetailActivity1 extends ConsumeDetailActivity {

    public static void start(Activity activity, ParameterBean parameterBean, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ConsumeDetailActivity1.class).putExtra("value", parameterBean), requestCode);
    }

    /**
     * This is called from the parent's onCreate: the same adapter, listener and layout manager, in
     * this screen's own layout.
     */
    @Override
    protected void bindContent() {
        ActivityConsumeDetail1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_consume_detail1);
        binding.setListener(this);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
    }

    /**
     * Only the sure button is handled here. The parent's void button and confirm dialog are never
     * reached from this screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ensure) {
            finish();
        }
    }
}
