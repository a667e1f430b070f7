package yst.apk.javabean.wode;

/**
 * A banner picture of the "me" page: one of the files that resources/banners6/version.txt lists.
 */
public class ImageBean {
    private String name;//文件名

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
