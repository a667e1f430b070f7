/*
 * Binds the pay-success screen: a root LinearLayout with an included my_toolbar binding, two text
 * views that take a shared click listener, and four views (tvMoney, tvFlag, layout and ivQrcode)
 * that are exposed for callers but get no values from this binding. setListener, or setVariable
 * with id 11, stores the listener, raises bit 0x1 and requests a rebind. executeBindings then sets
 * that listener on tv1 and tv2 and runs the toolbar's bindings. Instances come from inflate or
 * bind, which check the root's layout tag.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;

public class ActivityPaySuccessBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 the root, 1 and 2 the clickable text views, 3 the included toolbar, and 4 to
    // 7 views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {3},
            new int[] {R.layout.my_toolbar});
    // These four views are found by their ids, in the slots given here, rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.tv_flag, 5);
    sViewsWithIds.put(R.id.layout, 6);
    sViewsWithIds.put(R.id.iv_qrcode, 7);
  }
  @Nullable
  private android.view.View.OnClickListener mListener;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;
  @NonNull
  public final ImageView ivQrcode;
  @NonNull
  public final RelativeLayout layout;
  @Nullable
  private final MyToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tvFlag;
  @NonNull
  public final TextView tvMoney;

  public ActivityPaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    // Views found by id keep their tags, unlike the tagged views that follow.
    this.ivQrcode = (ImageView) bindings[7];
    this.layout = (RelativeLayout) bindings[6];
    this.mboundView0 = (MyToolbarBinding) bindings[3];
    // Ties the toolbar to this binding's rebind cycle; executeBindings runs it last.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tv1 = (TextView) bindings[1];
    this.tv1.setTag(null);
    this.tv2 = (TextView) bindings[2];
    this.tv2.setTag(null);
    this.tvFlag = (TextView) bindings[5];
    this.tvMoney = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit covered by the 0x3 mask, and setting it also replaces the
        // initial -1L.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated along with this binding, so a full refresh reaches it.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending toolbar work counts because its bindings run from this binding's pass.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 matches the id setListener passes to notifyPropertyChanged. Other ids return false and
    // change nothing.
    if (11 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included toolbar observes the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Set under the lock executeBindings uses, so a change made during a pass is kept for the
        // next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;
    // After invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is non-zero, so tv1 and tv2 get the
    // listener even while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tv1.setOnClickListener(listener);
      this.tv2.setOnClickListener(listener);
    }
    // The toolbar's pending bindings run after the listener is set.
    executeBindingsOn(mboundView0);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping activity_pay_success to this class.
    return (ActivityPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root,
            attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply.
    return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root view without this exact tag is rejected with a RuntimeException that includes the tag
    // it found.
    if (!"layout/activity_pay_success_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPaySuccessBinding(bindingComponent, view);
  }
}
