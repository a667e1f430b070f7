/*
 * Shows a QR bitmap handed in through the launching Intent in a full-screen image, and closes when
 * the close button is tapped.
 */
package yst.apk.activity.dianpu;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.net.HttpBean;

public class New_WXPicActivity extends BaseActivity {

    private Button btn_colse;
    private Bitmap wxCode;
    private ImageView ll_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_weixin_pic);
        // A missing "wxCode" extra yields null, and setImageBitmap(null) then leaves the image
        // view empty instead of failing.
        wxCode = getIntent().getParcelableExtra("wxCode");
        btn_colse = (Button) findViewById(R.id.btn_colse);
        // The activity itself is the listener, and its onClick finishes on any view, so this
        // button is the only way the screen reacts to taps.
        btn_colse.setOnClickListener(this);
        ll_bg = (ImageView) findViewById(R.id.ll_bg);
        ll_bg.setImageBitmap(wxCode);
        setTitle("扫码成为会员");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void requestData1() {

    }
}
