/*
 * Lets the user edit the sell quantity of one goods item passed in by the caller, then hands the
 * edited item back. onCreate binds the item to the layout and loads its image. Pressing the button
 * writes the entered quantity into the same bean and returns it with RESULT_OK.
 */
package yst.apk.activity.dianpu;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityGoodsChange1Binding;
import yst.apk.javabean.GoodsBean;
import yst.apk.net.HttpBean;
import yst.apk.utils.Utils;

public class New_GoodsJFChangeActivity extends BaseActivity {

    private GoodsBean bean;
    private NewActivityGoodsChange1Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change1);
        setTitle("修改选择商品");

        // The caller must put a GoodsBean under this key, because getID() below dereferences it at
        // once.
        bean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");
        mBinding.setBean(bean);

        // The image file name is the goods ID plus .png, and the default drawable shows while
        // loading and on error.
        Glide.with(this).load("http://203.0.113.10:8080/resources/goodsimage/" + bean.getID() + ".png").error(R.drawable.yhzq).placeholder(R.drawable.yhzq)
                .placeholder(R.drawable.yhzq)
                .into(mBinding.ivImageID);

        mBinding.btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // The field takes digits only; an empty one counts as 0.
                int sellNum = Integer.parseInt(Utils.getContentZ(mBinding.edSellNum.getText().toString().trim()));
                bean.setSellerNum(Integer.parseInt(Utils.getContentZ(sellNum)));

                // The result reuses the request key, so the caller reads the edited bean back the
                // same way it sent it.
                Intent intent = new Intent();
                intent.putExtra("GoodsBean", bean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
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
