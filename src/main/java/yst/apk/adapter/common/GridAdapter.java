/*
 * Shows payment-mode choices in a grid, each with an icon, a name and a check mark, and tracks
 * which one was picked. addData appends beans and then gives each one an icon by matching keywords
 * in its name. getView binds the beans and attaches a click listener. The listener passes
 * scan-payment entries to the ScanSaoBei callback; for other entries it toggles check flags and
 * records the clicked bean, which getResult returns.
 */
package yst.apk.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.utils.Utils;

public class GridAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChoosePayModeBean> beans = new ArrayList();
    /**
     * The last clicked non-scan bean; null until the first such click.
     */
    private ChoosePayModeBean tempBean;
    private ScanSaoBei scan;

    public GridAdapter(Context context,ScanSaoBei scan){
        mContext=context;
        this.scan = scan;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Implemented by the host and called with the clicked bean when an entry's name marks it as
     * scan payment.
     */
    public interface ScanSaoBei{
        void scan(ChoosePayModeBean bean);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(convertView == null){
            holder=new ViewHolder();
            // The view is inflated against the grid as parent, with attachToRoot false, so the
            // grid's layout params apply.
            convertView=LayoutInflater.from(mContext).inflate(R.layout.grid_item_main,viewGroup,false);
            holder.image= convertView.findViewById(R.id.iv_img);
            holder.title= convertView.findViewById(R.id.tv_title);
            holder.img_check= convertView.findViewById(R.id.img_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChoosePayModeBean bean = beans.get(i);
        // IMG holds a drawable resource id assigned in addData.
        holder.image.setBackgroundResource(bean.getIMG());
        holder.title.setText(Utils.getContent(bean.getNAME()));
        if(bean.isChecked()){
            holder.img_check.setVisibility(View.VISIBLE);
        }else{
            holder.img_check.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled cell always acts on the bean at its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names containing "扫码支付" go to the scan callback and do not change the selection.
                if(Utils.getContent(bean.getNAME()).contains("扫码支付")){
                    scan.scan(bean);
                    return;
                }
                // Example: click A, and A becomes checked and is remembered. Click B, and A is
                // unchecked while B becomes checked. Click B again, and the remembered B is
                // toggled off and then straight back on, so a re-click keeps the selection.
                if(tempBean != null){
                    tempBean.setChecked(!tempBean.isChecked());
                }
                bean.setChecked(!bean.isChecked());
                // Redraws all cells so the check marks follow the flags that just changed.
                notifyDataSetChanged();
                tempBean = bean;
            }
        });
        return convertView;
    }

    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends ChoosePayModeBean>) list);
        }

        // Runs over the whole list, not only the new items, so existing beans get their icons
        // reassigned too. The first matching keyword wins; for example, a name containing both
        // "微信" and "扫码支付" gets the "微信" icon.
        for (int i =0;i<beans.size();i++){
            ChoosePayModeBean bean = beans.get(i);
            // A null name gets the default icon before any contains call could be made on it.
            if(bean.getNAME()==null){
                bean.setIMG(R.drawable.ic_cz_default);
            }else if(bean.getNAME().contains("支付宝")){
                bean.setIMG(R.drawable.ic_zhgl_zfbzf);
            }else if(bean.getNAME().contains("微信")){
                bean.setIMG(R.drawable.ic_zhgl_wxzf);
            }else if(bean.getNAME().contains("刷卡")){
                bean.setIMG(R.drawable.ic_zhgl_skzf);
            }else if(bean.getNAME().contains("现金")){
                bean.setIMG(R.drawable.ic_zhgl_xjzf);
            }else if(bean.getNAME().contains("信用卡")){
                bean.setIMG(R.drawable.ic_bbcx_jfbd);
            }else if(bean.getNAME().contains("扫码支付")){
                bean.setIMG(R.drawable.ic_scanpay_3x);
            }else if(bean.getNAME().contains("欠款")){
                bean.setIMG(R.drawable.ic_arrears_3x);
            }else{
                bean.setIMG(R.drawable.ic_cz_default);
            }
        }
    }

    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }


    public class ViewHolder{
        public ImageView image;
        public TextView title;
        public ImageView img_check;
    }

    /**
     * Returns null if no non-scan entry has been clicked yet.
     */
    public ChoosePayModeBean getResult(){
        return tempBean;
    }
}
