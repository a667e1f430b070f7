/*
 * Shows the promotion preview screen from its layout with the title set; initView and onClick are
 * empty, so this class handles no input itself.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;

public class New_YhhdCheckCommitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_yhhd_check_commit);

        initView();

        setTitle("优惠活动");
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {

    }



}
