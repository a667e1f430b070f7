package yst.apk.javabean.wode;

/**
 * One line of a receipt as the print builders (PrintUtils, PrintNetUtils, PrintNet58Utils) lay it
 * out: a name (a label such as "收银员:", or a role such as "商家名称" or "注脚"), its value, and
 * whether the line is printed.
 */
public class ConfigurableBean {
    private String name;
    private String value;
    private boolean checked;

    /**
     * There are no setters, so changing a line means building a new bean.
     */
    public ConfigurableBean(String name, String value, boolean checked) {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }
}
