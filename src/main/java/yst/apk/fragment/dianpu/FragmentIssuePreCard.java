/*
 * Collects the settings for a stored-value card issue from a form and passes them to
 * New_IssueCommitActivity in a PreCardIssueBean. initView binds the widgets and fills the start
 * date with today and the end date with the same month and day one year later. Clicks go through
 * onClick either to a date picker or to CheckData. CheckData stops with a toast on an empty price,
 * an end date before the start date or an empty quantity. Only when all three checks pass does it
 * build the bean and open the next screen; no request is sent from here.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import yst.apk.R;
import yst.apk.activity.dianpu.yingxiao.New_IssueCommitActivity;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.dianpu.PreCardIssueBean;
import yst.apk.utils.Utils;

/**
 * @描述 发售储值卡 fragment
 */

public class FragmentIssuePreCard extends Fragment implements View.OnClickListener{

    private View view;
    private LinearLayout ll_bg;
    private ImageView iv_bg;
    private LinearLayout ll_StartDate;
    private LinearLayout ll_EndStartDate;
    private EditText etPrice; //预充价格
    private EditText etLimitPrice;  //预售上限
    private EditText etNum;  //发售数量
    private EditText etPhone;  //联系电话
    private EditText etRemark; //备注
    private BaseActivity activity;
    private int imageId = 0;
    private Button btnCommit;
    private TextView tvStartDate,tvEndStartDate;

    @SuppressLint("ValidFragment")
    public FragmentIssuePreCard() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity for this cast to succeed. It is set before any view
        // exists, so showdialog always has a dialog context when a click arrives.
        activity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view field must be set before initView runs, because initView looks up every widget
        // from it.
        view = inflater.inflate(R.layout.new_fragment_issue_precard, container, false);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        ll_bg.setOnClickListener(this);
        ll_StartDate = (LinearLayout) view.findViewById(R.id.ll_StartDate);
        ll_EndStartDate = (LinearLayout) view.findViewById(R.id.ll_EndStartDate);
        ll_StartDate.setOnClickListener(this);
        ll_EndStartDate.setOnClickListener(this);
        iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        etLimitPrice = (EditText) view.findViewById(R.id.etLimitPrice);
        etNum = (EditText) view.findViewById(R.id.etNum);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
        etPhone = (EditText) view.findViewById(R.id.etPhone);
        tvStartDate = (TextView) view.findViewById(R.id.tvStartDate);
        tvEndStartDate = (TextView) view.findViewById(R.id.tvEndStartDate);
        Calendar calendar = Calendar.getInstance();

        // Calendar months are 0-based, hence the +1. The parts are not zero-padded, so month index
        // 2 and day 5 show as "YYYY-3-5".
        tvStartDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        // Only the year is moved forward, so the default end date is one year after the start on
        // the same month and day.
        tvEndStartDate.setText((1+calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        btnCommit = (Button) view.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_StartDate:
                // The int is the number of years added by showdialog. The start picker opens on
                // the current year and the end picker opens one year ahead.
                showdialog(tvStartDate,0);
                break;
            case R.id.ll_EndStartDate:
                showdialog(tvEndStartDate,1);
                break;
            case R.id.btnCommit:
                CheckData();
                break;
        }
    }

    private void CheckData() {
        String endStartDate = tvEndStartDate.getText().toString().trim();
        String startDate = tvStartDate.getText().toString().trim();
        // The checks stop at the first failure, so only one toast appears. The limit price, phone
        // and remark fields are optional.
        if (etPrice.getText().toString().trim().length() <= 0) { //设置预充的金额
            Utils.toast("请输入优惠金额");
            return;
        } else if (Utils.getLongFromString(endStartDate) < Utils.getLongFromString(startDate)) {
            Utils.toast("结束日期不能小于开始日期");
            return;
        } else if (etNum.getText().toString().trim().length() <= 0) {
            Utils.toast("请输入数量");
            return;
        }

        PreCardIssueBean preCardIssueBean = new PreCardIssueBean();
        preCardIssueBean.setIMAGENAME(imageId);
        preCardIssueBean.setMoney(Utils.getContent(etPrice.getText().toString().trim()));
        preCardIssueBean.setLimitPrice(Utils.getContent(etLimitPrice.getText().toString().trim()));
        preCardIssueBean.setQty(Utils.getContent(etNum.getText().toString().trim()));
        preCardIssueBean.setBeginDate(Utils.getContent(startDate));
        preCardIssueBean.setEndDate(Utils.getContent(endStartDate));
        preCardIssueBean.setRemark(Utils.getContent(etRemark.getText().toString().trim()));
        preCardIssueBean.setTel(Utils.getContent(etPhone.getText().toString().trim()));


        Intent intent = new Intent(getActivity(), New_IssueCommitActivity.class);
        // putExtra with an object requires the bean to be Serializable or Parcelable, and
        // New_IssueCommitActivity must read it back under the key "bean".
        intent.putExtra("bean", preCardIssueBean);
        startActivity(intent);

    }

    /**
     * The picker always opens relative to today plus a years, not on the date already shown in tv.
     */
    private void showdialog(final TextView tv,final int a) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, so the +1 keeps the text in the same format as
                // initView and as CheckData parses.
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR)+a, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }


}
