/*
 * Base for report screens that gather a date range and filter values before a query. Date fields
 * get ToolUtil defaults only while empty and are set through the date-picker listeners.
 * isCorrectInitDate or its MM-dd twin turns them into a millisecond range, or null when the start
 * is not earlier than the end. Filter choices travel as a display name in a TextView's text and an
 * ID in its tag; setTextView_Tag or the selection dialog writes them, and getTextView_Tag reads
 * them back.
 */
package yst.apk.wight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import yst.apk.adapter.ListDialogAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.DialogItemBean;
import yst.apk.utils.ToolUtil;
import yst.apk.utils.Utils;

@SuppressLint("HandlerLeak") public abstract class BaseReportActivity extends BaseActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
	}
	
	/*
	 * 填写TextView及它的Tag
	 */
	public void setTextView_Tag(TextView tv, Object obj){
		
		// Null clears text and tag. An Intent supplies NAME as text and ID as tag from its extras,
		// and a String fills both. Any other type leaves the view unchanged.
		if(obj == null){
			tv.setText("");
			tv.setTag(null);
		}else{
			if(obj instanceof Intent){
				Intent intent = (Intent)obj; 
				tv.setText(intent.getExtras().getString("NAME"));
				tv.setTag(intent.getExtras().getString("ID"));
			}else if(obj instanceof String){
				tv.setText((String)obj);
				tv.setTag((String)obj);
			}
		}	
	}
	
	/*
	 * 获取TextView的Tag
	 */
	public String getTextView_Tag(TextView tv){
		
		Object obj = tv.getTag(); 
		// The tag must be a String or absent; absence reads as the empty string.
		return obj == null ? "" : (String)obj;
	}
	
	/*
	 * 移至另一界面
	 */
	public void gotoActivity(Class<? extends Activity> cls,Bundle bund){
		
		Intent intent = new Intent(getApplicationContext(),cls);
		intent.putExtras(bund);
		startActivity(intent);
	}
	/*
	 * 显示一个时间段
	 * type 0 为前一月  1 为现在月份
	 */
	public void setDateTextView(TextView tv,int type){
		
		// Only an empty field is filled, so a date the user already picked is kept.
		if(!tv.getText().toString().equals("")) return;
		
		if (type == 0) {
			tv.setText(ToolUtil.preOfMonth());
		}else if (type == 1) {
			tv.setText(ToolUtil.currentOfMonth());
		}
	}
	/*
	 * 显示一个时间段 MM-dd
	 * type 0 为前一月  1 为现在月份
	 */
	public void setDateTextView2(TextView tv,int type){
		
		if(!tv.getText().toString().equals("")) return;
		
		if (type == 0) {
			tv.setText(ToolUtil.preOfMonth2());
		}else if (type == 1) {
			tv.setText(ToolUtil.currentOfMonth2());
		}
	}
	
	/*
	 * 判断初始日期最小对否
	 */
	public long[] isCorrectInitDate(TextView sDate,TextView eDate){
		
		long[] time =new long[2];
		// Blank fields map to 1 and now, so two blank views give [1, now] rather than null.
		long longTime1 = ToolUtil.StringTOLongDate(sDate.getText().toString(),0);
		long longTime2 = ToolUtil.StringTOLongDate(eDate.getText().toString(),1);
		
		if(longTime1 >= longTime2) {
			return null;
		}
		
		time[0] = longTime1;
		time[1] =longTime2;
		return time;
	}
	
	/*
	 * 判断初始日期最小对否 MM-dd
	 */
	public long[] isCorrectInitDate2(TextView sDate,TextView eDate){
		
		long[] time =new long[2];
		// The values carry no year, so a range crossing the year end, such as 12-01 to 01-31, has
		// its start after its end and returns null.
		long longTime1 = ToolUtil.StringTOLongDate2(sDate.getText().toString(),0);
		long longTime2 = ToolUtil.StringTOLongDate2(eDate.getText().toString(),1);
		
		if(longTime1 >= longTime2) {
			return null;
		}
		
		time[0] = longTime1;
		time[1] =longTime2;
		return time;
	}
	
	/*
	 *  日期选择
	 */
	public class MyDateListener implements DatePickerDialog.OnDateSetListener {
		Calendar tmp = Calendar.getInstance();
		private SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd");
		TextView date_tv;

		public MyDateListener(TextView tv) {
			// Zeroing the Calendar takes every field that onDateSet doesn't set from the epoch, so
			// every picked date gets the same time of day.
			tmp.setTimeInMillis(0);
			this.date_tv = tv;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			tmp.set(Calendar.YEAR, year);
			// DatePicker months are zero-based like Calendar.MONTH, so the value passes straight
			// through.
			tmp.set(Calendar.MONTH, month);
			tmp.set(Calendar.DAY_OF_MONTH, day);
			date_tv.setText(dateFmt.format(tmp.getTime()));
		}
	}
	
	/*
	 *  日期选择 MM-dd
	 */
	public class MyDateListener2 implements DatePickerDialog.OnDateSetListener {
		
		Calendar tmp = Calendar.getInstance();
		private SimpleDateFormat dateFmt = new SimpleDateFormat("MM-dd");
		TextView date_tv;

		public MyDateListener2(TextView tv) {
			tmp.setTimeInMillis(0);
			this.date_tv = tv;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// The year is stored but dropped by the MM-dd format.
			tmp.set(Calendar.YEAR, year);
			tmp.set(Calendar.MONTH, month);
			tmp.set(Calendar.DAY_OF_MONTH, day);
			date_tv.setText(dateFmt.format(tmp.getTime()));
		}
	}
	
	/*
	 *  显示编辑框，并赋值 
	 */
	public void ShowEditorDialog(String title,final TextView setTv){
		
		final EditText edit = new EditText(this);
		
		edit.setText(setTv.getText().toString());
		edit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		edit.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		
		// The dialog is not cancelable, so it closes only through its buttons; confirming writes
		// the trimmed text back and leaves the view's tag unchanged.
		new AlertDialog.Builder(this).setTitle(title)              
			.setView(edit)                                    
			.setPositiveButton("确定",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String content = edit.getText().toString().trim();
					setTv.setText(content);
				}
			})
			.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setCancelable(false).show();
	}
	
	/*
	 *  显示选择框，并赋值到setTv_id
	 */
	public void showSelectDialog(String title,List<DialogItemBean> items,final int setTv_id,boolean ismultiSelect){
		
		// An empty list shows a toast and opens no dialog.
		if(items.size()==0){
    		Utils.toast("没有可选数据！");
    		return;
    	}
		
		final ListDialogAdapter listAdapter = new ListDialogAdapter(this,items,ismultiSelect);
    	
		AlertDialog.Builder builder = new AlertDialog.Builder(BaseReportActivity.this);
		builder.setTitle(title);
		builder.setAdapter(listAdapter, new DialogInterface.OnClickListener() {  
        	@Override  
        	public void onClick(DialogInterface dialog, int which) {  
        		// Row taps only log the index; the adapter keeps the selection itself, and it is
        		// read on confirm.
        		System.out.println("which:"+which);  
        	}  
        });
        /*按次序加入其他按钮,分别是“确定”、“取消”*/  
		builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			// Names go to the text and IDs to the tag of the view with id setTv_id, which must be
			// a TextView in this activity's layout.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				((TextView)BaseReportActivity.this.findViewById(setTv_id)).setText(listAdapter.getNAMEs());
				((TextView)BaseReportActivity.this.findViewById(setTv_id)).setTag(listAdapter.getIDs());
			}
		}).setNegativeButton("取消",null);
		
		builder.setCancelable(false);

		AlertDialog dialog = builder.create();  
		dialog.show();
	}
}
