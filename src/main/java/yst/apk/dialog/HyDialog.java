/*
 * Lets the user pick from a list of HyBean entries shown through HyChooseAdapter and hands the
 * choice to a HyDialogBack callback. setData replaces the adapter's contents. The confirm button
 * passes the adapter's getReturnBeans result to the callback and then dismisses, while cancel only
 * dismisses. The adapter is built in onCreate, so setData needs the dialog created first.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import yst.apk.R;
import yst.apk.adapter.HyChooseAdapter;
import yst.apk.javabean.wode.HyBean;

public class HyDialog extends Dialog implements View.OnClickListener {
    private HyChooseAdapter adapter;
    private ListView lv;
    private Context mContext;
    private List<HyBean> hyBean;
    private int type = 1;//默认单选
    private HyDialogBack back;

    public HyDialog(Context context) {
        this(context, 0, null);
    }

    public HyDialog(Context context, int themeResId, HyDialogBack back) {
        super(context, themeResId);
        mContext = context;
        this.back = back;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hy_dialog);
        lv = (ListView) findViewById(R.id.lv);
        adapter = new HyChooseAdapter(mContext);
        lv.setAdapter(adapter);

        findViewById(R.id.tv_sure_bh).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_bh:
                // The callback runs before dismiss, so it receives the selection while the dialog
                // is still showing.
                back.backData(adapter.getReturnBeans());
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setData(List<HyBean> hyBean) {
        this.hyBean = hyBean;
        // Clearing first keeps repeated calls from stacking entries from earlier lists.
        adapter.clean();
        adapter.addData(this.hyBean);
        adapter.notifyDataSetChanged();
    }

    public interface HyDialogBack {
        void backData(HyBean ConsumType);
    }
}
