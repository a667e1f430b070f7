/*
 * Binds the pay-out filter screen: a root LinearLayout with an included my_toolbar binding and ten
 * child views, six of which share one click listener. setListener, or setVariable with id 11,
 * stores the listener, raises dirty bit 0x1 and requests a rebind. executeBindings then attaches
 * that same listener to all six views and runs the toolbar's bindings. The static inflate and bind
 * methods create instances and require the root to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class ActivityPayOutFilterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 the root, 1 to 6 the tagged views, 7 the included toolbar, and 8 to 10 views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {7},
            new int[] {R.layout.my_toolbar});
    // These three views are found by their ids, in the slots given here, rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll1, 8);
    sViewsWithIds.put(R.id.tv_pay_project, 9);
    sViewsWithIds.put(R.id.tv_paytype, 10);
  }
  @Nullable
  private android.view.View.OnClickListener mListener;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout layoutPayProject;
  @NonNull
  public final LinearLayout layoutPayWay;
  @NonNull
  public final LinearLayout ll1;
  @Nullable
  private final MyToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  public final TextView tvClear;
  @NonNull
  public final TextView tvFrom;
  @NonNull
  public final TextView tvPayProject;
  @NonNull
  public final TextView tvPaytype;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvTo;

  public ActivityPayOutFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.layoutPayProject = (LinearLayout) bindings[3];
    this.layoutPayProject.setTag(null);
    this.layoutPayWay = (LinearLayout) bindings[4];
    this.layoutPayWay.setTag(null);
    // Views found by id keep their tags; only the tagged views have their tags cleared.
    this.ll1 = (LinearLayout) bindings[8];
    this.mboundView0 = (MyToolbarBinding) bindings[7];
    // Ties the toolbar to this binding's rebind cycle; executeBindings runs it last.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvClear = (TextView) bindings[5];
    this.tvClear.setTag(null);
    this.tvFrom = (TextView) bindings[1];
    this.tvFrom.setTag(null);
    this.tvPayProject = (TextView) bindings[9];
    this.tvPaytype = (TextView) bindings[10];
    this.tvSearch = (TextView) bindings[6];
    this.tvSearch.setTag(null);
    this.tvTo = (TextView) bindings[2];
    this.tvTo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings covers both it and the
        // listener bit, and this assignment also replaces the initial -1L.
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
    // Pending work in the toolbar counts here because its bindings run from this binding's pass.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 matches the id setListener passes to notifyPropertyChanged. Any other id returns false
    // and leaves state unchanged.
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
      // Snapshot and clear happen in one locked step; later setter calls raise the bit again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;
    // Either bit re-attaches the listener. All six views always get the same listener, including
    // null, so a listener can tell their clicks apart only by the View it receives.
    if ((dirtyFlags & 0x3L) != 0) {
      this.layoutPayProject.setOnClickListener(listener);
      this.layoutPayWay.setOnClickListener(listener);
      this.tvClear.setOnClickListener(listener);
      this.tvFrom.setOnClickListener(listener);
      this.tvSearch.setOnClickListener(listener);
      this.tvTo.setOnClickListener(listener);
    }
    // The toolbar's pending bindings run after the listener is attached.
    executeBindingsOn(mboundView0);
  }

  @NonNull
  public static ActivityPayOutFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayOutFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping activity_pay_out_filter to this class.
    return (ActivityPayOutFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_out_filter, root,
            attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayOutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayOutFilterBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply.
    return bind(inflater.inflate(R.layout.activity_pay_out_filter, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPayOutFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayOutFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root view without this exact tag is rejected with a RuntimeException that includes the tag
    // it found.
    if (!"layout/activity_pay_out_filter_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPayOutFilterBinding(bindingComponent, view);
  }
}
