/*
 * Container for an account's transaction detail: a ViewPager of five FragmentPayDetail1 pages kept
 * in step with a RadioGroup. The account passed under "bean" is read in onActivityCreated and
 * exposed through getAccountManageBean, which each page checks when it builds its query. The
 * toolbar menu opens New_FilterActivity for a result. The returned FilterBean is kept, the fifth
 * page is brought forward, and the filter is handed to that page.
 */
package yst.apk.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_FilterActivity;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.javabean.AccountManageBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.wight.MyBaseFragment;

public class FragmentPayModeDetail extends MyBaseFragment implements View.OnClickListener {
    private View view;
    private RadioGroup radioGroup;
    private ViewPager viewPager;
    private New_PayModeActivity activity;
    /**
     * Pages in tab order; index 4 is the page that receives filters.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter fragmentAdapter;
    private AccountManageBean accountManageBean;
    private static final int BACK = 331;
    /**
     * Last filter accepted from New_FilterActivity, passed back to it as the fBean extra on the
     * next open; null until a filter is accepted.
     */
    private FilterBean fBean;

    @SuppressLint("ValidFragment")
    public FragmentPayModeDetail() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_PayModeActivity, or this cast throws.
        activity = (New_PayModeActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //传入了账户就隐藏编辑菜单项
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Until this runs, getAccountManageBean returns null for the pages.
            accountManageBean = (AccountManageBean) arguments.getSerializable("bean");
            if(accountManageBean!=null){
                getToolbar().getMenu().findItem(R.id.action_edit).setVisible(false);
            }else
            {
                getToolbar().getMenu().findItem(R.id.action_edit).setVisible(true);
            }
        }else
        {
            getToolbar().getMenu().findItem(R.id.action_edit).setVisible(true);
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.new_fragment_paymode_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        view = getView();
        setTitle("账户流水明细");
        radioGroup = (RadioGroup) view.findViewById(R.id.group);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        // A limit of 4 with five pages keeps every page alive, so each tab keeps the rows it has
        // loaded.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to pages 0 to 4 in the order day1, day3, day7, day30, day.
                switch (checkedId) {
                    case R.id.day1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.day:
                        viewPager.setCurrentItem(4);
                        break;
                }
            }
        });

        // Page numbers 1 to 5 sit at pager positions 0 to 4.
        FragmentPayDetail1 FragmentTab1 = new FragmentPayDetail1(1);
        FragmentPayDetail1 FragmentTab2 = new FragmentPayDetail1(2);
        FragmentPayDetail1 FragmentTab3 = new FragmentPayDetail1(3);
        FragmentPayDetail1 FragmentTab4 = new FragmentPayDetail1(4);
        FragmentPayDetail1 FragmentTab5 = new FragmentPayDetail1(5);

        fragments.add(FragmentTab1);
        fragments.add(FragmentTab2);
        fragments.add(FragmentTab3);
        fragments.add(FragmentTab4);
        fragments.add(FragmentTab5);

        // The child fragment manager makes this fragment each page's getParentFragment(), which
        // their queries test for.
        fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        fragmentAdapter.notifyDataSetChanged();
        viewPager.setAdapter(fragmentAdapter);
        // onMenuItemClick treats any item of this menu as the filter action.
        inflateToolbar(R.menu.menu_fiter);


    }

    @Override
    public void onBackClick(Object obj) {
        super.onBackClick(obj);
        // Pops the back-stack entry that added this screen and hid the list behind it.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showdialog();
        return true;
    }

    private void showdialog() {
        Intent intent = new Intent(getActivity(), New_FilterActivity.class);
        if (fBean != null)
            intent.putExtra("fBean", fBean);
        // BACK is the request code that onActivityResult matches.
        intent.putExtra("position", 12);
        startActivityForResult(intent, BACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BACK:
                // Only an OK result is handled; data is then expected to carry the FilterBean
                // under "fBean".
                if (resultCode == getActivity().RESULT_OK) {
                    fBean = (FilterBean) data.getSerializableExtra("fBean");
                    // Switches to the fifth page before filtering it; the cast assumes item 4 is a
                    // FragmentPayDetail1, since the list built in initView holds only those.
                    viewPager.setCurrentItem(4);
                    FragmentPayDetail1 fieldManagerFragment = (FragmentPayDetail1) fragmentAdapter.getItem(4);
                    fieldManagerFragment.initFilter(fBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Read by each FragmentPayDetail1 page in initDataPost; null when the screen was opened
     * without an account.
     */
    public AccountManageBean getAccountManageBean(){
        return accountManageBean;
    }

}
