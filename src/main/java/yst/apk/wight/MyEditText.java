package yst.apk.wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The login screen's text field (auth code, user code). */
public class MyEditText extends AppCompatEditText {

    /**
     * Both constructors only forward, so this field behaves exactly like AppCompatEditText.
     */
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
