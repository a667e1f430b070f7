/*
 * Singleton that builds report fragments for paged screens. Integer type codes choose the fragment
 * class. The list builders create count fragments numbered from 1, either by passing the page
 * number or by setting it on a shared ParameterBean. Codes with no case produce null or an empty
 * list, and the factory keeps no state of its own.
 */
package yst.apk.utils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import yst.apk.fragment.baobiao.CommodityAnalyzeFragment;
import yst.apk.fragment.baobiao.FragmentBalance;
import yst.apk.fragment.baobiao.GuestFlowFragment;
import yst.apk.fragment.baobiao.MyFragment;
import yst.apk.fragment.baobiao.PayAnalyzeFragment;
import yst.apk.fragment.baobiao.ReportFormsRechargeFragment;
import yst.apk.fragment.baobiao.SalesAnalysisFragment;
import yst.apk.fragment.baobiao.SummaryOfOperationsFragment;
import yst.apk.fragment.baobiao.VipAdjustFragment;
import yst.apk.fragment.baobiao.VipAnalyzeFragment;
import yst.apk.javabean.ParameterBean;

public class FragmentFactory {

    /**
     * The private constructor leaves getInstance as the only way to get the factory.
     */
    private FragmentFactory(){}

    public static FragmentFactory getInstance(){
        // The JVM initializes Helper on the first call, creating the single instance once and
        // thread-safely.
        return Helper.factory;
    }

    public Fragment createFragment(int position){
        Fragment fragment = null;
        // Only position 0 is handled; any other position returns null.
        switch (position){
            case 0:
                fragment = new SummaryOfOperationsFragment();
                break;
        }
       return fragment;
    }


    /**
     * A count of zero or less gives an empty list. These fragments get no page number.
     */
    public List<Fragment> createFragments(int position, int count){
        List<Fragment> list = new ArrayList<>();
        Fragment fragment = null;
        switch (position){
            case 0:
                for (int i = 1; i <= count; i++){
                    fragment = new SummaryOfOperationsFragment();
                    list.add(fragment);
                }
                break;
            case 1:
                for (int i = 1; i <= count; i++){
                    fragment = new ReportFormsRechargeFragment();
                    list.add(fragment);
                }
                break;
        }
        return list;
    }


    public MyFragment createParameterFragment(ParameterBean parameterBean){
        MyFragment fragment = null;
        // Only type 6 is built here, and any other type returns null. Type 6 has no case in the
        // list builder below, so there it gives an empty list.
        switch (parameterBean.getType()){
            case 6:
                fragment = new GuestFlowFragment(parameterBean);
                break;
        }
        return fragment;
    }

    public List<MyFragment> createParameterFragments(ParameterBean parameterBean, int count){
        List<MyFragment> list = new ArrayList<>();
        MyFragment fragment = null;
        switch (parameterBean.getType()){
            case 0:
                for (int i = 1; i <= count; i++){
                    // Every fragment gets the same ParameterBean instance, and this line
                    // overwrites its page number on each pass. After count 3, the bean holds page
                    // 3, and any fragment that reads it after construction sees that last value.
                    parameterBean.setPageNo(i);
                    fragment = new SummaryOfOperationsFragment(parameterBean);
                    list.add(fragment);
                }
                break;
            case 1:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new ReportFormsRechargeFragment(parameterBean);
                    list.add(fragment);
                }
                break;
            case 2:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new FragmentBalance(parameterBean);
                    list.add(fragment);
                }
                break;
            case 3:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new SalesAnalysisFragment(parameterBean);
                    list.add(fragment);
                }
                break;
            case 4:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new CommodityAnalyzeFragment(parameterBean);
                    list.add(fragment);
                }
                break;
            case 5:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new VipAnalyzeFragment(parameterBean);
                    list.add(fragment);
                }
                break;
            case 7:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new PayAnalyzeFragment(parameterBean);
                    list.add(fragment);
                }
                break;
            case 8:
                for (int i = 1; i <= count; i++){
                    parameterBean.setPageNo(i);
                    fragment = new VipAdjustFragment(parameterBean);
                    list.add(fragment);
                }
                break;

        }
        return list;
    }


    public List<Fragment> createParameterFragments(int position, int count){
        List<Fragment> list = new ArrayList<>();
        Fragment fragment = null;
        switch (position){
            case 0:
                for (int i = 1; i <= count; i++){
                    // The page number is passed by value, so each fragment keeps its own 1..count
                    // number, unlike the bean-based overload.
                    fragment = new SummaryOfOperationsFragment(i);
                    list.add(fragment);
                }
                break;
            case 1:
                for (int i = 1; i <= count; i++){
                    fragment = new ReportFormsRechargeFragment(i);
                    list.add(fragment);
                }
                break;
        }
        return list;
    }

    /**
     * Holder whose static field is created when the class is first used.
     */
    private static class Helper{
        private static FragmentFactory factory = new FragmentFactory();
    }
}
