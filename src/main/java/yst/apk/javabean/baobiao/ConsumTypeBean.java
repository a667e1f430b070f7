package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * One consumption type of a report filter (a row of JFDialog / XFDialog): its name, its number as sent, and
 * whether it is ticked.
 */
public class ConsumTypeBean implements Serializable {
    private String name;
    private int num;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
