/*
 * Edits the network printer's address. onCreate fills the two fields from the NetPrintBean held by
 * SingletonPattern. onClick checks the fields, writes them into that same bean, saves it with
 * xUtils and returns them to the caller.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ConnectNetActivityBinding;
import yst.apk.javabean.NetPrintBean;
import yst.apk.manager.DBManager;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

/**
 * 网络打印机地址: the kitchen printer's IP address (showET) and port (edt_port). Confirming (tv_connect) keeps
 * them in the saved NetPrintBean and hands them back to CFFragment as "ip" and "port".
 */
public class ConnectNetActivity extends BaseActivity {
    private ConnectNetActivityBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.connect_net_activity);
        setTitle("网络打印机");
        dataBinding.setListener(this);
        NetPrintBean bean = SingletonPattern.getInstance().getNetPrintBean();
        dataBinding.showET.setText(Utils.getContent(bean.getIP()));
        dataBinding.edtPort.setText(Utils.getContent(bean.getPort()));
    }

    @Override
    public void onClick(View v) {
        // Any other click that reaches this listener through the binding is ignored.
        if (v.getId() != R.id.tv_connect) {
            return;
        }
        String ip = Utils.getContent(dataBinding.showET);
        String port = Utils.getContent(dataBinding.edtPort);
        if (TextUtils.isEmpty(ip)) {
            Utils.toast("请输入打印机IP地址");
            return;
        }
        // The port must be 1 to 5 digits: "9100" passes, while "", "91 00" and "123456" fail.
        if (!port.matches("\\d{1,5}")) {
            Utils.toast("请输入打印机端口");
            return;
        }
        NetPrintBean bean = SingletonPattern.getInstance().getNetPrintBean();
        bean.setIP(ip);
        bean.setPort(port);
        try {
            x.getDb(DBManager.daoConfig).saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
        Intent data = new Intent();
        data.putExtra("ip", ip);
        data.putExtra("port", port);
        // Returning RESULT_OK with the extras lets the caller use the address without reading the
        // database.
        setResult(RESULT_OK, data);
        finish();
    }
}
