/*
 * Lets the user pick filter criteria for a report and sends them back to the screen that opened
 * it. onCreate reads a FilterBean and a position (the report kind) from the launching intent.
 * bindViews hides every row, wires clicks and pre-fills fields through initView; setView then
 * shows only the rows that position uses. Choices from picker screens and dialogs go into the
 * shared fBean as soon as they arrive, while typed text is copied in only when search is pressed.
 * checkData validates the date range and filterBack returns fBean as the "fBean" result extra.
 */
package yst.apk.activity.baobiao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import yst.apk.R;
import yst.apk.activity.common.New_CZProjectsActivity;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.common.New_ChooseVipFlagActivity;
import yst.apk.activity.common.New_MDInfoActivity;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.JFDialog;
import yst.apk.dialog.XFDialog;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.ConsumTypeBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.GoodsCZBean;
import yst.apk.javabean.baobiao.VipFlagBean;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.net.HttpBean;
import yst.apk.utils.Utils;

/**
 * 报表中心筛选
 */
public class New_FilterActivity extends BaseActivity {

    /**
     * Request codes for the picker screens. onActivityResult uses them to tell which picker
     * returned. The shop picker uses the literal 25123 instead of a constant.
     */
    private static final int JCRECHARGE_CZXM = 331;
    private static final int QUICK_FLAG = 11112;
    private static final int QUICK_ZFFS = 11111;

    private TextView mTv_from;
    private TextView mTv_to;
    private TextView mTv_code;
    private EditText mEt_code;
    private Button mBtn_clear;
    private Button mBtn_search;
    private Context mContext;
    private TextView mTv_shop;
    private TextView mTv_paytype;
    private LinearLayout mLl1;
    private LinearLayout mLl2;
    private LinearLayout mLl3;
    private TextView mTv_xfType;
    private TextView mTv_djType;
    /**
     * Created on the first tap of ll4 and reused on later taps; its confirm click is handled in
     * onClick under tv_sure.
     */
    private XFDialog xfDialo;
    private String code;
    private LinearLayout mLl4;
    private LinearLayout mLl5;
    /**
     * Created and reused the same way as xfDialo, for ll5; its confirm click arrives as
     * tv_sure_jf.
     */
    private JFDialog jfDialo;
    private EditText mEt_vipName;
    private LinearLayout mLl6;
    private TextView mTv_vipType;
    private LinearLayout mLl7;
    private String fromData;
    private String toData;
    private TextView mTv_yc;
    private LinearLayout mLl8;
    private TextView mTv_xf;
    private LinearLayout mLl9;
    private LinearLayout mLl10;
    private EditText mEt_name1;
    private LinearLayout mLl11;
    private TextView mTv_account_name;
    private LinearLayout mLlAccount;
    /**
     * Chooses which filter rows are shown, pre-filled and cleared; setView handles 1 to 12. Any
     * other value shows no rows.
     */
    private int position;
    private String payType;
    private String shop;
    /**
     * The one filter state object that every handler writes into and that is returned on search.
     * initView makes sure it is non-null before any click can be handled.
     */
    private FilterBean fBean;


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_filter);
        // This is null when the caller passed no previous filter; initView then starts from
        // defaults and a new bean.
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        // Falls back to 1 when the caller gives no position, so the first report layout is used.
        position = getIntent().getIntExtra("position", 1);
        // bindViews must run first, because it hides every row and setView only turns rows back
        // on.
        bindViews();
        setView();
    }

    private void bindViews() {
        mLl1 = (LinearLayout) findViewById(R.id.ll1);
        mTv_from = (TextView) findViewById(R.id.tv_from);
        mTv_to = (TextView) findViewById(R.id.tv_to);
        mLl2 = (LinearLayout) findViewById(R.id.ll2);
        mTv_code = (TextView) findViewById(R.id.tv_code);
        mEt_code = (EditText) findViewById(R.id.et_code);
        mLl3 = (LinearLayout) findViewById(R.id.ll3);
        mTv_shop = (TextView) findViewById(R.id.tv_shop);
        mLl4 = (LinearLayout) findViewById(R.id.ll4);
        mTv_xfType = (TextView) findViewById(R.id.tv_xfType);
        mLl5 = (LinearLayout) findViewById(R.id.ll5);
        mTv_djType = (TextView) findViewById(R.id.tv_djType);
        mLl6 = (LinearLayout) findViewById(R.id.ll6);
        mEt_vipName = (EditText) findViewById(R.id.et_vipName);
        mLl7 = (LinearLayout) findViewById(R.id.ll7);
        mTv_vipType = (TextView) findViewById(R.id.tv_vipType);
        mLl8 = (LinearLayout) findViewById(R.id.ll8);
        mTv_yc = (TextView) findViewById(R.id.tv_yc);
        mLl9 = (LinearLayout) findViewById(R.id.ll9);
        mTv_xf = (TextView) findViewById(R.id.tv_xf);
        mLl10 = (LinearLayout) findViewById(R.id.ll10);
        mEt_name1 = (EditText) findViewById(R.id.et_name1);
        mLl11 = (LinearLayout) findViewById(R.id.ll11);
        mTv_paytype = (TextView) findViewById(R.id.tv_paytype);
        mLlAccount = (LinearLayout) findViewById(R.id.llAccount);
        mTv_account_name = (TextView) findViewById(R.id.tv_account_name);
        mBtn_clear = (Button) findViewById(R.id.btn_clear);
        mBtn_search = (Button) findViewById(R.id.btn_search);

        // Every row starts hidden so setView only has to list the rows to show. A row not named
        // for a position stays GONE but still keeps its text, which filterBack reads.
        mLl1.setVisibility(View.GONE);
        mLl2.setVisibility(View.GONE);
        mLl3.setVisibility(View.GONE);
        mLl4.setVisibility(View.GONE);
        mLl5.setVisibility(View.GONE);
        mLl6.setVisibility(View.GONE);
        mLl7.setVisibility(View.GONE);
        mLl8.setVisibility(View.GONE);
        mLl9.setVisibility(View.GONE);
        mLl10.setVisibility(View.GONE);
        mLl11.setVisibility(View.GONE);
        mLlAccount.setVisibility(View.GONE);

        // All clicks go to this activity's onClick, which switches on the view id. ll1, ll2, ll6
        // and ll10 get no listener; their date labels and edit boxes take the input directly.
        mTv_from.setOnClickListener(this);
        mTv_to.setOnClickListener(this);
        mTv_code.setOnClickListener(this);
        mBtn_clear.setOnClickListener(this);
        mBtn_search.setOnClickListener(this);
        mLl3.setOnClickListener(this);
        mLl11.setOnClickListener(this);
        mLl4.setOnClickListener(this);
        mLl5.setOnClickListener(this);
        mLl7.setOnClickListener(this);
        mLl8.setOnClickListener(this);
        mLl9.setOnClickListener(this);
        mLlAccount.setOnClickListener(this);
        // Runs only after every view has been looked up, because it writes into them. It also
        // replaces a null fBean.
        initView();
        setTitle("筛选");

    }

    /**
     * Restores the previous choices into the visible fields for each position. Positions 7 and 8
     * have no branch, so with a bean passed their date fields keep the layout's text.
     */
    private void initView() {
        if(fBean!=null){
            if(position == 1){
                mTv_from.setText(fBean.getBeginDate());
                mTv_to.setText(fBean.getEndDate());
                // A null or empty stored code shows as an empty box.
                mEt_code.setText(TextUtils.isEmpty(fBean.getVipCode())?"":fBean.getVipCode());
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
                ChoosePayModeBean payType = fBean.getPayType();
                if (payType!=null){
                    mTv_paytype.setText(payType.getNAME());
                }
            }else if(position == 2){
                mTv_from.setText(fBean.getBeginDate());
                mTv_to.setText(fBean.getEndDate());
                mEt_code.setText(TextUtils.isEmpty(fBean.getVipCode())?"":fBean.getVipCode());
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
                ChoosePayModeBean payType = fBean.getPayType();
                if (payType!=null){
                    mTv_paytype.setText(payType.getNAME());
                }
                // The chosen consumption types are shown as names each followed by a space. For
                // example, types named A and B display as "A B ". An empty or null list leaves the
                // layout's text in place.
                List<ConsumTypeBean> cType = fBean.getcType();
                if (cType!=null&&cType.size()>0){
                    // Cleared before appending so only the stored names appear.
                    mTv_xfType.setText("");
                    for (int i = 0; i < cType.size(); i++) {
                        mTv_xfType.append(cType.get(i).getName());
                        mTv_xfType.append(" ");
                    }
                }
            }else if(position == 3){
                mTv_from.setText(fBean.getBeginDate());
                mTv_to.setText(fBean.getEndDate());
                mEt_code.setText(TextUtils.isEmpty(fBean.getVipCode())?"":fBean.getVipCode());
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
                // The same joining as position 2, but shown in the document-type field that
                // JFDialog fills.
                List<ConsumTypeBean> cType = fBean.getcType();
                if (cType!=null&&cType.size()>0){
                    mTv_djType.setText("");
                    for (int i = 0; i < cType.size(); i++) {
                        mTv_djType.append(cType.get(i).getName());
                        mTv_djType.append(" ");
                    }
                }
            }else if(position == 4){
                mTv_from.setText(fBean.getBeginDate());
                mTv_to.setText(fBean.getEndDate());
                mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
            }else if(position == 5){
                mTv_from.setText(fBean.getBeginDate());
                mTv_to.setText(fBean.getEndDate());
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
            }else if(position == 6){
                mTv_from.setText(fBean.getBeginDate());
                mTv_to.setText(fBean.getEndDate());
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
                // The stored goods/service text is only written when non-empty, so the field's
                // layout text is kept otherwise.
                if (!TextUtils.isEmpty(fBean.getGoodsAndFW())){
                    mEt_name1.setText(fBean.getGoodsAndFW());
                }

            }else if(position == 9){
                mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
                mTv_vipType.setText(Utils.getContent(fBean.getVipFlag()));
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
            }else if(position == 10){
                mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
                mTv_vipType.setText(Utils.getContent(fBean.getVipFlag()));
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
                GoodsCZBean czBean = fBean.getCzBean();
                if (czBean!=null){
                    mTv_yc.setText(czBean.getNAME());
                }
            }else if(position == 11){
                mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
                mTv_vipType.setText(Utils.getContent(fBean.getVipFlag()));
                MDInfo shopId = fBean.getShopId();
                if (shopId!=null){
                    mTv_shop.setText(shopId.getSHOPNAME());
                }
                GoodsCZBean czBean = fBean.getCzBean();
                if (czBean!=null){
                    mTv_xf.setText(czBean.getNAME());
                }
            }else if(position == 12){
                // Position 12 always resets both dates to today, even when a bean is passed. The
                // pay type is shown in the account field, not in mTv_paytype.
                mTv_from.setText(Utils.getNowStr());
                mTv_to.setText(Utils.getNowStr());
                ChoosePayModeBean payType = fBean.getPayType();
                if (payType!=null){
                    mTv_account_name.setText(Utils.getContent(payType.getNAME()));
                }
            }
        }else {
            // With no previous filter, position 12 spans today to today. Every other position
            // spans Utils.getCurrentMonth() to today.
            if(position == 12){
                mTv_from.setText(Utils.getNowStr());
                mTv_to.setText(Utils.getNowStr());
            }else {
                mTv_from.setText(Utils.getCurrentMonth());
                mTv_to.setText(Utils.getNowStr());
            }
            // A fresh bean lets the pickers and filterBack call setters without null checks.
            fBean = new FilterBean();
        }
    }

    /**
     * Turns on the rows each report kind needs. For example, position 2 shows ll1, ll2, ll3, ll4
     * and ll11, which hold the dates, code, shop, consumption type and pay type. Positions 5, 7
     * and 8 show the same two rows. Position 12 shows only the dates and the account row.
     */
    private void setView() {
        switch (position) {
            case 1:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl11.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl4.setVisibility(View.VISIBLE);
                mLl11.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLl1.setVisibility(View.VISIBLE);
                mLl2.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl5.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 6:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                mLl10.setVisibility(View.VISIBLE);
                break;
            case 7:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 8:
                mLl1.setVisibility(View.VISIBLE);
                mLl3.setVisibility(View.VISIBLE);
                break;
            case 9:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                break;
            case 10:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                mLl8.setVisibility(View.VISIBLE);
                break;
            case 11:
                mLl3.setVisibility(View.VISIBLE);
                mLl6.setVisibility(View.VISIBLE);
                mLl7.setVisibility(View.VISIBLE);
                mLl9.setVisibility(View.VISIBLE);
                break;
            case 12:
                mLl1.setVisibility(View.VISIBLE);
                mLlAccount.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: this screen sends no request and handles no messages. Its results come only from
     * picker screens and dialogs.
     */
    @Override
    public void responseData1(HttpBean data) {

    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {

    }

    /**
     * Routes each tap by view id: date labels open a date dialog, rows open pickers or dialogs,
     * and the two buttons clear or submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_from:
                Utils.showDateDialog(this, mTv_from);
                break;
            case R.id.tv_to:
                Utils.showDateDialog(this, mTv_to);
                break;
            // tv_sure and tv_sure_jf are not bound in bindViews. They reach this handler from
            // XFDialog and JFDialog, which are built with this activity passed in. Either result
            // replaces the whole cType list in fBean before changeUI redraws the text.
            case R.id.tv_sure:
                List<ConsumTypeBean> result = xfDialo.getResult();
                fBean.setcType(result);
                changeUI();
                xfDialo.dismiss();
                break;
            case R.id.tv_sure_jf:
                List<ConsumTypeBean> result1 = jfDialo.getResult();
                fBean.setcType(result1);
                changeUI();
                jfDialo.dismiss();
                break;
            case R.id.btn_clear:
                cleanSearch();
                break;
            case R.id.btn_search:
                checkData();
                break;
            case R.id.ll3:

                // Opens the shop list in choose mode. The chosen MDInfo comes back under request
                // code 25123.
                Intent intent = new Intent(New_FilterActivity.this, New_MDInfoActivity.class);
                intent.putExtra("isChose", true);
                Utils.startActivityForResult("501050301", intent, this, 25123);
                break;
            case R.id.ll4:
                if (xfDialo == null) {
                    xfDialo = new XFDialog(this, R.style.dialog_custom, this);
                }
                xfDialo.show();
                break;
            // The pay-type row and the account row open the same picker. onActivityResult writes
            // the chosen name into both labels, and each position shows at most one of them.
            case R.id.ll11:
            case R.id.llAccount:
                Intent i = new Intent(this, New_ChoosePayModeActivity.class);
                startActivityForResult(i, QUICK_ZFFS);
                break;
            case R.id.ll5:
                if (jfDialo == null) {
                    jfDialo = new JFDialog(this, R.style.dialog_custom, this);
                }
                jfDialo.show();
                break;
            case R.id.ll7:
                startActivityForResult(new Intent(this, New_ChooseVipFlagActivity.class), QUICK_FLAG);
                break;
            case R.id.ll8:
            case R.id.ll9:
                // The ll8 and ll9 rows open the same project picker with intRage 1. The result
                // fills both mTv_yc and mTv_xf.
                Intent intent1 = new Intent();
                intent1.setClass(this, New_CZProjectsActivity.class);
                intent1.putExtra("intRage", 1);
                startActivityForResult(intent1, JCRECHARGE_CZXM);
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the type text after a dialog confirm. Only positions 2 and 3 have a type row; other
     * positions leave the screen unchanged.
     */
    private void changeUI() {
        if (position == 2) {
            // Cleared first so that confirming again replaces the names instead of appending to
            // them. An empty list leaves the field blank.
            mTv_xfType.setText("");
            List<ConsumTypeBean> cType = fBean.getcType();
            if (cType!=null&&cType.size()>0){
                for (int i = 0; i < cType.size(); i++) {
                    mTv_xfType.append(cType.get(i).getName());
                    mTv_xfType.append(" ");
                }
            }
        } else if (position == 3) {
            mTv_djType.setText("");
            List<ConsumTypeBean> cType = fBean.getcType();
            if (cType!=null&&cType.size()>0){
                for (int i = 0; i < cType.size(); i++) {
                    mTv_djType.append(cType.get(i).getName());
                    mTv_djType.append(" ");
                }
            }
        }
    }

    /**
     * Clears only the filters the current position shows, both on screen and in fBean. The dates
     * are kept, and nothing is returned until search is pressed. Positions 7 and 8 clear nothing.
     * Emptying the text boxes matters because filterBack later copies them into fBean again.
     */
    private void cleanSearch() {
        if(position == 1){
            mEt_code.setText("");
            mTv_shop.setText("");
            mTv_paytype.setText("");
            fBean.setPayType(null);
            fBean.setShopId(null);
            fBean.setVipCode(null);
        }else if(position == 2){
            mEt_code.setText("");
            mTv_shop.setText("");
            mTv_paytype.setText("");
            mTv_xfType.setText("");
            fBean.setPayType(null);
            fBean.setShopId(null);
            fBean.setVipCode(null);
            fBean.setcType(null);
        }else if(position == 3){
            mEt_code.setText("");
            mTv_shop.setText("");
            mTv_djType.setText("");
            fBean.setPayType(null);
            fBean.setShopId(null);
            fBean.setVipCode(null);
            fBean.setcType(null);
        }else if(position == 4){
            mEt_vipName.setText("");
            mTv_shop.setText("");
            fBean.setVipCode(null);
            fBean.setShopId(null);
        }else if(position == 5){
            mTv_shop.setText("");
            fBean.setShopId(null);
        }else if(position == 6){
            mTv_shop.setText("");
            mEt_name1.setText("");
            fBean.setShopId(null);
            fBean.setGoodsAndFW(null);
        }else if(position == 9){
            mEt_vipName.setText("");
            mTv_vipType.setText("");
            mTv_shop.setText("");
            fBean.setVipFlag(null);
            fBean.setVipFilter(null);
            fBean.setShopId(null);
        }else if(position == 10){
            mEt_vipName.setText("");
            mTv_vipType.setText("");
            mTv_shop.setText("");
            mTv_yc.setText("");
            fBean.setCzBean(null);
            fBean.setVipFlag(null);
            fBean.setVipFilter(null);
            fBean.setShopId(null);
        }else if(position == 11){
            mEt_vipName.setText("");
            mTv_vipType.setText("");
            mTv_shop.setText("");
            mTv_xf.setText("");
            fBean.setCzBean(null);
            fBean.setVipFlag(null);
            fBean.setVipFilter(null);
            fBean.setShopId(null);
        }else if(position == 12){
            mTv_account_name.setText("");
            fBean.setPayType(null);
        }
       
    }

    @SuppressLint("ShowToast")
    private void checkData() {
        // Both dates are converted to longs with Utils.getLongFromString and compared. Equal dates
        // pass; a start later than the end shows a short toast (duration 0) and keeps the screen
        // open.
        String s = mTv_from.getText().toString().trim();
        String s1 = mTv_to.getText().toString().trim();
        long start = Utils.getLongFromString(s);
        long end = Utils.getLongFromString(s1);
        if (start > end) {
            Toast.makeText(this, "起始日期不能大于截至日期", 0).show();
            return;
        }
        filterBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves fBean and the labels unchanged.
        // Each branch stores the picked object in fBean first, then shows its name.
        if (requestCode == 25123 && resultCode == -1) {
            MDInfo shop = (MDInfo) data.getSerializableExtra("MDInfoBean");
            fBean.setShopId(shop);
            mTv_shop.setText(shop.getSHOPNAME());
        } else if (requestCode == QUICK_ZFFS && resultCode == -1) {
            ChoosePayModeBean serializableExtra = (ChoosePayModeBean) data.getSerializableExtra("mode");
            fBean.setPayType(serializableExtra);
            mTv_paytype.setText(serializableExtra.getNAME());
            mTv_account_name.setText(serializableExtra.getNAME());

        } else if (requestCode == QUICK_FLAG && resultCode == -1) {
            VipFlagBean flag = (VipFlagBean) data.getSerializableExtra("VipFlagBean");
            // Only the flag string is kept in fBean, and the label shows that same string.
            // filterBack reads it back from the label.
            fBean.setVipFlag(flag.getVIPFLAG());
            mTv_vipType.setText(fBean.getVipFlag());
        } else if (requestCode == JCRECHARGE_CZXM && resultCode == -1) {
            GoodsCZBean projectBean = (GoodsCZBean) data.getSerializableExtra("project");
            fBean.setCzBean(projectBean);
            // One project field is shared by two labels, mTv_yc for position 10 and mTv_xf for
            // position 11. Filling both keeps whichever is visible correct.
            mTv_yc.setText(Utils.getContent(projectBean.getNAME()));
            mTv_xf.setText(Utils.getContent(projectBean.getNAME()));

        }
    }

    /**
     * Copies every text field into fBean, including fields in hidden rows, and then returns it
     * with RESULT_OK. Shop, pay type, project and type lists are already in fBean from the
     * pickers. For example, at position 5 the vip code becomes whatever the hidden code box holds.
     */
    private void filterBack() {
        fBean.setVipFilter(mEt_vipName.getText().toString().trim());
        fBean.setVipCode(mEt_code.getText().toString().trim());
        fBean.setGoodsAndFW(mEt_name1.getText().toString().trim());
        fBean.setVipFlag(mTv_vipType.getText().toString().trim());
        fBean.setBeginDate(mTv_from.getText().toString().trim());
        fBean.setEndDate(mTv_to.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtra("fBean", fBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Changes only the position field. setView and initView are not run again here, so the visible
     * rows and pre-filled values stay as they are.
     */
    public void setViewType(int type) {
        position = type;
    }


}
