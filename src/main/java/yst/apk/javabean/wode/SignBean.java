package yst.apk.javabean.wode;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A label paper size (标签纸), "width*height" in millimetres, and whether it is the one in use.
 * Kept in the local xUtils table, seeded by SingletonPattern.
 */
@Table(name = "sign")
public class SignBean {
    /**
     * The id is generated by the table, so getId is 0 for a size built here until it has been
     * saved.
     */
    @Column(name = "id", isId = true, autoGen = true, property = "NOT NULL")
    private int id;
    /**
     * "width*height" in millimetres: "40*30" is 40 mm wide and 30 mm high.
     */
    @Column(name = "value")
    private String value;
    @Column(name = "isSelect")
    private boolean select;

    public SignBean() {
    }

    /**
     * A size made this way starts unselected.
     */
    public SignBean(String value) {
        this.value = value;
    }

    public SignBean(String value, boolean select) {
        this.value = value;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
