package yst.apk.javabean;

import java.io.Serializable;

import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.dianpu.ZCProjectBean;

/**
 * The expense list's filter: pay type, expense item and date range (epoch milliseconds as text), carried in
 * ParameterBean.
 */
public class PayFilterBean implements Serializable {
    private ChoosePayModeBean choosePayModeBean;
    private ZCProjectBean zcProjectBean;
    private String fromTime;
    private String toTime;

    public ChoosePayModeBean getChoosePayModeBean() {
        return choosePayModeBean;
    }

    public ZCProjectBean getZcProjectBean() {
        return zcProjectBean;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
