/*
 * Shows a product list where each row's sold quantity can be changed with plus and minus buttons
 * or typed into a field, and every change is reported through OnClick.onDataChange. Products with
 * sizes (SIZECOUNT above 0) show a size button instead of the quantity controls. Tapping it posts
 * a request for that product's size list, merges in earlier choices and opens GuiGeDialog. The
 * dialog's confirm button comes back to this adapter's onClick, which copies the sizes' temporary
 * quantities into their quantities and puts their sum on the product. The fields bean and
 * ggListBean carry the open product from the size-button tap to the confirm tap, so confirming
 * only works after a size button has been tapped.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.GuiGeDialog;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * Acts as the click listener both for each row's size button and for the dialog's confirm button;
 * onClick tells them apart by view id.
 */
public class SPBeanNumAdapter1 extends MyBaseAdapter implements View.OnClickListener{

	/**
	 * Backing list, filled by addData and emptied by clean; getBeans hands out this same list.
	 */
	private List<SPGLBean1> beans = new ArrayList<SPGLBean1>();
	private OnClick onChange;
	/**
	 * A value of 2 shows the price as points (GIFTINTEGRAL); any other value, including the
	 * default 1, shows a currency price.
	 */
	private int mode = 1;
	/**
	 * Built once with this adapter as its listener, so its confirm click reaches onClick below.
	 */
	private GuiGeDialog dialog;
	/**
	 * Product whose size dialog is open; set on a size-button tap and read on confirm.
	 */
	private SPGLBean1 bean;
	/**
	 * Size list shown in the dialog: the freshly loaded sizes with earlier choices copied in.
	 */
	private List<GuiGeListBean> ggListBean;


	public SPBeanNumAdapter1(Context context, OnClick onChange) {
		super(context);
		this.onChange = onChange;
		dialog = new GuiGeDialog(mContext, R.style.dialog_custom, this);
	}
	
	@Override
	public int getCount() {
		return beans.size();
	}

	/**
	 * Shared field, reassigned on every bind; the listeners below capture the local bean, not the
	 * holder.
	 */
	ViewHolder holder = null;

	@SuppressLint("InflateParams")
    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A reused view with no holder tag is inflated again.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_g, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SPGLBean1 bean = beans.get(position);

        Utils.ImageLoader(mContext,holder.icon,"http://203.0.113.10:8080/resources/goodsimage/"+bean.getID()+".png");
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		if (mode == 2) {
			holder.tv_price.setText("积分:"+Utils.getContent(bean.getGIFTINTEGRAL())+"积分");
		}else{
			holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		}
		holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));

		// The previous watcher belongs to whichever product this recycled view showed before.
		// Without removing it, the setText below would write the new product's quantity into that
		// old product.
		if(holder.tv_num.getTag()!=null){
			TextWatcher waitcher = (TextWatcher) holder.tv_num.getTag();
			holder.tv_num.removeTextChangedListener(waitcher);
		}


		// A whole quantity is passed as an Integer and any other as a Float, so 3.0 goes in as 3
		// and 2.5 as 2.5.
		if(bean.getSellerNum()==(int)bean.getSellerNum()){
			holder.tv_num.setText(Utils.getContent(Integer.valueOf((int) bean.getSellerNum())));
		}else{
			holder.tv_num.setText(Utils.getContent(Float.valueOf(bean.getSellerNum())));
		}

		holder.img_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rebinding after the change updates the visibility rules below, for example
				// showing the minus button once the quantity leaves 0.
				bean.setSellerNum(bean.getSellerNum()+1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		holder.img_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Decrements by 1 and reports the change; when the result is 0, the rebind hides
				// the minus button and the field.
				bean.setSellerNum(bean.getSellerNum()-1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap anywhere on the row hands the product back through onItemBack.
				onChange.onItemBack(bean);
			}
		});
		
		// The text is parsed on every keystroke. A lone "-" or "+" or an empty field counts as 0.
		// Other text Float.parseFloat cannot read, such as ".", also counts as 0.
		TextWatcher watcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String content = s.toString();
				if(!TextUtils.isEmpty(content)&&!content.equals("-")&&!content.equals("+")){
					try {
						Float num = Float.parseFloat(content);
						bean.setSellerNum(num);
					} catch (NumberFormatException e) {
						bean.setSellerNum(0);
					}
					onChange.onDataChange(bean);
				}else{
					bean.setSellerNum(0);
					onChange.onDataChange(bean);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		// Kept in the tag so the next bind of this recycled view can find and remove it.
		holder.tv_num.setTag(watcher);
		holder.tv_num.addTextChangedListener(watcher);

		// INVISIBLE rather than GONE, so the row keeps its layout while the quantity is 0.
		if(bean.getSellerNum() != 0){
			holder.img_sub.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
		}else{
			holder.img_sub.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
		}

		// Sized products hide the whole quantity block. The size button carries the product in its
		// tag, which onClick's default branch reads back.
		if(bean.getSIZECOUNT()>0){
			holder.cv_ge.setVisibility(View.VISIBLE);
			holder.ll_num.setVisibility(View.GONE);
			holder.cv_ge.setTag(bean);
			holder.cv_ge.setOnClickListener(this);
		}else{
			holder.cv_ge.setVisibility(View.GONE);
			holder.ll_num.setVisibility(View.VISIBLE);
		}

		// The label sums the sizes' temporary quantities, not their confirmed ones. For example, 1
		// and 2 show as "3份", 1.5 and 1 as "2.5份", and a total of 0 falls back to the size-choice
		// prompt.
		if(bean.getGgListBean()!=null&&bean.getGgListBean().size()>0) {
			List<GuiGeListBean> ggListBean = bean.getGgListBean();
			float num = 0;
			for(int i = 0;i<ggListBean.size();i++){
				num += ggListBean.get(i).getTempSellrNum();
			}
			if(num==0){
				holder.tv_gg_num.setText("选规格");
			}else{
				if(num==(int)num){
					holder.tv_gg_num.setText((int)num+"份");
				}else{
					holder.tv_gg_num.setText(num+"份");
				}
			}
		}else{
			holder.tv_gg_num.setText("选规格");
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// tv_sure is the dialog's confirm button; every other view reaching here is a row's size
		// button.
		switch (v.getId()){
			case R.id.tv_sure:
				List<GuiGeListBean> arrayList = new ArrayList<>();
				// The total is a float, so fractional size quantities are kept as they are
				// added: 1.5 + 2 gives 3.5.
				float num = 0;
				for(int i = 0;i<ggListBean.size();i++){
					// Each size's temporary quantity becomes its confirmed quantity before it is
					// copied into the new list.
					ggListBean.get(i).setSellerNum(ggListBean.get(i).getTempSellrNum());
					arrayList.add(ggListBean.get(i));
					if(ggListBean.get(i).getSellerNum()!=0){
						num+=ggListBean.get(i).getSellerNum();
					}
				}
				// With an empty size list the product is left unchanged, but the dialog still
				// closes.
				if(arrayList.size()>0){
					bean.setSellerNum(num);
					bean.setGgListBean(arrayList);
					notifyDataSetChanged();
					onChange.onDataChange(bean);
				}
				dialog.dismiss();
				break;
			default:
				// Requires the adapter's context to be a BaseActivity so the progress indicator
				// can be shown and hidden.
				final BaseActivity activity = (BaseActivity) mContext;
				activity.showProgress();
				// Stored in the fields so the later confirm knows which product and size list it
				// belongs to.
				bean = (SPGLBean1) v.getTag();
				ggListBean = bean.getGgListBean();
				HashMap<String,String> params = new HashMap<>();
				params.put("InterfaceCode","50102010722");
				params.put("ID",Utils.getContent(bean.getID()));
				params.put("ShopId", SYSBeanStore.mdInfo.getID());
				params.put("obj", "");
				params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
				params.put("SizeList", "");
				// The response content is read as JSON: its "obj" entry gives the dialog title and
				// its "SizeList" array gives the sizes.
				XUitlsHttp.http().post(params, new NetCallBack() {
					@Override
					public void onSuccess(String msg, int errorNo) {
						activity.hideProgress();
						// This local bean shadows the product field. When it does not report
						// success, only the progress indicator is hidden and no dialog opens.
						HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, msg);
						if(bean.success){
							JSONObject obj = JSONObject.parseObject(bean.content);
							GuiGeBean guiGeBean = JSON.parseObject(obj.getString("obj"), GuiGeBean.class);
							List<GuiGeListBean> guiGeListBeen = JSON.parseArray(obj.getString("SizeList"), GuiGeListBean.class);
							// Sizes are matched by ID: a matched size keeps its earlier quantity
							// and temporary price, and an unmatched size keeps the server's
							// values.
							if(ggListBean!=null){
								// carry the chosen quantities and prices over to the freshly loaded sizes
								for(int i =0;i<guiGeListBeen.size();i++){
									GuiGeListBean listBean = guiGeListBeen.get(i);
									for(int j = 0;j<ggListBean.size();j++){
										if(listBean.getID().equals(ggListBean.get(j).getID())){
											listBean.setSellerNum(ggListBean.get(j).getSellerNum());
											listBean.setTempPrice(ggListBean.get(j).getTempPrice());
										}
									}
								}
								ggListBean = guiGeListBeen;
							}else{
								ggListBean = guiGeListBeen;
							}
							// The dialog is shown first, then filled with the merged sizes and the
							// product's name.
							dialog.show();
							dialog.setData(ggListBean);
							dialog.setTitle(guiGeBean.getNAME());
						}
					}

					// On failure the progress indicator is hidden and a short message is shown.
					@Override
					public void onFail(Object reason, int errorNo) {
						activity.hideProgress();
						Utils.toast("规格查询失败");
					}

				}, activity, 0);
				break;
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Unchecked cast: every element must be an SPGLBean1 or later reads fail.
			beans.addAll((Collection<? extends SPGLBean1>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Resets only product quantities; each product's size list and its temporary quantities are
	 * not touched.
	 */
	public void numClean(){
		for(int i = 0;i<beans.size();i++){
			beans.get(i).setSellerNum(0);
		}
		notifyDataSetChanged();
	}

	public List<SPGLBean1> getBeans() {
		return beans;
	}

	class ViewHolder {

		public TextView tv_name;
		public TextView tv_price;
		public ImageView img_sub;
		public ImageView img_add;
		public TextView tv_kc;
		public TextView tv_status;
		public TextView tv_gg_num;
		public EditText tv_num;
		public View ll_num;
		public View cv_ge;
		public ImageView icon;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_kc = (TextView) view.findViewById(R.id.tv_kc);
			tv_gg_num = (TextView) view.findViewById(R.id.tv_gg_num);
			tv_status = (TextView) view.findViewById(R.id.tv_status);
			img_add = (ImageView) view.findViewById(R.id.img_add);
			tv_num = (EditText) view.findViewById(R.id.tv_num);
			img_sub = (ImageView) view.findViewById(R.id.img_sub);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			ll_num = view.findViewById(R.id.ll_num);
			cv_ge = view.findViewById(R.id.cv_ge);
		}
	}

	/**
	 * onDataChange fires after each quantity change and after a size confirm; onItemBack fires on
	 * a row tap.
	 */
	public interface OnClick {
		void onDataChange(SPGLBean1 bean);
		void onItemBack(SPGLBean1 bean);
	}

	public void setMode(int mode){
		this.mode = mode;
	}
}
