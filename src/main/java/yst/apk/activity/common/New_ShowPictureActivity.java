package yst.apk.activity.common;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityShowPictureBinding;
import yst.apk.utils.Utils;

/**
 * 查看图片：shows the picture whose address comes in the "picture" extra, full screen; a tap closes it.
 * The image view takes the shared-element name "goodsPic" that the goods screens start it with.
 */
public class New_ShowPictureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewActivityShowPictureBinding mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_show_picture);
        // This name must match the one the opening screen passes, or the shared-element transition
        // does not connect.
        ViewCompat.setTransitionName(mBinding.imageView, "goodsPic");
        Utils.ImageLoader(this, mBinding.imageView, getIntent().getStringExtra("picture"), R.drawable.yhzq);
        mBinding.container.setOnClickListener(this);
        mBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closes after the reverse transition, so the picture animates back to where it came from.
        supportFinishAfterTransition();
    }
}
