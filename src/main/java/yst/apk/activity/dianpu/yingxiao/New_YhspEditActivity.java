package yst.apk.activity.dianpu.yingxiao;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import yst.apk.R;
import yst.apk.base.BaseActivity;

/**
 * Issues discounted goods, or edits them when started with the "bean" extra (PreGoodsCheckBean, from
 * FragmentCheckGoods); hosts FragmentIssuePreGoods in its layout. The fragment starts the picker, the camera and
 * uCrop from this activity, so their results come here and are handed on to it.
 */
public class New_YhspEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_yhsp_edit);
        // Only the presence of "bean" decides between editing and issuing.
        setTitle(getIntent().hasExtra("bean") ? "编辑优惠商品" : "发布优惠商品");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arrive here because the fragment starts those screens from this activity. Every
        // result is passed on, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_issue_pregoods);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
