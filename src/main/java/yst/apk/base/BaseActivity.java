package yst.apk.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.net.Cances;
import yst.apk.net.HttpBean;
import yst.apk.net.XUitlsHttp;

/**
 * Base of the app's screens. When the content view holds a Toolbar with the id "toolbar" (the my_toolbar
 * layout), it becomes {@link #toolbar}: its navigation arrow calls {@link #onBack()}, and the screen's title
 * (setTitle) shows in its "tv_title" text. {@link #inflateToolbar(int)} puts a menu on it whose clicks reach
 * {@link #onMenuItemClick(MenuItem)}. Also: a progress dialog, runtime permission requests answered through
 * getPermissionSuccess / getPermissionFail, and the hooks the screens override. Requests made for the screen
 * (XUitlsHttp with this as owner) are cancelled when it is destroyed.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        Toolbar.OnMenuItemClickListener, Cances {
    /**
     * Permission answers under any other request code are ignored here.
     */
    private static final int PERMISSION_REQUEST = 0x5150;

    protected Toolbar toolbar;
    private Dialog progress;
    private Object permissionTag;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant rebinds the toolbar, so a layout holding one gets the back
        // arrow and title without further calls.
        bindToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindToolbar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindToolbar();
    }

    /** Takes up the content's toolbar again (after the content has changed). */
    protected void initToolBar() {
        bindToolbar();
    }

    /** Shows this menu on the toolbar (replacing any earlier one); its clicks go to onMenuItemClick. */
    public void inflateToolbar(int menuRes) {
        // The content must hold the toolbar by now; otherwise toolbar is still null below.
        if (toolbar == null) {
            bindToolbar();
        }
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(this);
    }

    private void bindToolbar() {
        View found = findViewById(R.id.toolbar);
        // With no Toolbar under that id, an earlier toolbar stays bound.
        if (!(found instanceof Toolbar)) {
            return;
        }
        toolbar = (Toolbar) found;
        // An icon set in the layout is kept. The back arrow is added only when there is none.
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        }
        toolbar.setNavigationOnClickListener(v -> onBack());
        // The title set before the content view existed is shown now.
        showTitle(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Later setTitle calls reach the toolbar through here.
        showTitle(title);
    }

    private void showTitle(CharSequence title) {
        if (toolbar == null) {
            return;
        }
        TextView tvTitle = toolbar.findViewById(R.id.tv_title);
        // A layout's own tv_title, when present, takes the title instead of the Toolbar's built-in
        // one.
        if (tvTitle != null) {
            tvTitle.setText(title);
        } else {
            toolbar.setTitle(title);
        }
    }

    /** Leaving the screen by the toolbar arrow or the back key; screens override it to hand back a result or ask first. */
    public void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first. onBack runs only when none are left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        onBack();
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /** Hook: sends the screen's request; screens call it themselves. */
    public void requestData1() {
    }

    /** Hook: handles the reply of requestData1. */
    public void responseData1(HttpBean bean) {
    }

    /** Hook for screens that pass messages to themselves. */
    public void handlerMessage(Message msg) {
    }

    public void showProgress() {
        // No dialog is shown for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen is reused. Repeated calls show it once, and a single hideProgress
        // closes it.
        if (progress == null) {
            progress = progressDialog(this);
        }
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** A dimmed spinner that the back key can close. */
    static Dialog progressDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setContentView(new ProgressBar(context));
        // The window background is transparent, so only the spinner shows over the dimmed screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Styles a list with the app's plain divider. */
    public void setXUX(ListView lv) {
        lv.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.divider)));
        // The divider is 1 pixel high.
        lv.setDividerHeight(1);
    }

    public void getPermission(String permission, Object tag) {
        getPermission(new String[]{permission}, tag);
    }

    /** Asks for the permissions not yet granted; the answer comes to getPermissionSuccess or getPermissionFail with the tag. */
    public void getPermission(String[] permissions, Object tag) {
        String[] missing = notGranted(this, permissions, null);
        // With everything already granted, success is called at once, before this method returns,
        // and no system dialog appears.
        if (missing.length == 0) {
            getPermissionSuccess(tag);
            return;
        }
        // Only one tag is kept, so a second request before the first answer replaces it.
        permissionTag = tag;
        ActivityCompat.requestPermissions(this, missing, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // The tag is cleared before the callbacks run, so a new request made from them keeps its
        // own tag.
        Object tag = permissionTag;
        permissionTag = null;
        String[] refused = notGranted(this, permissions, grantResults);
        // An answer with no permissions (an interrupted request) counts as a failure.
        if (permissions.length > 0 && refused.length == 0) {
            getPermissionSuccess(tag);
        } else {
            // The refused permissions are passed when there are any; otherwise the whole list is.
            getPermissionFail(refused.length > 0 ? refused : permissions, tag);
        }
    }

    /** The permissions of the list not granted: by the answer when one is given, else as they stand now. */
    static String[] notGranted(Context context, String[] permissions, int[] grantResults) {
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // When there are no results for an index, the current grant state is used instead.
            int state = grantResults != null && i < grantResults.length ? grantResults[i]
                    : ContextCompat.checkSelfPermission(context, permissions[i]);
            if (state != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        return refused.toArray(new String[0]);
    }

    public void getPermissionSuccess(Object tag) {
    }

    public void getPermissionFail(String[] permissions, Object tag) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and the screen's requests are
        // cancelled so no reply reaches it afterwards.
        hideProgress();
        XUitlsHttp.http().cancel(this);
        super.onDestroy();
    }
}
