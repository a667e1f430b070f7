/*
 * Edits the shared network-printer settings held in SingletonPattern's NetPrintBean: the on
 * switch, IP, port and a two-way type choice. The switch and radio group write straight into that
 * bean as they change. The address row opens ConnectNetActivity and fills the IP and port fields
 * from its result. The test button parses the Obj and GoodsObj parts of print.json into a
 * NotesConfigurationBean with its goods list, then hands it to PrintAssist in test mode.
 */
package yst.apk.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import yst.apk.R;
import yst.apk.activity.wode.ConnectNetActivity;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.FragmentCfBinding;
import yst.apk.javabean.NetPrintBean;
import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.wode.ConfigurableBean;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

public class CFFragment extends BaseFragment implements View.OnClickListener {

    private View layout;
    private FragmentCfBinding dataBinding;
    private List<ConfigurableBean> datas;
    private NetPrintBean netPrintBean;
    private String json;
    private Bitmap bitmap;
    private NotesConfigurationBean bean;
    private ConfigurablePrinterField configurablePrinterField;


/* -------------------------------------加载视图-------------------------------------------------- */

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across view re-creation. When reused, it is first detached
        // from its old parent, since a view that already has a parent cannot be added to another
        // container and would throw IllegalStateException.
        if (layout == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cf, container, false);
            layout = dataBinding.getRoot();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) parent.removeView(layout);
        }
        return layout;
    }


/* -------------------------------------配置界面-------------------------------------------------- */

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dataBinding.setListener(this);
        // Both beans are fetched before initView, which reads netPrintBean for every field it
        // fills.
        configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();
        netPrintBean = SingletonPattern.getInstance().getNetPrintBean();
        initView();
        // Loaded here but used only when the test button runs handMessage.
        json = Utils.getJson("print.json", getContext());
    }

    @Override
    public void initView() {
        changeSwitch(netPrintBean.isStart());
        dataBinding.tvAddress.setText(Utils.getContent(netPrintBean.getIP()));
        dataBinding.edtPost.setText(Utils.getContent(netPrintBean.getPort()));

        // Types 0 and 1 map to rb1 and rb2; any other value leaves the group with no button
        // checked.
        switch (netPrintBean.getType()) {
            case 0:
                dataBinding.rg.check(R.id.rb1);
                break;
            case 1:
                dataBinding.rg.check(R.id.rb2);
                break;
        }

        // Attached after the initial check above, so that check does not write the type back into
        // the bean.
        dataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        netPrintBean.setType(0);
                        break;
                    case R.id.rb2:
                        netPrintBean.setType(1);
                        break;
                }
            }
        });
    }

    /**
     * 切换显示样式并保存开关数据
     */
    private void changeSwitch(boolean on) {
        // The view's selected state is the on/off marker on screen; onClick reads it back to
        // toggle.
        dataBinding.switchTv.setSelected(on);
        netPrintBean.setStart(on);
    }

    /**
     * 获取连接后回传的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 111 from the address row is handled, and data is read only when the result
        // is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                String ip = data.getStringExtra("ip");
                String port = data.getStringExtra("port");
                // Only the text fields change here; netPrintBean's IP and port are not written in
                // this method.
                dataBinding.tvAddress.setText(ip);
                dataBinding.edtPost.setText(port);

                // Any open connection on the shared printer is closed once a new address has been
                // picked.
                if (SingletonPattern.getInstance().getNetPrinter().isConnect()) {
                    SingletonPattern.getInstance().getNetPrinter().disConnectDevice();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


/* ----------------------------------功能和点击事件----------------------------------------------- */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ip:
                //连接
                Intent intent = new Intent(getContext(), ConnectNetActivity.class);
                // Request code 111 matches the check in onActivityResult.
                startActivityForResult(intent, 111);
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(getActivity(), dataBinding.ivTips, "开启厨房打印机并配置好相应设置，点单完成之后APP自动打印厨打小票");
                break;
            case R.id.switch_tv:
                // Flips the current selected state and stores the new value in netPrintBean
                // through changeSwitch.
                changeSwitch(!dataBinding.switchTv.isSelected());
                break;
            case R.id.tv_test:
                Utils.toast("正在打印");
                printData();
                break;
        }
    }

    /**
     * 打印数据
     */

    private void handMessage() {
        try {
            // getString throws JSONException for a missing Obj or GoodsObj key. Malformed or
            // incomplete print.json therefore ends in the catch, and nothing is printed.
            JSONObject jsonObject = new JSONObject(json);
            String obj = jsonObject.getString("Obj");
            String goods = jsonObject.getString("GoodsObj");

            NotesConfigurationBean bean = JSON.parseObject(obj, NotesConfigurationBean.class);
            List<GoodsObjBean> goodsObjBeans = JSON.parseArray(goods, GoodsObjBean.class);
            // Goods are parsed separately as an array and attached to the note bean before it is
            // handed on.
            bean.setGoodsObjBeanList(goodsObjBeans);

            // The hosting activity must be a BaseActivity for this cast to succeed.
            PrintAssist assist = new PrintAssist((BaseActivity) getActivity());
            assist.setTest(true);
            assist.setWhich(1);
            assist.setStartNet(true);
            assist.handleFormat(bean, 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void printData() {
        handMessage();
    }
}
