/*
 * Confirms a finished payment or order, optionally prints the bill, and sends the user onward or
 * home. Callers open it through one of the start overloads, which pack the bill, payment mode,
 * amount and the type/which selectors into Intent extras. onCreate reads those extras back, picks
 * the texts to show from type and which, and then takes one of several print paths. The print
 * choice depends on the shared settings held by SingletonPattern: whether network printing is
 * started, whether auto-print is on, and whether a printer is connected. The toolbar print button
 * reruns the manual print path later, and requestQRCode can fetch a QR link from a remote service
 * and draw it into the layout.
 */
package yst.apk.activity.dianpu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.dianpu.diandan.XuanzhuoActivity;
import yst.apk.activity.wode.PrintNewActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityPaySuccessBinding;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.manager.MyActivityManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.utils.BitmapTool;
import yst.apk.utils.PrintAssist;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

public class PaySuccessActivity extends BaseActivity implements NetCallBack {

    /**
     * Chooses the screen variant: 4 is a checkout, 3 is an order whose detail comes from which,
     * and -1 means no type was passed.
     */
    private int type;
    private BillBean billBean;
    private HYListbean hyListbean;
    private ChoosePayModeBean mode;
    private boolean isFromJieZhang = false;
    private int which;
    private String money;
    private ActivityPaySuccessBinding dataBinding;
    private Bitmap codeImage;
    private PrintAssist printAssist;

    public PaySuccessActivity() {
    }

    /**
     * Leaves out "which", so onCreate reads it as -1 and a type 3 launch from here matches neither
     * order case.
     */
    public static void start(Activity context, int type, BillBean billBean, HYListbean list, ChoosePayModeBean mode,
                             String money) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("type", type)
                .putExtra("billBean", billBean)
                .putExtra("hyListbean", list)
                .putExtra("mode", mode)
                .putExtra("money", money));
    }

    public static void start(Activity context, int type, BillBean billBean,
                             HYListbean list, ChoosePayModeBean mode, String m, int which) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("type", type)
                .putExtra("billBean", billBean)
                .putExtra("hyListbean", list)
                .putExtra("mode", mode)
                .putExtra("money", m)
                .putExtra("which", which));
    }

    /**
     * Takes any Context and sends no member, so hyListbean stays null and requestQRCode sends
     * empty member fields.
     */
    public static void start(Context context, int type, BillBean billBean,
                             ChoosePayModeBean mode, String m, int which
    ) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("type", type)
                .putExtra("billBean", billBean)
                .putExtra("mode", mode)
                .putExtra("which", which)
                .putExtra("money", m)
        );
    }

    /**
     * The only overload that can set isFromJieZhang; every other launch gets false, so network
     * printing stays allowed for them.
     */
    public static void start(Context context, int type, BillBean billBean,
                             ChoosePayModeBean mode, String m, int which, boolean isFromJieZhang
    ) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("type", type)
                .putExtra("billBean", billBean)
                .putExtra("mode", mode)
                .putExtra("which", which)
                .putExtra("money", m)
                .putExtra("isFromJieZhang", isFromJieZhang)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        setTitle("收款成功");
        // The menu must be inflated before initMenu looks up the print item, or findItem has
        // nothing to return.
        inflateToolbar(R.menu.menu_dy);
        initMenu();

        // Missing extras fall back to defaults here: -1 for type and which, false for the flag,
        // null for money and the beans.
        type = getIntent().getIntExtra("type", -1);
        billBean = (BillBean) getIntent().getSerializableExtra("billBean");
        hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
        mode = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
        isFromJieZhang = getIntent().getBooleanExtra("isFromJieZhang", false);
        which = getIntent().getIntExtra("which", -1);
        money = getIntent().getStringExtra("money");

        printAssist = new PrintAssist(this);
        dataBinding.setListener(this);
        // Any type other than 3 or 4 leaves the layout's own texts in place; so does type 3 with a
        // which other than 1 or 2.
        switch (type) {
            case 4:
                dataBinding.tvMoney.setText(Utils.getRMBUinit() + Utils.getContentZ(money));
                // Case 4 dereferences mode, so checkout launches must always pass a payment mode.
                dataBinding.tvFlag.setText(Utils.getContent(mode.getNAME()) + " 收款成功");
                dataBinding.tv1.setText("继续结账");
                setTitle("结账成功");
                break;
            case 3:
                switch (which) {
                    case 1:
                        dataBinding.tvFlag.setText("下单成功");
                        dataBinding.tvMoney.setText(Utils.getRMBUinit() + Utils.getContentZ(money));
                        dataBinding.tv1.setText("继续点单");
                        setTitle("点单成功");
                        break;
                    case 2:
                        dataBinding.tvFlag.setText("下单成功");
                        dataBinding.tvMoney.setText(Utils.getRMBUinit() + Utils.getContentZ(money));
                        dataBinding.tv1.setText("继续点单");
                        setTitle("点单成功");
                        break;
                }
                break;
        }

        // Network printing is skipped when the screen came from checkout. Example: started network
        // printing with isFromJieZhang true goes to the else branch, which prints only when
        // auto-print is on.
        if (SingletonPattern.getInstance().getNetPrintBean().isStart() && !isFromJieZhang) {
            printAssist.setStartNet(true);
            if (SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint()) {
                if (SingletonPattern.getInstance().getPrinter().isConnect()) {
                    // Connected printer with auto-print: print through loadDataWhithWifiBlue,
                    // passing true as its last argument.
                    printAssist.loadDataWhithWifiBlue(type, billBean, which, true);
                } else {
                    printAssist.loadData(type, billBean, which);
                    // No printer connected: load the data and also open the print screen so the
                    // user can pick a printer.
                    PrintNewActivity.start(this, billBean, type, which);
                }
            } else {
                printAssist.loadData(type, billBean, which);
            }
        } else {
            // Without network printing, nothing happens when auto-print is off; otherwise print
            // directly or open the print screen if no printer is connected.
            if (SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint()) {
                if (SingletonPattern.getInstance().getPrinter().isConnect()) {
                    printAssist.loadData(type, billBean, which);
                } else {
                    PrintNewActivity.start(this, billBean, type, which);
                }
            }
        }
    }

    /**
     * The listener reads billBean, type and which when it is clicked, so it sees the values set
     * later in onCreate.
     */
    private void initMenu() {
        MenuItem printItem = toolbar.getMenu().findItem(R.id.action_edit);
        // Assumes the menu item has an action view; getActionView returns null otherwise and this
        // call would throw.
        printItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps when no bill arrived or no type was passed, since there is nothing
                // to print.
                if (billBean == null || type == -1) return;
                // When isUsingQB is on, the tap does nothing at all.
                if (!SingletonPattern.getInstance().getConfigurablePrinterField().isUsingQB()) {
                    if (SingletonPattern.getInstance().getPrinter().isConnect()) {
                        printAssist.loadData(type, billBean, which);
                    } else {
                        PrintNewActivity.start(PaySuccessActivity.this, billBean, type, which);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                // For an order, goActicityByName is asked for XuanzhuoActivity before this screen
                // closes; for a checkout, finishing alone returns to the caller.
                if (type == 3) {
                    MyActivityManager.getInstance().goActicityByName(XuanzhuoActivity.class.getName());
                    finish();
                } else if (type == 4) {
                    finish();

                }

                break;
            // The second button is handled the same way for every type and goes to the home
            // screen.
            case R.id.tv2:
                MyActivityManager.getInstance().goHome();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void onSuccess(String result, int flag) {
        switch (flag) {
            // Only flag 100001 is handled; its message is shown as a toast whether or not the call
            // succeeded.
            case 100001:
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    String content = httpBean.content;
                }
                break;
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void onFail(Object result, int flag) {

    }

    /**
     * Sends the company and shop from the login info, a fixed barcode type of 2, and the member's
     * ID and name, or empty strings without a member.
     */
    void requestQRCode() {
        RequestParams params = new RequestParams("http://qrcode-service.example/WeChatQrcodeCallBackApi");
        params.addQueryStringParameter("CompanyID", SYSBeanStore.loginInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName", SYSBeanStore.loginInfo.getCompanyName());
        params.addQueryStringParameter("ShopID", SYSBeanStore.loginInfo.getShopID());
        params.addQueryStringParameter("BarCodeType", "2");

        if (hyListbean == null) {
            params.addQueryStringParameter("VipID", "");
            params.addQueryStringParameter("VipName", "");
        } else {
            params.addQueryStringParameter("VipID", Utils.getContent(hyListbean.getID()));
            params.addQueryStringParameter("VipName", Utils.getContent(hyListbean.getNAME()));
        }

        Log.i("fbrurl", params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Reads the "data" field of the JSON reply as the text to encode, then draws it as
                // a 300 by 300 QR bitmap into ivQrcode.
                Log.i("fbr2", result.toString());
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                String codeUrl = jsonObject.getString("data");
                try {
                    codeImage = BitmapTool.getQrCodeImage(300, 300, codeUrl);
                    dataBinding.ivQrcode.setImageBitmap(codeImage);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
