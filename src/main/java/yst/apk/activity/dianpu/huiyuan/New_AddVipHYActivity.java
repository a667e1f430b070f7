/*
 * Shows the add-member form and the self-registration QR code as two fragments stacked in one
 * container, switching between them by showing one and hiding the other. Both fragments are
 * created once and then found again by tag when the activity is recreated. Camera, picker and crop
 * results come back to this activity, which passes each one to every attached fragment.
 */
package yst.apk.activity.dianpu.huiyuan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.dianpu.VIP_Add_Fragment;
import yst.apk.fragment.dianpu.VIP_Scan_Add_Fragment;

/**
 * 新增会员: two tabs, the form (VIP_Add_Fragment) and the shop's self-registration QR code (VIP_Scan_Add_Fragment).
 * The form starts the camera, the picture picker and the crop from this activity, so their results are handed
 * on to the tabs.
 */
public class New_AddVipHYActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Fields typed as plain Fragment, so when they are found again by tag after recreation, no
     * cast is needed.
     */
    private Fragment addFragment, scanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_vip);
        setTitle("新增会员");
        // After a configuration change or process restore, the fragment manager has already
        // re-added both tagged fragments, so adding new ones here would stack duplicates in
        // R.id.fragment.
        addFragment = getSupportFragmentManager().findFragmentByTag("add");
        scanFragment = getSupportFragmentManager().findFragmentByTag("scan");
        if (addFragment == null) {
            addFragment = new VIP_Add_Fragment();
            scanFragment = new VIP_Scan_Add_Fragment();
            // Both tabs are added in one transaction with the scan tab hidden, so the form is what
            // shows first.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, addFragment, "add")
                    .add(R.id.fragment, scanFragment, "scan").hide(scanFragment).commit();
        }
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rb2 selects the QR tab; any other checked id, including -1 when the group is
        // cleared, shows the form.
        boolean scan = checkedId == R.id.rb2;
        getSupportFragmentManager().beginTransaction().show(scan ? scanFragment : addFragment)
                .hide(scan ? addFragment : scanFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets every result, whether it is shown or hidden, so each one
        // has to ignore request codes it did not start.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
