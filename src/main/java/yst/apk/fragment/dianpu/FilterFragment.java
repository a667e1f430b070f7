/*
 * Lets the user choose a filter: one of two status values and one of two stock modes, each picked
 * from a radio group. Each choice is written straight into the public status and mode fields of
 * the host activity as soon as it is checked. The host must be SPActivity or SPDYActivity; with
 * any other host, nothing is read or written. changeStatus reads those fields back to restore the
 * radio buttons when the fragment becomes visible. Cancel only hides the panel, clear resets the
 * fields and reloads the host's spFragment, and ensure hides the panel and reloads it.
 */
package yst.apk.fragment.dianpu;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import yst.apk.R;
import yst.apk.activity.dianpu.shangping.SPActivity;
import yst.apk.activity.dianpu.shangping.SPDYActivity;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.PopwindowViewBinding;

/*商品筛选fragment*/
public class FilterFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private View layout;
    private PopwindowViewBinding mBinding;
    /**
     * Captured in onCreate as a BaseActivity so that both host types can be handled by instanceof
     * checks in every method below.
     */
    private BaseActivity spActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused when the view is recreated, so mBinding is bound
        // only once. A reused view is first detached from its old parent, because a view that
        // still has a parent cannot be added to a new container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.popwindow_view, null);
            mBinding = DataBindingUtil.bind(layout);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null)
                parent.removeView(layout);
        }
        return layout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        // Both radio groups report to onCheckedChanged and all three text buttons report to
        // onClick. This runs again on each view creation against the same cached binding.
        mBinding.rgStatus.setOnCheckedChangeListener(this);
        mBinding.rgKc.setOnCheckedChangeListener(this);
        mBinding.ensureTv.setOnClickListener(this);
        mBinding.clearTv.setOnClickListener(this);
        mBinding.cancelTv.setOnClickListener(this);

    }

//    回显选择值
    public void changeStatus() {
        // Only the values 0 and 1 check a button. Any other value, such as the -1 left by clear,
        // matches no case and leaves the buttons as they are.
        if (spActivity instanceof SPActivity) {
            switch (((SPActivity) spActivity).status) {

                case 0:
                    mBinding.rbTy.setChecked(true);
                    break;
                case 1:
                    mBinding.rbQy.setChecked(true);
                    break;
            }
            switch (((SPActivity) spActivity).mode) {
                case 0:
                    mBinding.rbYxkc.setChecked(true);
                    break;
                case 1:
                    mBinding.rbWxkc.setChecked(true);
                    break;
            }
        } else if (spActivity instanceof SPDYActivity) {
            switch (((SPDYActivity) spActivity).status) {

                case 0:
                    mBinding.rbTy.setChecked(true);
                    break;
                case 1:
                    mBinding.rbQy.setChecked(true);
                    break;
            }
            switch (((SPDYActivity) spActivity).mode) {
                case 0:
                    mBinding.rbYxkc.setChecked(true);
                    break;
                case 1:
                    mBinding.rbWxkc.setChecked(true);
                    break;
            }
        }

    }

    /**
     * Only a change to visible restores the radio state. changeStatus dereferences mBinding, so
     * this must not reach it before onCreateView has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            changeStatus();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_qy sets status 1 and rb_ty sets status 0; rb_wxkc sets mode 1 and rb_yxkc sets mode
        // 0. The isChecked guard means a callback for a button that is not checked, or an id of -1
        // when a group is cleared, writes nothing.
        switch (checkedId) {
            case R.id.rb_qy:
                if (mBinding.rbQy.isChecked()) {
                    if (spActivity instanceof SPActivity) {
                        ((SPActivity) spActivity).status = 1;
                    } else if (spActivity instanceof SPDYActivity) {
                        ((SPDYActivity) spActivity).status = 1;
                    }
                }
                break;
            case R.id.rb_ty:
                if (mBinding.rbTy.isChecked()) {
                    if (spActivity instanceof SPActivity) {
                        ((SPActivity) spActivity).status = 0;
                    } else if (spActivity instanceof SPDYActivity) {
                        ((SPDYActivity) spActivity).status = 0;
                    }
                }
                break;
            case R.id.rb_wxkc:
                if (mBinding.rbWxkc.isChecked()) {
                    if (spActivity instanceof SPActivity) {
                        ((SPActivity) spActivity).mode = 1;
                    } else if (spActivity instanceof SPDYActivity) {
                        ((SPDYActivity) spActivity).mode = 1;
                    }
                }
                break;
            case R.id.rb_yxkc:
                if (mBinding.rbYxkc.isChecked()) {
                    if (spActivity instanceof SPActivity) {
                        ((SPActivity) spActivity).mode = 0;
                    } else if (spActivity instanceof SPDYActivity) {
                        ((SPDYActivity) spActivity).mode = 0;
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The panel is hidden without undoing anything. Choices already made stay in the host
            // fields, because onCheckedChanged wrote them when they were checked.
            case R.id.cancel_tv:
                if (spActivity instanceof SPActivity) {

                    ((SPActivity) spActivity).hidenFilterFragment();
                } else if (spActivity instanceof SPDYActivity) {
                    ((SPDYActivity) spActivity).hidenFilterFragment();
                }
                break;
            // Because onCheckedChanged checks isChecked, these unchecks write nothing to the host.
            // The fields are therefore reset explicitly below to -1, and descType to 0, before the
            // list reloads. The panel stays open.
            case R.id.clear_tv:
                mBinding.rbQy.setChecked(false);
                mBinding.rbTy.setChecked(false);

                mBinding.rbWxkc.setChecked(false);
                mBinding.rbYxkc.setChecked(false);
                if (spActivity instanceof SPActivity) {
                    ((SPActivity) spActivity).descType = 0;
                    ((SPActivity) spActivity).mode = -1;
                    ((SPActivity) spActivity).status = -1;
                    ((SPActivity) spActivity).spFragment.onRefresh();
                } else if (spActivity instanceof SPDYActivity) {
                    ((SPDYActivity) spActivity).descType = 0;
                    ((SPDYActivity) spActivity).mode = -1;
                    ((SPDYActivity) spActivity).status = -1;
                    ((SPDYActivity) spActivity).spFragment.onRefresh();
                }
                break;
            // The host fields already hold the current choices, so confirming only has to hide the
            // panel and reload the list.
            case R.id.ensure_tv:
                if (spActivity instanceof SPActivity) {
                    ((SPActivity) spActivity).hidenFilterFragment();
                    ((SPActivity) spActivity).spFragment.onRefresh();
                } else if (spActivity instanceof SPDYActivity) {
                    ((SPDYActivity) spActivity).hidenFilterFragment();
                    ((SPDYActivity) spActivity).spFragment.onRefresh();
                }
                break;
        }
    }
}
