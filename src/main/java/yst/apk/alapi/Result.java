package yst.apk.alapi;

/**
 * The answer of PayTask.pay, "resultStatus={9000};memo={...};result={...}": parseResult turns resultStatus from
 * its code into the text shown to the user, "操作成功" when the payment went through.
 */
public class Result {
	public String resultStatus;
	public String memo;
	public String result;
	private final String raw;

	public Result(String raw) {
		this.raw = raw == null ? "" : raw;
	}

	public void parseResult() {
		for (String part : raw.split(";")) {
			// A part without "={" gets an empty key and is ignored.
			String key = part.contains("={") ? part.substring(0, part.indexOf("={")).trim() : "";
			// The value lies between "={" and the closing "}", e.g. "resultStatus={9000}" gives
			// "9000". A part without the closing brace gives "".
			String value = part.contains("={") && part.endsWith("}") ? part.substring(part.indexOf("={") + 2, part.length() - 1) : "";
			if (key.equals("resultStatus")) resultStatus = value;
			else if (key.equals("memo")) memo = value;
			else if (key.equals("result")) result = value;
		}
		// The code is replaced by its text, so it is no longer available afterwards. An unknown
		// code with no memo gives e.g. "支付失败(4000)".
		resultStatus = text(resultStatus == null ? "" : resultStatus, memo == null ? "" : memo);
	}

	private static String text(String code, String memo) {
		switch (code) {
			case "9000": return "操作成功";
			case "8000": return "正在处理中";
			case "6001": return "用户中途取消";
			case "6002": return "网络连接出错";
			default: return memo.isEmpty() ? "支付失败(" + code + ")" : memo;
		}
	}
}
