// Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served by any registry; a
// location service is not rebuilt): what a listener for location fixes implements.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
