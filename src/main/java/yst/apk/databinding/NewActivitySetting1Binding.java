/*
 * Binds a settings layout whose root includes a toolbar layout and holds a column of LinearLayout
 * entries. The constructor maps the inflated views into a slot array, registers the included
 * toolbar as a child binding and marks everything dirty. A single OnClickListener, set through
 * setListener or setVariable, is later pushed by executeBindings onto four of the entries. Dirty
 * bits in mDirtyFlags, guarded by the instance lock, record what changed, and each rebind also
 * runs the toolbar's pending bindings. Instances come from the static inflate and bind methods,
 * which check the root view's tag first.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import yst.apk.R;

public class NewActivitySetting1Binding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots in all: slots 0 to 4 are the root and the views that carry binding tags, slot
    // 5 is the toolbar included under the root, and slots 6 to 14 are views found by id.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[]{"my_toolbar"},
        new int[]{5},
        new int[]{R.layout.my_toolbar});
    // Maps each plain view id to its slot so mapBindings can store it; these views get nothing
    // from executeBindings and are reached only through the public fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_ShopManage, 6);
    sViewsWithIds.put(R.id.ll_desk, 7);
    sViewsWithIds.put(R.id.ll_YHManage, 8);
    sViewsWithIds.put(R.id.ll_PayMode, 9);
    sViewsWithIds.put(R.id.ll_ZKType, 10);
    sViewsWithIds.put(R.id.ll_JFSetting, 11);
    sViewsWithIds.put(R.id.ll_YGfile, 12);
    sViewsWithIds.put(R.id.ll_print_set, 13);
    sViewsWithIds.put(R.id.ll_bq_print_set, 14);
  }

  @NonNull
  public final LinearLayout llBqPrintSet;
  @NonNull
  public final LinearLayout llDesk;
  @NonNull
  public final LinearLayout llJFSetting;
  @NonNull
  public final LinearLayout llParameterSet;
  @NonNull
  public final LinearLayout llPayMode;
  @NonNull
  public final LinearLayout llPrintSet;
  @NonNull
  public final LinearLayout llShopManage;
  @NonNull
  public final LinearLayout llSmdcSet;
  @NonNull
  public final LinearLayout llSystemReset;
  @NonNull
  public final LinearLayout llTmPrintSet;
  @NonNull
  public final LinearLayout llYGfile;
  @NonNull
  public final LinearLayout llYHManage;
  @NonNull
  public final LinearLayout llZKType;
  @Nullable
  private final MyToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  /**
   * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the starting -1 is replaced with
   * 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public NewActivitySetting1Binding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills the array by walking the view tree under root; each cast below depends on these slot
    // numbers matching sIncludes and sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.llBqPrintSet = (LinearLayout) bindings[14];
    this.llDesk = (LinearLayout) bindings[7];
    this.llJFSetting = (LinearLayout) bindings[11];
    this.llParameterSet = (LinearLayout) bindings[3];
    // Clearing the tag removes the binding marker that mapBindings read from this view; the same
    // is done for each tagged view below.
    this.llParameterSet.setTag(null);
    this.llPayMode = (LinearLayout) bindings[9];
    this.llPrintSet = (LinearLayout) bindings[13];
    this.llShopManage = (LinearLayout) bindings[6];
    this.llSmdcSet = (LinearLayout) bindings[4];
    this.llSmdcSet.setTag(null);
    this.llSystemReset = (LinearLayout) bindings[2];
    this.llSystemReset.setTag(null);
    this.llTmPrintSet = (LinearLayout) bindings[1];
    this.llTmPrintSet.setTag(null);
    this.llYGfile = (LinearLayout) bindings[12];
    this.llYHManage = (LinearLayout) bindings[8];
    this.llZKType = (LinearLayout) bindings[10];
    this.mboundView0 = (MyToolbarBinding) bindings[5];
    // Registers the toolbar binding as a child of this one so it is invalidated and rebound with
    // it.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the listener, null until set, is applied to the four entries.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x2 falls inside the 0x3 mask tested in
      // executeBindings, so the next pass reapplies the listener.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, since its bindings run at the end of this binding's pass.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // zero.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted, as the click listener; a value of another type makes the
    // cast throw ClassCastException, and any other id returns false.
    if (11 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // The bit is set before the rebind request so the coming pass sees the change.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Nullable
  private android.view.View.OnClickListener mListener;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reads and clears the flags under the lock, so a setter that runs during this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // Example: after a settled pass, setListener leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so
    // all four entries get the listener; a null listener removes their click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llParameterSet.setOnClickListener(listener);
      this.llSmdcSet.setOnClickListener(listener);
      this.llSystemReset.setOnClickListener(listener);
      this.llTmPrintSet.setOnClickListener(listener);
    }
    // Runs the toolbar's pending bindings after this binding's own views are updated.
    executeBindingsOn(mboundView0);
  }
  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<NewActivitySetting1Binding>inflate(inflater, yst.apk.R.layout.new_activity_setting1, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind, so the tag check
    // applies here too.
    return bind(inflater.inflate(yst.apk.R.layout.new_activity_setting1, null, false), bindingComponent);
  }
  @NonNull
  public static NewActivitySetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivitySetting1Binding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The root must carry the tag written for this layout; any other view fails here with a
    // RuntimeException naming the tag found.
    if (!"layout/new_activity_setting1_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NewActivitySetting1Binding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call declared no observable fields, so every field-change callback returns false
    // and causes no rebind.
    switch (localFieldId) {
    case 0 :
        return false;
    default:
      return false;
    }
  }
}
