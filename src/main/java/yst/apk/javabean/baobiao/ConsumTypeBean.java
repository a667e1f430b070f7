package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * One consumption (or points) type of a report filter: its name, its number as the server knows it,
 * and whether it is ticked. FilterBean carries a list of them between the filter screen and a report.
 */
@SuppressWarnings("serial")
public class ConsumTypeBean implements Serializable {
	private String name;
	/**
	 * num is what identifies the type to the server; name is only shown.
	 */
	private int num;
	/**
	 * A new type starts unticked (false).
	 */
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

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
