package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.net.HttpBean;

/**
 * Placeholder coupon screen; the type field and all of its callbacks are empty.
 */
public class New_PreferentialActivity extends BaseActivity {

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_paymode);

        initView();

        setTitle("优惠券");
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }



}
