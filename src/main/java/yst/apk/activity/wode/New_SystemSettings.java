/*
 * Serves as the business-settings menu, where each row opens a separate settings screen. onCreate
 * binds the layout, sets this activity as the binding's listener and attaches it as the click
 * listener of nine rows. onClick then maps the clicked view id to a target activity. Some targets
 * go through Utils.startActivity with a numeric code string, and others start directly. The
 * message and network hooks required by BaseActivity are left empty.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import yst.apk.R;
import yst.apk.activity.common.New_ChooseJFActivity;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.common.New_MDInfoActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivitySetting1Binding;
import yst.apk.net.HttpBean;
import yst.apk.utils.Utils;

public class New_SystemSettings extends BaseActivity {
    /**
     * Generated binding for new_activity_setting1. Its row fields are usable only after
     * setContentView in onCreate.
     */
    NewActivitySetting1Binding binding;
    /**
     * One Intent shared by three rows. Each of those cases calls setClass first to point it at its
     * own screen.
     */
    Intent intent = new Intent();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding, so
        // binding must be set before initView reads its fields.
        binding = DataBindingUtil.setContentView(this, R.layout.new_activity_setting1);
        // Hands this activity to the layout's listener variable.
        binding.setListener(this);
        initToolBar();
        setTitle("营业设置");
        initView();
        initDate();
    }

    private void initView() {

        binding.llJFSetting.setOnClickListener(this);
        binding.llPayMode.setOnClickListener(this);
        binding.llShopManage.setOnClickListener(this);
        binding.llYGfile.setOnClickListener(this);
        binding.llZKType.setOnClickListener(this);
        binding.llYHManage.setOnClickListener(this);
        binding.llPrintSet.setOnClickListener(this);
        binding.llDesk.setOnClickListener(this);
        binding.llBqPrintSet.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_smdc_set:
                //扫码点餐打印设置
                startActivity(new Intent(this, SmdcSettingActivity.class));
                break;
            case R.id.ll_YHManage:       //  用户管理
                // These rows pass a code string to Utils.startActivity together with the intent,
                // unlike the rows that call startActivity directly.
                Utils.startActivity(this, "501050303", new Intent(this, New_UserManagerActivity.class));
                break;
            case R.id.ll_ShopManage:       //店铺管理
                Utils.startActivity(this, "501050301", new Intent(this, New_MDInfoActivity.class));
                break;
            case R.id.ll_desk:
                Utils.startActivity(this, "501050302", new Intent(this, DeskManagerActivity.class));
                break;
            case R.id.ll_JFSetting:
                // The application context only fixes the target component; the launch still goes
                // through this activity.
                intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);
                intent.putExtra("edit", "edit");
                Utils.startActivity(this, "501050305", intent);
                break;
            case R.id.ll_PayMode:         //支付账户设置
                intent.setClass(getApplicationContext(), New_ChoosePayModeActivity.class);
                intent.putExtra("isEdit", "yes");
                startActivity(intent);
                break;
            case R.id.ll_ZKType:        // 折扣类型
                intent.setClass(getApplicationContext(), New_ZKTypeActivity.class);
                intent.putExtra("isFromCheckOut", "yes");
                Utils.startActivity(this, "501050304", intent);
                break;
            case R.id.ll_YGfile:        // 员工档案
                // Direct starts, such as the employee file and print screens, pass no code string.
                startActivity(new Intent(this, New_YGFileActivity.class));
                break;
            case R.id.ll_system_reset: //系统重置
                Utils.startActivity(this, "501050306", new Intent(this, SystemResetActivity.class));
                break;
            case R.id.ll_parameter_set: //核心参数配置
                Utils.startActivity(this, "501050307", new Intent(this, ParameterSettingActivity.class));
                break;
            case R.id.ll_print_set:  //打印
                startActivity(new Intent(this, PrintSettingActivity.class));
                break;
            case R.id.ll_tm_print_set: // 条码打印设置
                startActivity(new Intent(this, Print_Tm_Activity.class));
                break;
            case R.id.ll_bq_print_set:
                startActivity(new Intent(this,BQPrintSettingActivity.class));
                break;
            default:
                break;
        }
    }

    private void initDate() {
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }


}
