package yst.apk.javabean;

import java.io.Serializable;

/**
 *@description :dialog 简介实体类
 */
public class DialogItemBean implements Serializable {
	/**
	 * The fields are public and read directly, so renaming one breaks every caller and not just an
	 * accessor.
	 */
	private static final long serialVersionUID = 1L;
	public String ID;// ID 部门id，方案id
	public String NAME; // 名字，部门名字
	/**
	 * Starts unchecked, so a new item shows as not selected.
	 */
	public boolean ISCHECK=false;// 是否选中
}
