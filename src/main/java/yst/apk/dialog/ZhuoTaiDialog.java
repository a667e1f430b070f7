/*
 * Shows a list of ZhuoTaiInfoBean rows in a dialog and forwards the chosen row to the owning
 * screen. The View.OnClickListener given to the constructor handles the tv_new_back and tv_new_dd
 * views. Cast to StddFragment, it also receives goToJz when a row is tapped, after which the
 * dialog closes. The adapter exists only after onCreate, so setData works once the dialog has been
 * shown.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.ZhuoTaiDialogAdapter;
import yst.apk.fragment.dianpu.StddFragment;
import yst.apk.javabean.dianpu.ZhuoTaiInfoBean;

public class ZhuoTaiDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {

    private Context mContext;
    private ZhuoTaiDialogAdapter adapter;
    private View.OnClickListener onClickListener;
    /**
     * true shows fl_new_dd and false hides it. It is read only in onCreate, so hidenXindan must be
     * called before the dialog is first shown to have any effect.
     */
    private boolean isHidenXd=true;

    /**
     * Passes theme 0 and no click listener.
     */
    public ZhuoTaiDialog(Context context) {
        this(context, 0,null);
    }

    public ZhuoTaiDialog(@NonNull Context context, int themeResId,View.OnClickListener onClickListener) {
        super(context, themeResId);
        mContext=context;
        this.onClickListener=onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuotai_diaog);
        adapter = new ZhuoTaiDialogAdapter(mContext);
        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        findViewById(R.id.tv_new_back).setOnClickListener(onClickListener);
        findViewById(R.id.tv_new_dd).setOnClickListener(onClickListener);
        findViewById(R.id.fl_new_dd).setVisibility(isHidenXd?View.VISIBLE:View.GONE);
    }

    /**
     * Replaces the adapter's rows; the raw List must hold ZhuoTaiInfoBean items, since onItemClick
     * casts each one to that type.
     */
    public void setData(List data){
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();
    }
    public void hidenXindan(){
        isHidenXd=false;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener given to the constructor must be a StddFragment here, or the cast fails.
        ZhuoTaiInfoBean bean= (ZhuoTaiInfoBean) adapter.getData().get(position);
        ((StddFragment) onClickListener).goToJz(bean);
        dismiss();
    }

}
