package yst.apk.javabean.wode;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A field of the label printer (标签打印项): name, price, taste, time, table card, number, shop address, shop phone.
 * A row of type -1 is a section heading; the others are fields the user switches on or off
 * (check). Kept in the local xUtils table, seeded by SingletonPattern.
 */
@Table(name = "bq_printer_field")
public class BqPrinterField {
    /**
     * The id is generated by the table: a field built with the four-argument constructor has id 0
     * until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true, property = "NOT NULL")
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "value")
    private String value;
    @Column(name = "type")
    private int type;
    @Column(name = "isCheck")
    private boolean check;

    public BqPrinterField() {
    }

    /**
     * There is no id or name setter, so after construction only check can change.
     */
    public BqPrinterField(String name, String value, int type, boolean check) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.check = check;
    }

    /**
     * name has no getter here; readers go by value and type.
     */
    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
