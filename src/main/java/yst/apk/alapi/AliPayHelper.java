/*
 * Starts an Alipay payment on a new background thread, because PayTask.pay blocks until the
 * payment screen finishes. It then reports the parsed outcome to AliPayCallBack.
 */
package yst.apk.alapi;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

public class AliPayHelper {
	Activity mActivity;
	AliPayCallBack apCallBack ;
	public  AliPayHelper (Activity mActivity,AliPayCallBack apCallBack){
		this.mActivity = mActivity;
		this.apCallBack = apCallBack ;
	}
	public void gotoAliPay(final String payInfo) {
		System.out.println("payInfo:"+payInfo);
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(mActivity);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				Log.i("AliPayment", "result = " + result);
				Result resultObj = new Result(result);
				resultObj.parseResult();
			   // Success holds only when the parsed status equals 操作成功. payBack runs on the
			   // payment thread, so receivers must post to the UI thread before touching views.
			   boolean success = resultObj.resultStatus.equals("操作成功");
				apCallBack.payBack(success,resultObj.resultStatus);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	public interface AliPayCallBack{
		public void payBack(boolean res ,String error);
	}

}
