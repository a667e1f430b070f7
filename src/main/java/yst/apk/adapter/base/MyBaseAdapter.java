/*
 * Base for list adapters that share a context and add addData/clean hooks for filling and emptying
 * their own data.
 */
package yst.apk.adapter.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter extends BaseAdapter{
    public MyBaseAdapter(Context context){
        mContext = context;
    }

    public Context mContext;

    @Override
    public Object getItem (int position) {
        return position;
    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    public abstract <T> void addData(List<T> list);

    public abstract void clean();

}
