/*
 * Shows the marketing menu and sends each of its four entries to its own screen: onCreate makes
 * the activity the click listener of every entry, and onClick picks the screen to start from the
 * tapped view's id.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;

/**
 * 营销: the marketing menu that the home screen's 营销 button opens (behind the advanced-version check there):
 * promotions, discounted goods, coupons and the targeted coupon.
 */
public class YXActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yx);
        setTitle("营销");
        // All four entries share the one listener below, so an entry added to the layout also
        // needs its own case in onClick.
        findViewById(R.id.tv_yhhd).setOnClickListener(this);
        findViewById(R.id.tv_yhsp).setOnClickListener(this);
        findViewById(R.id.tv_yhkq).setOnClickListener(this);
        findViewById(R.id.tv_dxyhq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and starts nothing.
        switch (v.getId()) {
            case R.id.tv_yhhd:
                startActivity(new Intent(this, New_YhhdActivity.class));
                break;
            case R.id.tv_yhsp:
                startActivity(new Intent(this, New_YhspActivity.class));
                break;
            case R.id.tv_yhkq:
                startActivity(new Intent(this, New_PreferentialActivity.class));
                break;
            case R.id.tv_dxyhq:
                startActivity(new Intent(this, New_DxYhqActivity.class));
                break;
        }
    }
}
