/*
 * Serializable bean describing one adjustment of a balance or of points. It holds the current,
 * adjustment and adjusted values and a remark as strings, plus an attached JZFSBean. getType turns
 * the int type into its display label.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

public class AdjustBean implements Serializable {

    /**
     * Defaults to 0, so getType returns "余额" until setType is called.
     */
    private int type;//0 余额;1 积分
    /**
     * Plain strings; nothing here checks that adjusted follows from current and adjust.
     */
    private String current, adjust, adjusted, remark;
    private JZFSBean bean;

    public JZFSBean getBean() {
        return bean;
    }

    public void setBean(JZFSBean bean) {
        this.bean = bean;
    }

    public String getCurrent() {
        return current;
    }

    /**
     * Only 0 and 1 map to labels; any other value, such as setType(2), returns null.
     */
    public String getType() {
        switch (type) {
            case 0:
                return "余额";
            case 1:
                return "积分";
            default:
                return null;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getAdjust() {
        return adjust;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public String getAdjusted() {
        return adjusted;
    }

    public void setAdjusted(String adjusted) {
        this.adjusted = adjusted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
