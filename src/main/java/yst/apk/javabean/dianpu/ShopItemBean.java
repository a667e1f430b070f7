package yst.apk.javabean.dianpu;

/**
 * An entry of ShopItemAdapter's grid: its icon (a drawable resource id), name and one-line introduction.
 */
public class ShopItemBean {
    /**
     * A drawable resource id; the default 0 names no resource.
     */
    private int img;
    private String name;
    private String introduce;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
