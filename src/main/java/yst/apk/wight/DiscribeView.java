/*
 * Compound view that inflates a summary layout and shows bill count, sales amount, line count and
 * gross profit for two customer groups. setView sends each GrossProfit row to one group's four
 * text views.
 */
package yst.apk.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.GrossProfit;

public class DiscribeView extends FrameLayout {
	private TextView tv_vip_sell_num;//会员销售单数
	private TextView tv_vip_sale;//会员销售金额
	private TextView tv_vip_no;//会员销售条数
	private TextView tv_vip_profit;//会员销售毛利
	private TextView tv_sell_num;//散客销售单数
	private TextView tv_sale;//散客销售金额
	private TextView tv_no;//散客销售条数
	private TextView tv_profit;//散客销售毛利


	public DiscribeView(Context context) {
		this(context, null);
	}

	public DiscribeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Both shorter constructors chain here, so every construction path inflates the layout into
	 * this frame before binding the fields.
	 */
	public DiscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		LayoutInflater.from(context).inflate(R.layout.discribe_view, this);

		initView();
	}

	private void initView() {
		tv_vip_sell_num = (TextView)findViewById(R.id.tv_vip_sell_num);
		tv_vip_sale = (TextView)findViewById(R.id.tv_vip_sale);
		tv_vip_no = (TextView)findViewById(R.id.tv_vip_no);
		tv_vip_profit = (TextView)findViewById(R.id.tv_vip_profit);

		tv_sell_num = (TextView)findViewById(R.id.tv_sell_num);
		tv_sale = (TextView)findViewById(R.id.tv_sale);
		tv_no = (TextView)findViewById(R.id.tv_no);
		tv_profit = (TextView)findViewById(R.id.tv_profit);
	}

	public void setView(List<GrossProfit> data){
		String rmb = getContext().getResources().getString(R.string.rmb);
		if (data !=null){
			for (int i=0;i<data.size();i++){
				GrossProfit bean = data.get(i);
				// Rows whose VIPTYPE contains 散客 fill the walk-in views, and every other row fills
				// the member views. When several rows fall into one group, the last one wins, and
				// a null list leaves every view unchanged.
				if (bean.getVIPTYPE().contains("散客")){
					tv_sell_num.setText(bean.getBILLCOUNT()+"");
					// Money values get the rmb string resource as a prefix; counts are shown as
					// plain numbers.
					tv_sale.setText(rmb+bean.getSALEMONEY());
					tv_no.setText(bean.getDETAILQTY()+"");
					tv_profit.setText(rmb+bean.getGROSSPROFIT());
				}else {
					tv_vip_sell_num.setText(bean.getBILLCOUNT()+"");
					tv_vip_sale.setText(rmb+bean.getSALEMONEY());
					tv_vip_no.setText(bean.getDETAILQTY()+"");
					tv_vip_profit.setText(rmb+bean.getGROSSPROFIT());
				}
			}
		}

	}




}
