/*
 * Edits the label printer's field settings in place. The list shown is the one held by the
 * SingletonPattern instance, a tap flips the check flag on those same objects, and onStop writes
 * the whole list to the xUtils database.
 */
package yst.apk.activity.wode;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.adapter.BqPrinterSettingAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityBiaoqianPrintSettingBinding;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.manager.DBManager;
import yst.apk.utils.SingletonPattern;

/**
 * 标签打印机设置: the fields the label printer prints, switched on and off, written to the local database when
 * the screen stops.
 */
public class BQPrintSettingActivity extends BaseActivity {
    private ConfigurablePrinterField configurablePrinterField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBiaoqianPrintSettingBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_biaoqian_print_setting);
        setTitle("标签打印机设置");
        configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();
        BqPrinterSettingAdapter adapter = new BqPrinterSettingAdapter(configurablePrinterField.getBqPrinterFields(), this);
        // The flip changes the object in the shared list itself, and no copy is kept to undo it.
        adapter.setOnItemClickListener(field -> field.setCheck(!field.isCheck()));
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onStop() {
        // onStop runs each time the screen is hidden, not only when it closes, so the settings are
        // saved each time. A database error is only printed.
        super.onStop();
        try {
            x.getDb(DBManager.daoConfig).saveOrUpdate(configurablePrinterField.getBqPrinterFields());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
