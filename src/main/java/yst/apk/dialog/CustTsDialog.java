/*
 * Shows the dialog_ts layout and forwards clicks on its confirm button to the listener given at
 * construction. Only btn_ts_queren is looked up and given a click handler. The dialog never
 * dismisses itself, so closing it is left to the listener or the back key.
 */
package yst.apk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import yst.apk.R;

/**
 * Description : 自定义的tishi对话框<br>
 */
public class CustTsDialog extends Dialog implements View.OnClickListener {

	private Button btn_ts_queren;
	private Button btn_ts_quxiao;
	private LeaveMyDialogListener listener;
	private Context context;

	/**
	 * 重写Dialog的构造函数
	 * 
	 * @param context
	 *            上下文组件
	 */
	public CustTsDialog(Context context, int theme,
			LeaveMyDialogListener listener) {
		super(context, theme);
		this.listener = listener;
		this.context = context;
	}

	/**
	 * 重写Dialog的onCreate函数
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_ts);

		btn_ts_queren = (Button) findViewById(R.id.btn_ts_queren);
		btn_ts_queren.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// There is no null check here, so the constructor's listener must be non-null or a click
		// throws NullPointerException.
		listener.onClick(v);
	}

	public interface LeaveMyDialogListener {
		public void onClick(View view);
	}

}
