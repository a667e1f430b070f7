package yst.apk.wight;

import android.content.Context;
import android.util.AttributeSet;

/** An amount field whose value is read as trimmed text. */
public class MoneyEditText1 extends MoneyEditText {

    public MoneyEditText1(Context context) {
        super(context);
    }

    public MoneyEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getMoneyText() {
        // Surrounding spaces are dropped. An empty field gives "", not "0".
        return getText() == null ? "" : getText().toString().trim();
    }
}
