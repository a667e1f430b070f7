/*
 * Binds the pay-detail layout: a root LinearLayout holding an included my_toolbar binding and a
 * SmartRefreshLayout that wraps a RecyclerView. Callers pass in a layout manager, item decoration,
 * adapter and load-more and refresh listeners through the setters or setVariable. Each setter
 * stores its value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits under the object lock, pushes only the changed values onto the views
 * through DataBindingUtils, then runs the toolbar's pending bindings. Instances come from the
 * static inflate and bind methods, which require the root view to carry this layout's tag.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityPayDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The view array has four slots: 0 the root, 1 the refresh layout, 2 the recycler and 3 the
    // included toolbar binding, which setIncludes places inside the view at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {3},
            new int[] {R.layout.my_toolbar});
    // No view is looked up by id; every bound view is reached through its layout tag.
    sViewsWithIds = null;
  }
  @Nullable
  private RecyclerView.Adapter mAdapter;
  @Nullable
  private RecyclerView.ItemDecoration mItemDecoration;
  @Nullable
  private RecyclerView.LayoutManager mLayoutManager;
  @Nullable
  private OnLoadMoreListener mLoadMoreListener;
  @Nullable
  private OnRefreshListener mRefreshListener;
  /* flag mapping
      flag 0 (0x1L): layoutManager
      flag 1 (0x2L): itemDecoration
      flag 2 (0x4L): loadMoreListener
      flag 3 (0x8L): adapter
      flag 4 (0x10L): refreshListener
      flag 5 (0x20L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;
  @Nullable
  private final MyToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final SmartRefreshLayout smartLayout;

  public ActivityPayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills the array from the tags, so the casts below depend on the layout keeping
    // these view types in these slots.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (MyToolbarBinding) bindings[3];
    // Registering the toolbar as a contained binding ties it to this binding's rebind cycle, and
    // executeBindings runs it at the end of each pass.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    // Once mapBindings has used a view's tag to find it, the tag is cleared.
    this.mboundView01.setTag(null);
    this.recycler = (RecyclerView) bindings[2];
    this.recycler.setTag(null);
    this.smartLayout = (SmartRefreshLayout) bindings[1];
    this.smartLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes all five values, even though each
    // still starts as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than ORing into them, which also replaces the initial
        // -1L. Bit 0x20 is in each of the five masks in executeBindings (0x21, 0x22, 0x24, 0x28,
        // 0x30), so one pass refreshes every value.
        mDirtyFlags = 0x20L;
    }
    // The included toolbar is invalidated too, so a full refresh reaches it as well.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any raised bit counts as pending, including the 0x20 full-refresh bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar makes this binding pending too, because the toolbar's bindings
    // run from this binding's executeBindings.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the one the matching setter passes to notifyPropertyChanged. An unknown id
    // returns false and changes nothing, and a value of the wrong type throws ClassCastException
    // at the cast.
    if (10 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (9 == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    }
    else if (13 == variableId) {
      setLoadMoreListener((OnLoadMoreListener) variable);
    }
    else if (1 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else if (20 == variableId) {
      setRefreshListener((OnRefreshListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the toolbar binding observes the same lifecycle as this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero observable fields, so no field change ever triggers a rebind
    // from here.
    return false;
  }

  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
        // The bit is set under the same lock executeBindings uses to read and clear it. A pass
        // that has already taken its snapshot therefore leaves this bit for the next pass instead
        // of losing it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    // requestRebind schedules executeBindings rather than running it, so several setters called
    // together fold into one pass.
    super.requestRebind();
  }
  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }
  public void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener) {
    this.mLoadMoreListener = LoadMoreListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Nullable
  public OnLoadMoreListener getLoadMoreListener() {
    return mLoadMoreListener;
  }
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Only 0x8 is raised here. On the next pass 0x8 & 0x28 is non-zero while the other four
        // masks miss it, so only the adapter is rebound.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }
  public void setRefreshListener(@Nullable OnRefreshListener RefreshListener) {
    this.mRefreshListener = RefreshListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen together under the lock. A setter that runs after this
      // point raises its bit again, and the next pass applies it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read into a local once, so all the calls below see one consistent set of
    // values.
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
    OnLoadMoreListener loadMoreListener = mLoadMoreListener;
    RecyclerView.Adapter adapter = mAdapter;
    OnRefreshListener refreshListener = mRefreshListener;
    // Each test pairs one property bit with 0x20. For example, after only setItemDecoration the
    // snapshot is 0x2, so 0x2 & 0x22 runs this call and the other four tests come out zero.
    if ((dirtyFlags & 0x22L) != 0) {
          DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
    }
    if ((dirtyFlags & 0x28L) != 0) {
          DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
    }
    if ((dirtyFlags & 0x21L) != 0) {
          DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
    }
    if ((dirtyFlags & 0x24L) != 0) {
          DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {
          DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
    }
    // Runs the toolbar's own pending bindings in the same pass, after this binding's values are
    // applied.
    executeBindingsOn(mboundView0);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id, so this cast relies on
    // activity_pay_detail resolving to this class.
    return (ActivityPayDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_detail, root,
            attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply; bind then checks the root tag.
    return bind(inflater.inflate(R.layout.activity_pay_detail, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry this layout's tag. Any other tag, or none, fails with a
    // RuntimeException that includes the tag it found.
    if (!"layout/activity_pay_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPayDetailBinding(bindingComponent, view);
  }
}
