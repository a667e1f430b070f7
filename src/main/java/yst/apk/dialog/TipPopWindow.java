/*
 * Popup menu anchored below a view and half the screen wide. Its items report a click, together
 * with the item's number, to an OnClickListener and then close the popup. The content view is
 * inflated once in the constructor and reused, while each show builds a new PopupWindow around it.
 * Because item clicks dismiss popupWindow, show must run before any click arrives. The
 * OnDismissListener is told whenever the popup closes.
 */
package yst.apk.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.utils.OnClickListener;

public class TipPopWindow implements View.OnClickListener {
	private Context mContext;
	private View view;
	private PopupWindow popupWindow;
	private TextView tv1,tv2,tv4;
	private OnClickListener<View, Integer> onClickListener;
	private LinearLayout layout;
	private OnDismissListener onDismissListener;
	public void setOnClickListener(OnClickListener<View, Integer> onClickListener) {
		this.onClickListener = onClickListener;
	}
	public void setOnDismissListener(OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}
	public  TipPopWindow(Context mContext) {
		this.mContext=mContext;
		view = LayoutInflater.from(mContext).inflate(R.layout.tip_pop_window,null);
		layout  = (LinearLayout) view.findViewById(R.id.layout);
		tv1= (TextView) view.findViewById(R.id.tv1);
		tv2= (TextView) view.findViewById(R.id.tv2);
		tv4= (TextView) view.findViewById(R.id.tv4);
	}
	public void show(View v){
		init();
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		// Half the default display width in pixels; for example, a 1080-pixel-wide screen gives
		// 540.
		int width = wm.getDefaultDisplay().getWidth()/2;
		// The third argument makes the popup focusable, and its height wraps the menu content.
		popupWindow= new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the PopupWindow handle the touch itself, which keeps
				// outside taps able to dismiss it.
				return false; // 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
			}
		});
		popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.white)));
		// Offsets the popup 5 pixels right and 5 pixels down from the anchor's bottom-left corner.
		popupWindow.showAsDropDown(v, 5, 5);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
                  if(onDismissListener != null){
					  onDismissListener.onDismiss();
				  }
			}
		});
	}
	/**
	 * Listeners are re-attached on each show. Doing so is harmless because each call simply
	 * replaces the previous listener.
	 */
	private void init() {
		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		tv4.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.tv1:
				if (onClickListener != null){
					onClickListener.onClick(v,1);
				}
				break;
			case R.id.tv2:
				if (onClickListener != null){
					onClickListener.onClick(v,2);
				}
				break;
			case R.id.tv3:
				if (onClickListener != null){
					onClickListener.onClick(v,3);
				}
				break;
			case R.id.tv4:
				if (onClickListener != null){
					onClickListener.onClick(v,4);
				}
				break;
		}
		// Every click on a wired item closes the popup, even when no listener is set.
		popupWindow.dismiss();
	}
	public interface OnDismissListener{
		void onDismiss();
	}
}
