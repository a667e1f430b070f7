/*
 * Shows a dialog for choosing a consumption mode and a desk mode, each picked from its own
 * dropdown PopupWindow. onCreate binds the rows, inflates both popup layouts up front, and calls
 * initSetting to fill the labels from the ParameterSetting given by setSetting. Tapping a row
 * opens its popup. Tapping a popup item records the value on that same ParameterSetting through
 * its temp setters, relabels the row and closes the popup. The sure button goes straight to the
 * listener passed to the constructor.
 */
package yst.apk.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.utils.Utils;

/**
 * 点单/预点单/外卖/预外卖 状态弹出框
 */
public class DDMSDialog extends Dialog implements android.view.View.OnClickListener {

    private Context mContext;
    private View.OnClickListener onClickListener;
    private TextView tvTitle, tvContext;
    private View xfmsView, ztmsView;
    /**
     * Both stay null until their row is first tapped, then are built once and reused.
     */
    private PopupWindow windowXfms,windowZtms;//消费模式选择框
    private LinearLayout llZtms;
    private TextView tvXfms,tvZtms;
    /**
     * Shared with the caller: initSetting reads it and popup choices write to it.
     */
    private ParameterSetting setting;


    public DDMSDialog(Context context) {
        this(context, 0, null);
    }

    /**
     * @param context context
     * @param theme   默认样式
     */
    public DDMSDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        mContext = context;
        this.onClickListener = onClickListener;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ddms_dialog);
        tvTitle = findViewById(R.id.tvTitle);
        tvXfms = findViewById(R.id.tv_xfms);
        findViewById(R.id.ll_xfms).setOnClickListener(this);
        // Only the popup contents are inflated here; the PopupWindows that hold them are created
        // lazily on first tap, with explicit sizes.
        xfmsView = LayoutInflater.from(mContext).inflate(R.layout.ddms_pop_xfms_dialog, null, false);
        ztmsView = LayoutInflater.from(mContext).inflate(R.layout.ddms_pop_ztms_dialog, null, false);
        tvZtms = findViewById(R.id.tv_ztms);
        llZtms = findViewById(R.id.ll_ztms);
        llZtms.setOnClickListener(this);
        // The constructor's listener is attached as is, so the dialog does not dismiss itself on
        // sure. With the one-argument constructor the listener is null and tapping sure does
        // nothing.
        findViewById(R.id.tv_sure_bh).setOnClickListener(onClickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        initSetting();
    }
    //根据实际数据初始化显示名称
    private void initSetting() {
        // Consumption mode 0 shows the desk-mode row with the yzms label; any other value hides it
        // and shows wzms. Desk mode 0 gives ddms, and any other value gives ydms.
        if (setting.getConsumeMode() == 0) {
            llZtms.setVisibility(View.VISIBLE);
            tvXfms.setText(mContext.getResources().getString(R.string.yzms));
        } else {
            llZtms.setVisibility(View.GONE);
            tvXfms.setText(mContext.getResources().getString(R.string.wzms));
        }
        if (setting.getDeskMode() == 0) {
            tvZtms.setText(mContext.getResources().getString(R.string.ddms));
        } else {
            tvZtms.setText(mContext.getResources().getString(R.string.ydms));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_xfms:
                // v is the tapped row; the arrow image inside it becomes the popup's anchor.
                initPopXfms(v.findViewById(R.id.img_arrow));
                break;
            case R.id.ll_ztms:
                initPopZtms(v.findViewById(R.id.img_arrow_zt));
                break;
            case R.id.tv_yzms:
                // Mirrors initSetting's consumption mode 0: the desk-mode row reappears, and the
                // tapped item's own text becomes the row label. Choosing wzms below records 1 and
                // hides that row.
                setting.setTempComsumeMode(0);
                llZtms.setVisibility(View.VISIBLE);
                tvXfms.setText(Utils.getContent((TextView)v));
                if(windowXfms !=null){
                    windowXfms.dismiss();
                }
                break;
            case R.id.tv_wzms:
                setting.setTempComsumeMode(1);
                llZtms.setVisibility(View.GONE);
                tvXfms.setText(Utils.getContent((TextView)v));
                if(windowXfms !=null){
                    windowXfms.dismiss();
                }
                break;
            case R.id.tv_ydms:
                // ydms records 1 and ddms records 0, matching the values initSetting maps to those
                // labels.
                setting.setTempDeskMode(1);
                tvZtms.setText(Utils.getContent((TextView)v));
                if(windowZtms !=null){
                    windowZtms.dismiss();
                }
                break;
            case R.id.tv_ddms:
                setting.setTempDeskMode(0);
                tvZtms.setText(Utils.getContent((TextView)v));
                if(windowZtms !=null){
                    windowZtms.dismiss();
                }
                break;
            default:
                break;

        }
    }

    //消费模式选择框
    private void initPopXfms(View view) {
        if (windowXfms == null) {
            // Focusable true lets the popup take touches, and the transparent ColorDrawable
            // background together with outside-touchable lets a tap outside close it.
            windowXfms = new PopupWindow(xfmsView, (int) mContext.getResources().getDimension(R.dimen.dp_180),
                    (int) mContext.getResources().getDimension(R.dimen.dp_120), true);//没有背景需配合setTouchAble(true)使用，使PopuWindow获得焦点、设置外部点击事件这些才能生效
            windowXfms.setBackgroundDrawable(new ColorDrawable(0));
            windowXfms.setOutsideTouchable(true);
            windowXfms.setTouchable(true);
            // Item listeners are attached only on first creation, since the same content view is
            // reused on every later show.
            initPopXfmsOnClick(xfmsView);
        }
        // Shows the popup below the anchor, shifted 600 pixels to the left; the offset is in raw
        // pixels and is not scaled by screen density.
        windowXfms.showAsDropDown(view,-600,0);
    }
    //台子模式选择框
    private void initPopZtms(View view) {
        if (windowZtms == null) {
            windowZtms = new PopupWindow(ztmsView, (int) mContext.getResources().getDimension(R.dimen.dp_215),
                    (int) mContext.getResources().getDimension(R.dimen.dp_120), true);//没有背景需配合setTouchAble(true)使用，使PopuWindow获得焦点、设置外部点击事件这些才能生效
            windowZtms.setBackgroundDrawable(new ColorDrawable(0));
            windowZtms.setOutsideTouchable(true);
            windowZtms.setTouchable(true);
            initPopZtmsOnClick(ztmsView);
        }
        windowZtms.showAsDropDown(view,-600,0);
    }
    private void initPopXfmsOnClick(View view){
        view.findViewById(R.id.tv_yzms).setOnClickListener(this);
        view.findViewById(R.id.tv_wzms).setOnClickListener(this);
    }
    private void initPopZtmsOnClick(View view){
        view.findViewById(R.id.tv_ddms).setOnClickListener(this);
        view.findViewById(R.id.tv_ydms).setOnClickListener(this);
    }

    /**
     * setTitle fills the title row, so it comes after show(). The dialog has no content field:
     * tvContext stays null, and getResult gives "0".
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getResult() {
        return Utils.getContentZ(Utils.getContent(tvContext));
    }

    /**
     * Must be called before show(), because onCreate calls initSetting, which reads setting
     * without a null check.
     */
    public void setSetting(ParameterSetting setting) {
        this.setting = setting;
    }
}
