package yst.apk.activity.register;

import android.os.Bundle;

import yst.apk.R;
import yst.apk.base.BaseActivity;

/**
 * 用户协议: the terms that registration asks the user to accept.
 */
public class UserProtocolActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The terms come from the layout; nothing is loaded.
        setContentView(R.layout.activity_user_protocol);
        setTitle("用户协议");
    }
}
