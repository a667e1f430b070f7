/*
 * Holds a size option's id, name, price and purchase price as four text values with plain
 * accessors and no checks.
 */
package yst.apk.javabean.dianpu;

/**
 * Unlike GuiGeListBean, this class is not Serializable and has no item type or dialog text.
 */
public class GuiGeListBean1 {
    private String Price;
    private String PurPrice;
    private String SizeId;
    private String SizeName;

    public String getSizeId() {
        return SizeId;
    }

    public void setSizeId(String SizeId) {
        this.SizeId = SizeId;
    }

    public String getSizeName() {
        return SizeName;
    }

    public void setSizeName(String SizeName) {
        this.SizeName = SizeName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPurPrice() {
        return PurPrice;
    }

    public void setPurPrice(String PurPrice) {
        this.PurPrice = PurPrice;
    }

}
