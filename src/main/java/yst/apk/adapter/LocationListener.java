/*
 * Passes each location result from the location SDK to the registered OnClickListener's onClick,
 * and drops results while no listener is set.
 */
package yst.apk.adapter;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import yst.apk.net.OnClickListener;

public class LocationListener extends BDAbstractLocationListener {

	private OnClickListener<BDLocation> onClickListener;

	public void setOnClickListener(OnClickListener<BDLocation> onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (onClickListener!=null)
			onClickListener.onClick(location);
	}
}
