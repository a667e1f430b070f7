/*
 * Input filter that only lets an EditText be typed as a prefix of the fixed content string. An
 * insertion is kept only when it matches content at that position. A deletion returns the removed
 * text, so it is undone, and every edit is undone once the text reaches content's length.
 */
package yst.apk.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Edittext的一个输入过滤器类，利用父类的源代码实现指定字符串从不同位置开始，不能输入的情况
 */

public class FacsimileFilter implements InputFilter {
	private String content;

	/**
	 * 这里传入不能输入的字符串
	 */
	public FacsimileFilter(String content) {
		this.content = content;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		if (dest.length() < content.length()) {
			if (content.substring(start + dstart, end + dstart).equals(source.toString()))
				return dest.subSequence(dstart, dend)
						+ source.toString();
			else
				return dest.subSequence(dstart, dend) + "";
		}
		return dest.subSequence(dstart, dend);
	}
}
