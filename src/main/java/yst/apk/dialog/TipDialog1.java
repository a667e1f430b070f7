/*
 * Message text comes from the String constructor or setContent, and the cancel button can be
 * hidden. hideCancel works before or after creation: onCreate reads the flag, and if the cancel
 * view already exists it is hidden immediately.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.utils.Utils;

/**
 * Message dialog where both buttons dismiss; the sure button also forwards the click to the listener, if one is set.
 */
public class TipDialog1 extends Dialog implements View.OnClickListener {

    private TextView tvMsg;
    private View.OnClickListener onClickListener;
    private String content;
    private View tvCancel;
    private boolean ishidenCancel;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TipDialog1(Context context) {
        this(context, 0, null);
    }

    public TipDialog1(Context context,String content) {
        this(context, 0, null);
        this.content = content;
    }

    public TipDialog1(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog2);
        tvMsg = (TextView) findViewById(R.id.tvMsg);
        tvMsg.setText(Utils.getContent(content));
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        // A cancel hidden before creation becomes INVISIBLE and keeps its space. hideCancel on an
        // already created dialog uses GONE instead.
        tvCancel.setVisibility(ishidenCancel ? View.INVISIBLE:View.VISIBLE);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Content is re-applied on every show, so a setContent call made between two shows takes
        // effect the next time the dialog opens.
        tvMsg.setText(content);
    }

    public void setContent(String content){
        this.content = content;
    }
    @Override
    public void onClick(View v) {
       // The listener runs before dismiss, while the dialog is still showing. Every button,
       // including cancel, closes the dialog afterwards.
       if (onClickListener != null && v.getId() == R.id.tv_sure)
           onClickListener.onClick(v);
       dismiss();
    }

    public void hideCancel() {
        ishidenCancel = true;
        if (tvCancel != null)
            tvCancel.setVisibility(View.GONE);
    }
}
