package yst.apk.javabean.wode;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A field of the barcode (TSC) label (条码打印项), by position: 1 name, 2 category, 3 description, 4 price, the last one the barcode.
 * A row of type -1 is a section heading; the others are fields the user switches on or off
 * (check). Kept in the local xUtils table, seeded by SingletonPattern.
 */
@Table(name = "tm_printer_field")
public class TmPrinterField {
    /**
     * The id is generated by the table and is 0 until saved. Since the barcode is the last row, a
     * field added later lands after it unless the order is rebuilt.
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

    public TmPrinterField() {
    }

    /**
     * Insertion order gives the positions that the class comment numbers.
     */
    public TmPrinterField(String name, String value, int type, boolean check) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.check = check;
    }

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
