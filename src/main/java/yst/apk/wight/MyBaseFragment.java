/*
 * Builds each fragment's view in code: a vertical LinearLayout with a toolbar on top and the
 * subclass's layout below, filling the rest of the height. The toolbar is created in onCreateView,
 * so setTitle, inflateToolbar and getToolbar need the view to exist first. onActivityCreated then
 * runs initView before initData. A single ProgressDialog is created on first use and reused after
 * that.
 */
package yst.apk.wight;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import yst.apk.R;
import yst.apk.net.Cances;

/**
 * Base of the fragments that stack inside one activity: each brings its own toolbar (title, back
 * arrow, optional menu) above the layout from getRootView(). The back arrow calls onBackClick;
 * initView then initData run once the view exists.
 */
public abstract class MyBaseFragment extends Fragment implements Cances, View.OnClickListener,
        Toolbar.OnMenuItemClickListener {

    /**
     * Null until onCreateView runs.
     */
    private Toolbar toolbar;
    /**
     * Created lazily by showProgress and kept for reuse.
     */
    private ProgressDialog progress;

    protected abstract int getRootView();

    protected abstract void initData();

    protected abstract void initView();

    /** Called by the toolbar's back arrow with the arrow's view. */
    public void onBackClick(Object obj) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(inflater.getContext());
        toolbar.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.colorPrimary));
        toolbar.setTitleTextColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription("返回");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Inflating against root without attaching lets the layout take LinearLayout params.
        // Height 0 with weight 1 makes it take all the space left below the toolbar.
        root.addView(inflater.inflate(getRootView(), root, false), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before initData, so data-loading code can fill them.
        initView();
        initData();
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void inflateToolbar(int menuRes) {
        // Clearing first makes a second call replace the menu instead of appending to it.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(this);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false, meaning the item was not handled here; subclasses override this to act on
        // their menu items.
        return false;
    }

    public void showProgress() {
        // Built on the first call and reused; getActivity() must not be null at that moment.
        if (progress == null) {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("加载中...");
        }
        progress.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
