/*
 * Wraps either an SSpGoodsBean or an SPGLBean, chosen once in the constructor. It answers shared
 * goods queries by testing sSpGoodsBean first and falling back to spglBean.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class BeanProxy {
    SSpGoodsBean sSpGoodsBean;
    SPGLBean spglBean;

    /**
     * Any argument that is not an SSpGoodsBean is cast to SPGLBean, so other types throw
     * ClassCastException, and null leaves both fields null.
     */
    public BeanProxy(Object bean){
        if(bean instanceof SSpGoodsBean){
            sSpGoodsBean=(SSpGoodsBean) bean;
        }else {
            spglBean=(SPGLBean) bean;
        }
    }
    public Object getName(){
        if(sSpGoodsBean!=null)
            return sSpGoodsBean.getName();
        return spglBean.getNAME();
    }

    /**
     * Parses the SSpGoodsBean's text price, e.g. "12.5" gives 12.5f; non-numeric text throws
     * NumberFormatException.
     */
    public Float getTempPrice(){
        if(sSpGoodsBean!=null)
            return Float.parseFloat(sSpGoodsBean.getTempPrice());
        return spglBean.getTempPrice();
    }
    public float getSellerNum(){
        if(sSpGoodsBean!=null)
            return sSpGoodsBean.getSellerNum();
        return spglBean.getSellerNum();
    }

    public void setSellerNum(float sellerNum) {
        if(sSpGoodsBean!=null)
            sSpGoodsBean.setSellerNum(sellerNum);
        else spglBean.setSellerNum(sellerNum);
    }

    /**
     * A wrapped SPGLBean has no value here, so this method and getpId return null.
     */
    public String getGuige() {
        if(sSpGoodsBean!=null)
            return sSpGoodsBean.getGuige();
        return null;
    }

    public String getpId() {
        if(sSpGoodsBean!=null)
            return sSpGoodsBean.getpId();
        return null;
    }
    /**
     * For an SSpGoodsBean this returns getpId's value.
     */
    public String getId() {
        if(sSpGoodsBean!=null)
            return sSpGoodsBean.getpId();
        return spglBean.getID();
    }
    public Serializable getBean(){
        if(sSpGoodsBean!=null)
            return sSpGoodsBean;
        return spglBean;
    }
    public String getRemark(){
        if(sSpGoodsBean!=null)
            return sSpGoodsBean.getRemark();
        return spglBean.getRemark1();
    }
}
