/*
 * Shows a titled list of SSpGoodsBean items with vertical dividers and keeps two quantity fields
 * per item: the committed sellerNum and a working tempSellerNum. setData loads the items and
 * resets each tempSellerNum to its sellerNum, while setSellerNumSure copies every tempSellerNum
 * back into sellerNum. The confirm view runs the caller's listener and the close icon dismisses.
 * The adapter and title view exist only after onCreate, so setData and setTitle need the dialog
 * created first.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.GuiGeDialogAdapter;
import yst.apk.javabean.dianpu.SSpGoodsBean;

public class GuiGeDialog extends Dialog {
    private View.OnClickListener onClickListener;
    private GuiGeDialogAdapter adapter;
    private Context mContext;
    private TextView tvTitle;

    public GuiGeDialog(Context context){
        // Theme id 0 lets Dialog use the context's default dialog theme, and with no listener the
        // confirm view has no handler.
        this(context,0,null);
    }



    public GuiGeDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        mContext = context;
        this.onClickListener=onClickListener;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guige_diaog);
        adapter = new GuiGeDialogAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The adapter is registered as its own child-click handler, so clicks on child views
        // inside rows go to the adapter itself.
        adapter.setOnItemChildClickListener(adapter);
        tvTitle=findViewById(R.id.tv_title);

        findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    /**
     * The raw list must hold SSpGoodsBean elements, since the reset loop reads each entry as that
     * type.
     */
    public void setData(List list) {
        adapter.setNewData(list);
        setSellerNumDefualt();
        adapter.notifyDataSetChanged();
    }

    /**
     * 赋值一下
     */
    public void setSellerNumSure(){
        for(int i=0;i<adapter.getData().size();i++){
            SSpGoodsBean sSpGoodsBean=adapter.getData().get(i);
            sSpGoodsBean.setSellerNum(sSpGoodsBean.getTempSellerNum());
        }
    }

    /**
     * 回到初始数值
     */
    public void setSellerNumDefualt(){
        for(int i=0;i<adapter.getData().size();i++){
            SSpGoodsBean sSpGoodsBean=adapter.getData().get(i);
            sSpGoodsBean.setTempSellerNum(sSpGoodsBean.getSellerNum());
        }
    }

    public void setTitle(String tag){
        tvTitle.setText(tag);
    }

}
