package yst.apk.activity.dianpu.diandan;

import android.os.Bundle;

/**
 * 加菜: New_JZActivity hands over the bill as a "DianDanBean" with isJC 1, so SPXFFragment1 adds the chosen
 * goods to that bill (501020413) and closes this screen.
 */
public class JiaCaiActivity extends DiandanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after DiandanActivity has set "点单 <name>", so this title replaces it.
        setTitle("加菜");
    }
}
