package yst.apk.utils;

import java.io.UnsupportedEncodingException;

/**
 * 字符串工具类
 *
 */
public class StringUtil {
    /**
     * Static utility only; reflective instantiation fails too.
     */
    private StringUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    /**
     * 判断字符串是否为空
     *
     * <pre>
     * isEmpty(null) = true
     * isEmpty(&quot;&quot;) = true
     * isEmpty(&quot;  &quot;) = false
     * </pre>
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 判断字符串是否为空
     *
     * <pre>
     * isSpace(null) = true
     * isSpace(&quot;&quot;) = true
     * isSpace(&quot;  &quot;) = true
     * </pre>
     */
    public static boolean isSpace(String s) {
        return (s == null) || (s.trim().length() == 0);
    }

    /**
     * 判断两字符串是否相等
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return 若相等返回true，否则返回false
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        // Catches the same reference and the case where both are null.
        if (a == b) {
            return true;
        }
        int length;
        // Different lengths return false at once. Non-String sequences are then compared char by
        // char.
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Compares two strings ignoring cases
     *
     * @param a 待校验字符串a
     * @param b 待校验字符串b
     * @return 若相等返回true，否则返回false
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        // If only one of a and b is null, the result is false.
        return (a == b) || (a != null) && (b != null) && (a.length() == b.length()) && a.regionMatches(true, 0, b, 0, b.length());
    }

    /**
     * null转为长度为0的字符串
     *
     * @param s 待转字符串
     * @return s为null转为长度为0字符串，否则不改变
     */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /**
     * 返回字符串长度
     *
     * @param s 字符串
     * @return null返回0，其他返回自身长度
     */
    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /**
     * 首字母大写
     *
     * @param s 待转字符串
     * @return 首字母大写字符串
     */
    public static String upperFirstLetter(String s) {
        if (isEmpty(s) || !Character.isLowerCase(s.charAt(0))) {
            return s;
        }
        // The ASCII case offset is 32, for example 'a' (97) becomes 'A' (65). Only the first char
        // changes.
        return String.valueOf((char) (s.charAt(0) - 32)) + s.substring(1);
    }

    /**
     * 首字母小写
     *
     * @param s 待转字符串
     * @return 首字母小写字符串
     */
    public static String lowerFirstLetter(String s) {
        if (isEmpty(s) || !Character.isUpperCase(s.charAt(0))) {
            return s;
        }
        return String.valueOf((char) (s.charAt(0) + 32)) + s.substring(1);
    }

    /**
     * 字符串反转
     *
     * @param s 待反转字符串
     * @return 反转字符串
     */
    public static String reverse(String s) {
        int len = length(s);
        if (len <= 1) {
            return s;
        }
        // Swaps pairs from both ends up to the middle. For an odd length the centre char stays in
        // place, for example "abc" becomes "cba".
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * 转半角字符串
     *
     * @param s 待转字符串
     * @return 半角字符串
     */
    public static String toDBC(String s) {
        if (isEmpty(s)) return s;

        char[] chars = s.toCharArray();

        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            // 12288 is the ideographic space U+3000. Full-width forms 65281..65374 map to ASCII
            // 33..126 by subtracting 65248, for example '！' (65281) becomes '!' (33).
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (65281 <= chars[i] && chars[i] <= 65374) {
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 转全角字符串
     *
     * @param s 待转字符串
     * @return 全角字符串
     */
    public static String toSBC(String s) {
        if (isEmpty(s)) return s;

        char[] chars = s.toCharArray();

        int len = chars.length;
        for (int i = 0; i < len; ++i) {
            // This is the reverse of toDBC: ASCII 33..126 gains 65248, and the space becomes
            // U+3000.
            if (chars[i] == ' ') {
                chars[i] = (char) 12288;
            } else if (33 <= chars[i] && chars[i] <= 126) {
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * 将String转成GBK编码的byte[]
     */
    public static byte[] strTobytes(String str){
        // The UTF-8 round trip returns the same text. The bytes sent are GBK. Returns null if an
        // encoding is unsupported.
        byte[] data=null;
        try {
            byte[] sb=Utils.getContent(str).getBytes("utf-8");
            String s1=new String(sb,"utf-8");
            data=s1.getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }
}
