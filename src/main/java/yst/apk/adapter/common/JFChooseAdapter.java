/*
 * Lists points-exchange rules. Each row reads money, "元 = ", points and a suffix that marks the
 * default rule, followed by a rate line.
 */
package yst.apk.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.utils.Utils;

public class JFChooseAdapter extends MyBaseAdapter{
    private List<JFChooseBean> beans = new ArrayList<JFChooseBean>();
    public JFChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount(){
        // A null list reports zero rows.
        return beans == null ? 0 : beans.size();
    }


    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jf_choose,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        JFChooseBean result = beans.get(position);

        // setText comes first so that a recycled row's old text is replaced; the appends only add
        // to it. Example: MONEY "10", INTEGRAL "5" and ISDEF 1 give "10元 = 5积分(默认积分)".
        holder.tv_name.setText(Utils.getContent(result.getMONEY()));
        holder.tv_name.append("元 = ");
        holder.tv_name.append(Utils.getContent(result.getINTEGRAL()));

        // Only ISDEF equal to 1 marks the default rule; any other value gets the plain suffix.
        if(result.getISDEF()==1){
            holder.tv_name.append("积分(默认积分)");
        }else{
            holder.tv_name.append("积分");
        }
        holder.tv_pl.setText("倍率 = "+Utils.getContent(result.getRATE()));


        return convertView;
    }

    class ViewHolder{

        public TextView tv_name;
        public TextView tv_pl;


        public ViewHolder(View v){
            tv_name = v.findViewById(R.id.tv_name);
            tv_pl = v.findViewById(R.id.tv_pl);

        }
    }


    /**
     * The cast is unchecked, so the list must contain JFChooseBean objects.
     */
    @Override
    public <T> void addData(List<T> list) {
        if (beans != null && list != null) {
            beans.addAll((Collection<? extends JFChooseBean>) list);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }
}
