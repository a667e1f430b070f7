/*
 * Reports a member card as lost, or cancels an earlier loss report, after the user confirms.
 * onCreate reads the member from the intent, and initView fills the shared card header, labels the
 * button by the member's STATUS and shows only the loss section. The button opens a confirmation
 * dialog through gotoGS, and confirming calls requestData1. Its reply arrives in onSuccess and,
 * when successful, in responseData1. A parsed bill triggers a toast, an EventBus message,
 * RESULT_OK and finish, so callers learn of the change both by result and by event.
 */
package yst.apk.activity.dianpu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_HYGSActivity extends BaseActivity implements NetCallBack {
    private JZFSBean jzBean;

    private LinearLayout mllPostCard, mll_changePsw, mll_gsbk, mll_cardnum;
    private EditText etpsw1, etpsw2;
    private EditText etCardNum;
    private EditText etInstruction;
    private Button btSave;
    private TextView mTv_hytype, mTv1, mTv3, mTv4, mTv5;
    private TextView tv_money, tv_jf, tv_youhui;
    private ImageView icon;
    private TextView mtvFrom, mtvTo, mtvUpdate;
    private EditText etPrice;
    private TextView mtvMX1, mtvMX2;
    private XListView mxlv;

    private EditText et_describe;


    private LinearLayout mll_mx;
    /**
     * Bill parsed from a successful reply; the code only checks that it is non-null.
     */
    private BillBean bill;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update1);

        initData();
        initView();
    }

    private void initData() {
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
    }

    private void initView() {
        setTitle("会员挂失");

        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);

        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);

        mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
        mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
        mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
        mll_mx = (LinearLayout) findViewById(R.id.ll_mx);

        etCardNum = (EditText) findViewById(R.id.etCardNum);
        et_describe = (EditText) findViewById(R.id.et_describe);
        btSave = (Button) findViewById(R.id.bt_save);
        // STATUS "0" takes the report-loss path, and any other value is treated as already lost
        // and offers cancellation. The same test picks the dialog in gotoGS and the Type sent in
        // requestData1.
        if (jzBean.getSTATUS().equals("0")) {
            btSave.setText("确认挂失");
        } else {
            btSave.setText("取消挂失");
        }

        // The activity itself is the click listener, and onClick routes bt_save to gotoGS.
        btSave.setOnClickListener(this);

        if (jzBean != null) {
            String sex;
            // SEX 0 gives the male honorific, and any other value gives the female one.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String text = Utils.getContent(jzBean.getNAME()) + "    " + sex + "";
            // The honorific is shrunk to 85% size. For a two-character name the text is 2 + 4
            // spaces + 2 = 8 characters, so the honorific starts at index 6 and the span covers 6
            // to 8.
            int lastIndex = text.lastIndexOf(sex);
            SpannableString word = new SpannableString(text);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
            if (lastIndex != -1) {
                word.setSpan(sizeSpan, lastIndex, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(word);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex + "");
            }          //会员卡号
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));          //号码
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));//消费次数
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");//会员类型
            // A null or empty VIP flag hides its view rather than showing a blank label.
            if (jzBean.getVIPFLAG() == null || jzBean.getVIPFLAG().length() <= 0) {
                mTv5.setVisibility(View.GONE);
            } else {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            }
            //本卡余额
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            //积分
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            // One icon serves as placeholder, error and fallback image, so a missing URL still
            // shows it.
            Glide.with(this).load(jzBean.getIMAGEURL()).error(R.drawable.ic_hycz).placeholder(R.drawable.ic_hycz)
                    .fallback(R.drawable.ic_hycz).into(icon);
        }

        // Hides every optional section of the shared layout, then shows the loss section; the card
        // number row stays hidden.
        mll_changePsw.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.GONE);
        mll_mx.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.VISIBLE);
        mll_cardnum.setVisibility(View.GONE);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                gotoGS();
                break;
        }
    }


    /**
     * Nothing is sent until the user presses the positive button. The two dialogs differ only in
     * wording, and cancel just dismisses.
     */
    private void gotoGS() {
        //挂失
        if (jzBean.getSTATUS().equals("0")) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("挂失后，此卡不允许消费操作")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestData1();
                        }
                    })
                    .setCancelable(true).create();
            dialog.show();


        } else {
            //取消挂失
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("是否确认取消挂失操作")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestData1();
                        }
                    })
                    .setCancelable(true).create();
            dialog.show();

        }
    }

    @Override

    public void handlerMessage(Message msg) {
    }
//会员挂失请求

    @Override
    public void requestData1() {
        HashMap<String, String> parpms = new LinkedHashMap<String, String>();
        parpms.put("InterfaceCode", "501020208");
        parpms.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        parpms.put("VipId", Utils.getContent(jzBean.getID()));
        parpms.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Free-text reason taken from the describe field and trimmed; it may be empty.
        parpms.put("Remark", et_describe.getText().toString().trim());
        // Type "0" asks to report the loss and "1" asks to cancel it, mirroring the STATUS test
        // used for the button label.
        parpms.put("Type", jzBean.getSTATUS().equals("0") ? "0" : "1");
        // Tag 100001 lets onSuccess match the reply to this request.
        XUitlsHttp.http().post(parpms, this, this, 100001);

    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("fbr", bean.toString());

        if (bean.success) {
            // A reply that yields no bill is treated as a failed save.
            bill = JSON.parseObject(bean.content, BillBean.class);
            if (bill != null) {
                Utils.toast(bean.message);
                // Code 65539 is posted on the default bus before the result is set, so subscribed
                // screens receive it even though this one finishes right after.
                EventBusMessage message = new EventBusMessage(65539);

                EventBus.getDefault().post(message);
                // The result carries no data, so the caller only learns that the operation
                // succeeded.
                setResult(RESULT_OK);

                finish();
            } else {
                Utils.toast("保存失败");
            }
        } else {

            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(bean.getMessage())
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();

        }


    }

    @Override
    public void onSuccess(String content, int tag) {
        // The raw reply is wrapped in HttpBean, which supplies success and message. An
        // unsuccessful reply only shows its message as a toast, and the screen stays open.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        if (tag == 100001) {
            if (bean.success) {
                responseData1(bean);
            } else {
                Utils.toast(bean.message);
            }
        }
    }

    /**
     * A failed request leaves the screen unchanged, so pressing the button again retries.
     */
    @Override
    public void onFail(Object error, int tag) {
    }


}
