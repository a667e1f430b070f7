package yst.apk.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import yst.apk.R;
import yst.apk.net.Cances;
import yst.apk.net.XUitlsHttp;

/**
 * Base of the app's fragments: the progress dialog (the host screen's, when it is a BaseActivity), runtime
 * permission requests answered through getPermissionSuccess / getPermissionFail, list styling and the
 * initView hook. Requests made for the fragment (XUitlsHttp with this as owner) are cancelled when it is
 * destroyed.
 */
public class BaseFragment extends Fragment implements Cances {
    /**
     * Request code that onRequestPermissionsResult uses to pick out this class's own permission
     * answers from any others.
     */
    private static final int PERMISSION_REQUEST = 0x5151;

    private Dialog progress;
    private Object permissionTag;

    public BaseFragment() {
    }

    /** Hook: builds the fragment's views; fragments call it themselves. */
    public void initView() {
    }

    public void showProgress() {
        // When the host is a BaseActivity its dialog is used, so there is one spinner per screen;
        // this fragment's own dialog exists only for other hosts.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (progress == null) {
            progress = BaseActivity.progressDialog(getContext());
        }
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
        // The own dialog is closed even after delegating, so a dialog shown while the host was not
        // a BaseActivity still goes away.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /** Styles a list with the app's plain divider. */
    public void setXUX(ListView lv) {
        lv.setDivider(new ColorDrawable(ContextCompat.getColor(lv.getContext(), R.color.divider)));
        lv.setDividerHeight(1);
    }

    /** Asks for the permissions not yet granted; the answer comes to getPermissionSuccess or getPermissionFail with the tag. */
    public void getPermission(String[] permissions, Object tag) {
        String[] missing = BaseActivity.notGranted(requireContext(), permissions, null);
        if (missing.length == 0) {
            getPermissionSuccess(tag);
            return;
        }
        // Only one pending request is tracked; a second call before the answer replaces the tag,
        // and the first answer then carries the second tag.
        permissionTag = tag;
        requestPermissions(missing, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        Object tag = permissionTag;
        // The tag is cleared before the callbacks run, so a callback that asks again keeps its new
        // tag.
        permissionTag = null;
        String[] refused = BaseActivity.notGranted(requireContext(), permissions, grantResults);
        // An empty answer counts as a failure; the failure then gets the refused permissions, or
        // the whole asked list when none were reported refused.
        if (permissions.length > 0 && refused.length == 0) {
            getPermissionSuccess(tag);
        } else {
            getPermissionFail(refused.length > 0 ? refused : permissions, tag);
        }
    }

    public void getPermissionSuccess(Object tag) {
    }

    public void getPermissionFail(String[] permissions, Object tag) {
    }

    @Override
    public void onDestroy() {
        if (progress != null) {
            progress.dismiss();
        }
        // Requests owned by this fragment are cancelled before super.onDestroy, so none of them
        // report back to a destroyed fragment.
        XUitlsHttp.http().cancel(this);
        super.onDestroy();
    }
}
