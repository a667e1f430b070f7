/*
 * Shows a menu of eight report rows and opens ReportFormsActivity for the tapped one. onCreateView
 * inflates fragment_baobiao once and reuses it, then initData wires each row to onClick. onClick
 * builds a ParameterBean whose type picks the report and hands it, with a per-row code string, to
 * Utils.startActivity.
 */
package yst.apk.fragment.headpage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;
import yst.apk.activity.baobiao.ReportFormsActivity;
import yst.apk.javabean.ParameterBean;
import yst.apk.utils.Utils;

public class Fragment_Report_Query extends Fragment implements View.OnClickListener {

    /**
     * Cached root view, so returning to this fragment reuses the inflated rows instead of
     * inflating them again.
     */
    private View layout;

    @SuppressLint("ValidFragment")
    public Fragment_Report_Query() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            // Inflated with a null parent, so the root is attached only by the fragment machinery
            // that receives it from onCreateView.
            layout = inflater.inflate(R.layout.fragment_baobiao, null);
        } else {
            // A reused root may still be attached to the old container. Detaching it avoids the
            // error of adding a view that already has a parent.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }

        // Runs on every call, including reuse. Setting the same listener again just replaces it.
        initData();
        return layout;
    }

    private void initData() {
        layout.findViewById(R.id.ll_bb1).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb2).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb3).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb4).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb5).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb6).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb7).setOnClickListener(this);
        layout.findViewById(R.id.ll_bb8).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh bean is built per tap, so no type carries over from one click to the next.
        ParameterBean mParameterBean = new ParameterBean();
        switch (v.getId()) {
            // Rows map in order to types 0 through 7 and to codes ending 01 through 08; for
            // example, ll_bb3 sends type 2 with "501050403". The bean travels under the "values"
            // extra.
            case R.id.ll_bb1:
                mParameterBean.setType(0);
                Utils.startActivity(getActivity(), "501050401", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb2:
                mParameterBean.setType(1);
                Utils.startActivity(getActivity(), "501050402", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb3:
                mParameterBean.setType(2);
                Utils.startActivity(getActivity(), "501050403",new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb4:
                mParameterBean.setType(3);
                Utils.startActivity(getActivity(), "501050404", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb5:
                mParameterBean.setType(4);
                Utils.startActivity(getActivity(), "501050405", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb6:
                mParameterBean.setType(5);
                Utils.startActivity(getActivity(), "501050406", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb7:
                mParameterBean.setType(6);
                Utils.startActivity(getActivity(), "501050407", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));
                break;
            case R.id.ll_bb8:
                mParameterBean.setType(7);
                Utils.startActivity(getActivity(), "501050408", new Intent(getActivity(), ReportFormsActivity.class).putExtra("values", mParameterBean));

                break;
        }
    }
}
