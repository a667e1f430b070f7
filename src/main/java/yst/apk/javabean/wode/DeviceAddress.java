/*
 * Holds a lazily created singleton that remembers printer device addresses in the
 * CONFIG_DEVICE_ADDRESS preferences file, as one comma-joined string under the key deviceAddress.
 * The constructor opens the preferences and splits that string into an in-memory list.
 * setDeviceAddressList adds a new address to both the list and the stored string, and skips
 * addresses already present.
 */
package yst.apk.javabean.wode;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import yst.apk.base.MyApplication;

/**
 * 保存打印设备地址
 */
public class DeviceAddress {
    private final String CONFIG_DEVICE_ADDRESS_NAME = "CONFIG_DEVICE_ADDRESS";
    private SharedPreferences deviceAddressPreferences = null;
    private SharedPreferences.Editor deviceAddressEditor = null;

    private DeviceAddress() {
        deviceAddressPreferences = MyApplication.getApp()
                .getSharedPreferences(CONFIG_DEVICE_ADDRESS_NAME,
                        Context.MODE_PRIVATE);
        deviceAddressEditor = deviceAddressPreferences.edit();
        deviceAddressList = new ArrayList<String>();
        initData();
    }

    private List<String> deviceAddressList;

    private static class Helper {
        /**
         * The holder class builds the instance the first time getInstance runs, and class
         * initialization ensures that happens once.
         */
        public static DeviceAddress deviceAddress = new DeviceAddress();
    }

    public static DeviceAddress getInstance() {
        return Helper.deviceAddress;
    }

    private void initData() {
        String address = deviceAddressPreferences.getString(
                "deviceAddress", "");
        if (!TextUtils.isEmpty(address)) {
            deviceAddressList = new ArrayList<>();
            // Example: a stored "A,B" gives the list [A, B]. An empty or missing value leaves the
            // empty list made in the constructor.
            String[] addressArr = address.split(",");
            for (int i = 0; i < addressArr.length; i++) {
                deviceAddressList.add(addressArr[i]);
            }
        }
    }


    public List<String> getDeviceAddressList() {
        return deviceAddressList;
    }

    public void setDeviceAddressList(String address) {
        // Copying the list into a set lets add report whether the address is already stored.
        Set<String> set = new HashSet<>();
        set.addAll(deviceAddressList);
        if (!set.add(address)) {
            // A duplicate returns here, leaving both the list and the preferences unchanged.
            return;// 已存在
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (deviceAddressList != null) {
            for (int i = 0; i < deviceAddressList.size(); i++) {
                stringBuilder.append(deviceAddressList.get(i)).append(",");
            }
            deviceAddressList.add(address);
        } else {
            deviceAddressList = new ArrayList<>();
            deviceAddressList.add(address);
        }
        // Rewrites the whole string each time. For list [A, B] and new address C it stores
        // "A,B,C", and commit writes it synchronously.
        deviceAddressEditor.putString("deviceAddress", stringBuilder.append(address).toString())
                .commit();
    }
}
