/*
 * Wraps the private SharedPreferences file named "CONFIG". The constructor opens it, creates one
 * shared editor and loads the remember-password flag into a public field. setKeepPassWord updates
 * the field and writes it back to the file at once.
 */
package yst.apk.javabean.wode;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储一些配置信息
 */
public class Config {
	
	private final String CONFIGPATH = "CONFIG";
	private SharedPreferences preFerences = null;
	private SharedPreferences.Editor editor = null;
	
	
	public Config(Context context){
		
		preFerences = context.getSharedPreferences(CONFIGPATH, Context.MODE_PRIVATE);
		editor = preFerences.edit();
		
		// Instance field initializers run before the constructor body, so the isKeepPassWord =
		// false initializer further down cannot overwrite the value loaded here.
		isKeepPassWord = preFerences.getBoolean("isKeepPassWord", false);
		
	}
	
	public SharedPreferences getPreFerences(){
		return preFerences;
	}
	
	/**
	 * Returns the single editor created in the constructor; edits made through it persist only
	 * after commit or apply.
	 */
	public SharedPreferences.Editor getEditor(){
		return editor;
	}

	
	/**
	 * 保存是否记住密码
	 */
	public boolean isKeepPassWord = false;
	public void setKeepPassWord(boolean isKeepPassWord){
		this.isKeepPassWord = isKeepPassWord;
		editor.putBoolean("isKeepPassWord", isKeepPassWord);
		// commit writes synchronously and returns a success flag, which is not used here.
		editor.commit();
	}

}
