/*
 * Lists the label fields of the shared ConfigurablePrinterField, and a tap toggles a field's
 * check. It also shows the selected label size and lets the user pick a preset size or type a
 * custom one. Choosing the printer goes to PrintNewActivity with an empty selection map, and
 * onResume shows the connected printer's name on return. A custom size is checked, made the only
 * selected size, stored and shown. The field list is saved in onStop.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.adapter.wode.PrinterTmSettingAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityPrintTmBinding;
import yst.apk.dialog.EditSignDialog;
import yst.apk.dialog.TmBottomDialog;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.javabean.wode.SignBean;
import yst.apk.manager.DBManager;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.TmPrinter;
import yst.apk.utils.Utils;

/**
 * 条码打印机设置: the barcode (TSC) label printer, the label paper size and the fields a goods label prints.
 * The printer is chosen on PrintNewActivity in label mode; the fields are written to the local database when
 * the screen stops.
 */
public class Print_Tm_Activity extends BaseActivity {
    private ActivityPrintTmBinding dataBinding;
    private ConfigurablePrinterField configurablePrinterField;
    /**
     * Created only when the size dialog reports null. The tv_sure_jf click reads it; that click
     * comes from this dialog, which was built with the activity as its listener.
     */
    private EditSignDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_print_tm);
        setTitle("条码打印机设置");
        dataBinding.setListener(this);
        configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();
        PrinterTmSettingAdapter adapter = new PrinterTmSettingAdapter(configurablePrinterField.getTmPrinterFields(), this);
        // A toggle changes only the bean; it reaches the database in onStop.
        adapter.setOnItemClickListener(field -> field.setCheck(!field.isCheck()));
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.setAdapter(adapter);
        showSign();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TmPrinter printer = SingletonPattern.getInstance().getTmPrinter();
        // A printer that is disconnected, or connected without a device, shows the prompt instead
        // of a name.
        dataBinding.tvSelectPrinter.setText(printer.isConnect() && printer.getBluetoothDevice() != null
                ? Utils.getContent(printer.getBluetoothDevice().getName()) : "请选择打印机");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_select_print:
                // 5 is PrintNewActivity's LABEL type, so the device tapped there is connected as
                // the label printer.
                PrintNewActivity.start(this, 5, new LinkedHashMap<>());
                break;
            case R.id.layout_sign:
                TmBottomDialog dialog = new TmBottomDialog(this);
                dialog.setOnSelectListener(sign -> {
                    // Null from the size dialog means a custom size is wanted; otherwise a preset
                    // was chosen and only the shown text is refreshed.
                    if (sign == null) {
                        customDialog = new EditSignDialog(this, R.style.dialog_custom, this, "", 2);
                        customDialog.show();
                    } else {
                        showSign();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_sure_jf:
                addCustomSign(customDialog.getResult());
                break;
        }
    }

    /** A custom label size, "width*height" in millimetres, becomes the one in use. */
    private void addCustomSign(String value) {
        // Accepts two decimals joined by "*", e.g. "40*30" or "40.5*30". "40x30", "40*" and "*30"
        // are rejected with a hint, and the dialog stays open.
        if (!value.matches("\\d+(\\.\\d+)?\\*\\d+(\\.\\d+)?")) {
            Utils.toast("请输入标签尺寸，如40*30");
            return;
        }
        List<SignBean> signBeans = configurablePrinterField.getSignBeans();
        // Clears every earlier selection so the new size is the only one selected; showSign takes
        // the first selected size it finds.
        for (SignBean signBean : signBeans) {
            signBean.setSelect(false);
        }
        SignBean custom = new SignBean(value, true);
        try {
            DbManager db = x.getDb(DBManager.daoConfig);
            db.saveOrUpdate(signBeans);
            // xUtils saveBindingId inserts the row and sets the generated id on the bean.
            db.saveBindingId(custom);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The new size joins the in-memory list even when the save failed, so it is still used for
        // this session.
        signBeans.add(custom);
        customDialog.dismiss();
        showSign();
    }

    private void showSign() {
        // An empty text is shown when no size is selected.
        String value = "";
        for (SignBean signBean : configurablePrinterField.getSignBeans()) {
            if (signBean.isSelect()) {
                value = signBean.getValue();
                break;
            }
        }
        dataBinding.tvSign.setText(value);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Only the label fields are written here; sizes were saved when they were added.
            x.getDb(DBManager.daoConfig).saveOrUpdate(configurablePrinterField.getTmPrinterFields());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
