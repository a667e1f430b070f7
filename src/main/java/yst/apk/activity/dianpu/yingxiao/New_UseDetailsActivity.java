/*
 * Displays the card-coupon usage detail screen from its layout and title. Every override here,
 * from initView and onClick to the message and request callbacks, is empty, so the class adds no
 * behavior or network calls of its own.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.net.HttpBean;

public class New_UseDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_details);

        initView();

        setTitle("卡券使用明细");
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
