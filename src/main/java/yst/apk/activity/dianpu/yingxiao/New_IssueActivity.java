/*
 * Shows the coupon-issue screen from its layout with the title set; initView and onClick are
 * empty, so this class handles no input itself.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;

public class New_IssueActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_issue_pre);

        initView();

        setTitle("发行优惠卡券");
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {

    }
}
