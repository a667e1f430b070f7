package yst.apk.activity.dianpu;

import android.os.Bundle;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.FragmentCheckCard1;

/**
 * Pre-paid card check screen opened from FragmentCard with the card's "values" Bundle; FragmentCheckCard1 reads
 * that Bundle from this screen's Intent and finishes the screen when its job is done.
 */
public class CheckCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_card);
        setTitle("预付卡详情");
        // Added only on first creation. After a recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new FragmentCheckCard1()).commit();
        }
    }
}
