/*
 * Creates a new promotion or edits an existing one on a single form. When the intent carries a
 * PrePromotionCheckBean, the form is filled from it and saving posts the changes to the server.
 * Otherwise the dates default to today and one month ahead, and a valid form is packed into a
 * PrePromotionIssueBean and handed to New_YhhdCheckCommitActivity for preview. Form clicks go
 * through the inner Presenter, which opens date pickers or runs CheckData. After a successful save
 * the screen posts an EventBus message of type 65544 and closes.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.app.DatePickerDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewFragmentIssuePrepromotionBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.PrePromotionCheckBean;
import yst.apk.javabean.dianpu.PrePromotionIssueBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_YhhdIssueActivity extends BaseActivity implements NetCallBack {

    private NewFragmentIssuePrepromotionBinding mBinding;
    private String caption;
    private String et1;
    private String et2;
    private String et3;
    private String beginDate;
    private String endDate;
    /**
     * Promotion being edited, or null when issuing a new one. This null check chooses between the
     * edit-and-save path and the preview path.
     */
    private PrePromotionCheckBean bean;
    private String phone;
    private String address;
    /**
     * Sent as ImgName for new promotions; nothing in this class changes it from 0.
     */
    private int imageId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_issue_prepromotion);
        // Read before initView, which needs it to choose between edit and new mode.
        bean = (PrePromotionCheckBean) getIntent().getSerializableExtra("PrePromotionCheckBean");
        setTitle("发行优惠活动");
        initView();
    }
    public void initView() {
        if (bean != null) {
            setTitle("优惠活动详情");
            mBinding.btnCommit.setText("保存");
            mBinding.tvBeginDate.setText(Utils.getLongFromString(bean.getBEGINDATE()));
            mBinding.tvEndDate.setText(Utils.getLongFromString(bean.getENDDATE()));
            // setBean lets the layout's bindings fill the other fields from the bean.
            mBinding.setBean(bean);
        } else {
            Calendar ca = Calendar.getInstance();
            // For a new promotion the default runs from today to the same day next month; Calendar
            // months start at 0, so +1 gives the shown month.
            mBinding.tvBeginDate.setText(ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1) + "-" + ca.get(Calendar.DATE));
            ca.add(Calendar.MONTH, 1);
            mBinding.tvEndDate.setText(ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1) + "-" + ca
                    .get(Calendar.DATE));
        }
        mBinding.llBg.setOnClickListener(this);
        // Presenter handles the two date rows and the commit button, dispatching by view id.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    public void onSuccess(String uri, int biz) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, uri);
        hideProgress();
        Utils.toast(bean.message);
        // Both conditions are required: only biz 100001 is a save, and when the server reports
        // failure the message is shown but the screen stays open.
        if (biz == 100001 && bean.success) {
            EventBus.getDefault().post(new EventBusMessage<Object>(65544));
            finish();
        }
    }

    @Override
    public void onFail(Object uri, int biz) {
        hideProgress();
        Utils.toast("网络请求失败");
    }

    @Override
    public void onClick(View v) {

    }

    public class Presenter {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_BeginDate:
                    showdialog(mBinding.tvBeginDate, 0);
                    break;
                case R.id.ll_EndDate:
                    showdialog(mBinding.tvEndDate, 1);
                    break;

                case R.id.btnCommit:
                    CheckData();
                    break;
            }
        }
    }

    /**
     * Reads every field, trimmed, into the instance fields that requestData sends, so it must run
     * before requestData. Validation requires a theme, at least one of the three remarks, and an
     * end date not before the begin date. For example, remarks "", "", "x" pass the content check.
     */
    private void CheckData() {
        caption = mBinding.etCaption.getText().toString().trim();
        endDate = mBinding.tvEndDate.getText().toString().trim();
        beginDate = mBinding.tvBeginDate.getText().toString().trim();
        et1 = mBinding.etRemark1.getText().toString().trim();
        et2 = mBinding.etRemark2.getText().toString().trim();
        et3 = mBinding.etRemark3.getText().toString().trim();
        phone = mBinding.etPhone.getText().toString().trim();
        address = mBinding.etAddress.getText().toString().trim();

        if (caption.length() <= 0) {
            Utils.toast("请输入活动主题");
            return;
        }
        if (et1.length() <= 0 && et2.length() <= 0 && et3.length() <= 0) {
            Utils.toast("请输入优惠内容");
            return;
        }

        if (Utils.getLongFromString(endDate) < Utils.getLongFromString(beginDate)) {
            Utils.toast("结束日期不能小于开始日期");
            return;
        }
        // An existing promotion is saved directly, while a new one is only passed on for preview
        // here and not posted.
        if (bean != null) {
            requestData();
        } else {
            PrePromotionIssueBean issuebean = new PrePromotionIssueBean();
            issuebean.setImgName(imageId);
            issuebean.setCaption(Utils.getContent(caption));
            issuebean.setRemark1(Utils.getContent(et1));
            issuebean.setRemark2(Utils.getContent(et2));
            issuebean.setRemark3(Utils.getContent(et3));
            issuebean.setBeginDate(beginDate);
            issuebean.setEndDate(endDate);
            issuebean.setTel(Utils.getContent(phone));
            issuebean.setAddress(Utils.getContent(address));
            Intent intent = new Intent(this, New_YhhdCheckCommitActivity.class);
            intent.putExtra("bean", issuebean);
            startActivity(intent);
        }
    }

    /**
     * Sends the edited promotion with its original ImgName and BillId taken from bean, so bean
     * must be non-null. Dates are converted to longs and then to strings through Utils.getContent,
     * and the reply arrives in onSuccess with biz 100001.
     */
    private void requestData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020805");
        map.put("ImgName", Utils.getContent(bean.getIMGNAME()));
        map.put("Caption", Utils.getContent(caption));
        map.put("Remark1", Utils.getContent(et1));
        map.put("Remark2", Utils.getContent(et2));
        map.put("Remark3", Utils.getContent(et3));
        map.put("BeginDate", Utils.getContent(Long.valueOf(Utils.getLongFromString(beginDate))));
        map.put("EndDate", Utils.getContent(Long.valueOf(Utils.getLongFromString(endDate))));
        map.put("Tel", Utils.getContent(phone));
        map.put("Address", Utils.getContent(address));
        map.put("BillId", Utils.getContent(bean.getBILLID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }


    /**
     * Opens a date picker set to today, with the month moved forward by arg: 0 for the begin date
     * and 1 for the end date. The picked date is written as year-month-day after adding 1 to the
     * 0-based month, so month index 2 shows as 3.
     */
    private void showdialog(final TextView tv, int arg) {
        final Calendar ca = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                tv.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + arg, ca.get(Calendar.DATE)).show();
    }
}
