/*
 * Lists Bluetooth devices by name in a ListView, each with an icon. The icon depends only on the
 * type given at construction: 0 uses select_bule and any other value uses unselect_bule, so every
 * row shows the same one. The device list is held by reference, so changes the caller makes to it
 * appear once the adapter is notified. getItem returns the BluetoothDevice at a position.
 */
package yst.apk.adapter.wode;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import yst.apk.R;

/**
 * 蓝牙列表适配器
 */
public class PrinterAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Caches the icon and name views so recycled rows skip the lookups.
     */
    class ViewHolder {
        ImageView blueImage;
        TextView blueName;
    }

    /**
     * This is the caller's list, not a copy; it must be non-null, since getCount calls size() on
     * it without a check.
     */
    private List<BluetoothDevice> devices;
    /**
     * Fixed at construction; 0 selects the select_bule icon, and every other value selects
     * unselect_bule.
     */
    private int type = 0;

    public PrinterAdapter(Context mContext, List<BluetoothDevice> devices, int type) {
        this.mContext = mContext;
        this.devices = devices;
        this.type = type;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflates adapter_printer_item only for a new row; a recycled row reuses its tagged
            // holder.
            convertView = View.inflate(mContext, R.layout.adapter_printer_item, null);
            holder = new ViewHolder();
            holder.blueImage = (ImageView) convertView.findViewById(R.id.blueToothImage);
            holder.blueName = (TextView) convertView.findViewById(R.id.blueToothName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row shows only the device's name; nothing else about the device is displayed.
        holder.blueName.setText(devices.get(position).getName());
        if (type == 0) {
            holder.blueImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.select_bule));
        } else {
            holder.blueImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselect_bule));
        }
        return convertView;
    }

}
