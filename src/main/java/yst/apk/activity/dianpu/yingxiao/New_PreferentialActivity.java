package yst.apk.activity.dianpu.yingxiao;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.FragmentCard;
import yst.apk.net.HttpBean;

/**
 * Coupon screen hosting the coupon list; the type field and the other callbacks are empty.
 */
public class New_PreferentialActivity extends BaseActivity {

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_preferential);

        initView();

        setTitle("优惠券");
    }

    private void initView() {
        // The coupon list (FragmentCard) in the layout's container; issuing a coupon returns here by name.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new FragmentCard()).commit();
        }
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
