/*
 * Shows a confirm dialog whose message is the stored content, with cancel and sure buttons. Cancel
 * only dismisses. Sure first hands the sure view to the optional listener, then dismisses.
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
 * 提示框
 */
public class CallPhoneDialog extends Dialog implements View.OnClickListener {

	private View.OnClickListener onClickListener;

	private TextView tvMsg;
	private String content;// 要显示的内容

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public CallPhoneDialog(Context context) {
		this(context, 0, null);
	}

	/**
	 * content is assigned after the chained constructor and read only in onCreate, so it must be
	 * set before the dialog is first shown. Theme 0 selects the default dialog theme.
	 */
	public CallPhoneDialog(Context context, String content) {
		this(context, 0, null);
		this.content = content;
	}

	public CallPhoneDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tip_dialog1);
		tvMsg = (TextView) findViewById(R.id.tvMsg);
		tvMsg.setText(Utils.getContent(content));
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_sure).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;

		// The listener runs before dismiss(), so the dialog is still showing while it runs.
		case R.id.tv_sure:
			if (onClickListener != null) {
				onClickListener.onClick(findViewById(R.id.tv_sure));
			}
			dismiss();
			break;
		}
	}
}
