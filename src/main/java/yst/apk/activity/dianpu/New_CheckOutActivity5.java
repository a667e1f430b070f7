/*
 * Shows the member chosen for a points checkout and hosts JFXFFragment for picking goods. The
 * member arrives as a JZFSBean extra, is drawn as a header with its points, and is given to the
 * fragment as an HYListbean through getHyList; the list, adapter and network callbacks have empty
 * bodies.
 */
package yst.apk.activity.dianpu;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import yst.apk.R;
import yst.apk.adapter.dianpu.SPBeanNumAdapter1;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.JFXFFragment;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.utils.HyListBean;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_CheckOutActivity5 extends BaseActivity implements NetCallBack, XListView.XListViewListener, SPBeanNumAdapter1.OnClick, HyListBean {
    private ImageView img_icon;
    private TextView tv_name, tv_money;
    private LinearLayout ll_hy_item;
    private JZFSBean jzBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview6);
        setTitle("选择商品");
        // May be null, in which case initHy hides the member header.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        initView();
        // Runs after initView because it writes to the views that initView looks up.
        initHy();
        // The points-exchange goods list, which asks this host for the member (HyListBean).
        getSupportFragmentManager().beginTransaction().add(R.id.ll_root, new JFXFFragment()).commit();
    }

    private void initView() {
        ll_hy_item = findViewById(R.id.ll_hy_item);
        img_icon = findViewById(R.id.img_icon);
        tv_name = findViewById(R.id.tv_name);
        tv_money = findViewById(R.id.tv_money);
    }

    public void initHy() {
        if (jzBean != null) {
            ll_hy_item.setVisibility(View.VISIBLE);
            Glide.with(this).load(jzBean.getIMAGEURL()).error(R.drawable.ic_hycz).placeholder(R.drawable.ic_hycz).fallback(R.drawable.ic_hycz).into(img_icon);
            tv_name.setText(Utils.getContent(jzBean.getNAME()));
            // The header shows the member's points (INTEGRAL), not a money balance.
            tv_money.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
        } else {
            ll_hy_item.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemBack(SPGLBean1 bean) {

    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
    }

    @Override
    public HYListbean getHyList() {
        // Converts by a fastjson round trip: the JZFSBean is written to JSON and read back as an
        // HYListbean, so only fields whose JSON names match carry over, and a new object is built
        // on every call.
        return JSON.parseObject(JSON.toJSONString(jzBean), HYListbean.class);
    }

    @Override
    public void onSuccess(String result, int requestCode) {

    }

    @Override
    public void onFail(Object ex, int requestCode) {

    }
}
