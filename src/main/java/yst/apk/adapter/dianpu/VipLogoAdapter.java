/*
 * Lists VipLogoBean flag names in recycled rows. All reads and writes of the data go through
 * getBeans, which returns the live list, so the count, row binding, addData and clean act on the
 * same list. addData and clean do not refresh the view themselves.
 */
package yst.apk.adapter.dianpu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.javabean.VipLogoBean;
import yst.apk.utils.Utils;

public class VipLogoAdapter extends MyBaseAdapter {
    private List<VipLogoBean> beans = new ArrayList<>();

    public VipLogoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getBeans().size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view is inflated only when none is offered for reuse, and its holder is stored in the
        // tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_viploge, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VipLogoBean bean = getBeans().get(position);
        viewHolder.tvVipLogo.setText(Utils.getContent(bean.getVIPFLAG()));
        return convertView;
    }


    @Override
    public <T> void addData(List<T> list) {
        if (getBeans() == null || list == null) {
            return;
        }
        // Unchecked cast: the elements must be VipLogoBean, or getView fails when reading them.
        getBeans().addAll((List<VipLogoBean>) list);
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<VipLogoBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public TextView tvVipLogo;

        public ViewHolder(View convertView) {
            tvVipLogo = (TextView) convertView.findViewById(R.id.tvVipLogo);
        }
    }
}
