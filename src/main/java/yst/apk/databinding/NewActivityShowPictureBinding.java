/*
 * Binds a picture layout whose root ConstraintLayout holds one ImageView, and exposes both views
 * as public fields. The binding has no variables and writes no values: the constructor maps the
 * two views, invalidateAll marks the binding dirty, and executeBindings only clears that mark.
 * Instances come from the static inflate and bind methods, which check the root view's tag first.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import yst.apk.R;

public class NewActivityShowPictureBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts; slot 0 is the root, found by its binding tag, and slot 1 is the image
    // view, found by its id.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
  }

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView imageView;
  /**
   * Only bit 0x1 is ever set, by invalidateAll; the starting -1 is replaced with 0x1 when the
   * constructor calls it.
   */
  private long mDirtyFlags = -1L;

  public NewActivityShowPictureBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots, indices 0 and 1, matching the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.container = (ConstraintLayout) bindings[0];
    // Clears the binding marker tag on the root once mapBindings has read it.
    this.container.setTag(null);
    this.imageView = (ImageView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until the first executeBindings pass resets the flags to
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is this pass's only effect; afterwards hasPendingBindings
    // reports false until invalidateAll runs again.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<NewActivityShowPictureBinding>inflate(inflater, yst.apk.R.layout.new_activity_show_picture, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivityShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind, so the tag check
    // applies here too.
    return bind(inflater.inflate(yst.apk.R.layout.new_activity_show_picture, null, false), bindingComponent);
  }
  @NonNull
  public static NewActivityShowPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivityShowPictureBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not the one written for this layout by throwing a
    // RuntimeException with the tag found.
    if (!"layout/new_activity_show_picture_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NewActivityShowPictureBinding(bindingComponent, view);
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
