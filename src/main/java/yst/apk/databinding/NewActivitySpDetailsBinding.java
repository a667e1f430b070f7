/*
 * Binds a detail layout for one GuiGeBean: the bean fills nine text views, one OnClickListener is
 * attached to five views, and a toolbar layout is included under the root. setBean and
 * setListener, or setVariable with ids 2 and 11, store the value, set a dirty bit and request a
 * rebind. executeBindings then reads the bean's getters, passes most of them through
 * Utils.getContent and writes the results into the text views, redoing only the groups whose bits
 * are set, and finally runs the toolbar's bindings. Instances come from the static inflate and
 * bind methods, which check the root view's tag first.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class NewActivitySpDetailsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Twenty-eight slots: 0 to 15 are the root and the tagged views that receive values or
    // listeners, 16 is the toolbar included under the root, and 17 to 27 are views found by id.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0,
        new String[]{"my_toolbar"},
        new int[]{16},
        new int[]{R.layout.my_toolbar});
    // These id-only views receive nothing from executeBindings; callers reach them through the
    // public fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_person, 17);
    sViewsWithIds.put(R.id.tv_status_gift, 18);
    sViewsWithIds.put(R.id.tv_status, 19);
    sViewsWithIds.put(R.id.ll_fl, 20);
    sViewsWithIds.put(R.id.good_type, 21);
    sViewsWithIds.put(R.id.ll_guige, 22);
    sViewsWithIds.put(R.id.ll_discrib, 23);
    sViewsWithIds.put(R.id.ll_jj, 24);
    sViewsWithIds.put(R.id.ll_kc, 25);
    sViewsWithIds.put(R.id.img_rk, 26);
    sViewsWithIds.put(R.id.img_ck, 27);
  }

  @NonNull
  public final TextView goodType;
  @NonNull
  public final ImageView imgCk;
  @NonNull
  public final ImageView imgRk;
  @NonNull
  public final ImageView ivImageID;
  @NonNull
  public final ImageView ivKcjl;
  @NonNull
  public final LinearLayout layoutCk;
  @NonNull
  public final LinearLayout layoutRk;
  @NonNull
  public final LinearLayout llDiscrib;
  @NonNull
  public final LinearLayout llFl;
  @NonNull
  public final LinearLayout llGuige;
  @NonNull
  public final LinearLayout llJf;
  @NonNull
  public final LinearLayout llJj;
  @NonNull
  public final LinearLayout llKc;
  @NonNull
  public final LinearLayout llPerson;
  @Nullable
  private final MyToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  public final TextView tvAddr;
  @NonNull
  public final TextView tvDiscrib;
  @NonNull
  public final TextView tvFl;
  @NonNull
  public final TextView tvGuige;
  @NonNull
  public final TextView tvJf;
  @NonNull
  public final TextView tvJj;
  @NonNull
  public final TextView tvKc;
  @NonNull
  public final TextView tvKcjl;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvStatusGift;
  /**
   * Bit 0x1 marks a new listener, 0x2 a new bean and 0x4 a full invalidation; the starting -1 is
   * replaced with 0x4 by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public NewActivitySpDetailsBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each cast below depends on these slot numbers matching the layout and the two tables above.
    final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
    this.goodType = (TextView) bindings[21];
    this.imgCk = (ImageView) bindings[27];
    this.imgRk = (ImageView) bindings[26];
    this.ivImageID = (ImageView) bindings[1];
    // Clearing the tag removes the binding marker that mapBindings read; the same is done for
    // every tagged view below.
    this.ivImageID.setTag(null);
    this.ivKcjl = (ImageView) bindings[13];
    this.ivKcjl.setTag(null);
    this.layoutCk = (LinearLayout) bindings[15];
    this.layoutCk.setTag(null);
    this.layoutRk = (LinearLayout) bindings[14];
    this.layoutRk.setTag(null);
    this.llDiscrib = (LinearLayout) bindings[23];
    this.llFl = (LinearLayout) bindings[20];
    this.llGuige = (LinearLayout) bindings[22];
    this.llJf = (LinearLayout) bindings[8];
    this.llJf.setTag(null);
    this.llJj = (LinearLayout) bindings[24];
    this.llKc = (LinearLayout) bindings[25];
    this.llPerson = (LinearLayout) bindings[17];
    this.mboundView0 = (MyToolbarBinding) bindings[16];
    // Makes the toolbar binding a child of this one so it is invalidated and rebound with it.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvAddr = (TextView) bindings[3];
    this.tvAddr.setTag(null);
    this.tvDiscrib = (TextView) bindings[7];
    this.tvDiscrib.setTag(null);
    this.tvFl = (TextView) bindings[5];
    this.tvFl.setTag(null);
    this.tvGuige = (TextView) bindings[6];
    this.tvGuige.setTag(null);
    this.tvJf = (TextView) bindings[9];
    this.tvJf.setTag(null);
    this.tvJj = (TextView) bindings[10];
    this.tvJj.setTag(null);
    this.tvKc = (TextView) bindings[11];
    this.tvKc.setTag(null);
    this.tvKcjl = (TextView) bindings[12];
    this.tvKcjl.setTag(null);
    this.tvName = (TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvPrice = (TextView) bindings[4];
    this.tvPrice.setTag(null);
    this.tvStatus = (TextView) bindings[19];
    this.tvStatusGift = (TextView) bindings[18];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside both masks tested in executeBindings, 0x6 and 0x5, so the next pass
      // rewrites every text and every listener.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 takes the click listener and id 2 the bean; a value of the wrong type makes the cast
    // throw ClassCastException, and any other id returns false without changing anything.
    if (11 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (2 == variableId) {
      setBean((yst.apk.javabean.dianpu.GuiGeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // Sets bit 0x1 only, so the next pass reattaches listeners without rereading the bean.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public void setBean(@Nullable yst.apk.javabean.dianpu.GuiGeBean Bean) {
    this.mBean = Bean;
    synchronized (this) {
      // Sets bit 0x2 only, so the next pass rewrites the texts and leaves the listeners as they
      // are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Nullable
  public yst.apk.javabean.dianpu.GuiGeBean getBean() {
    return mBean;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar shares the lifecycle owner set here.
    this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Nullable
  private android.view.View.OnClickListener mListener;
  @Nullable
  private yst.apk.javabean.dianpu.GuiGeBean mBean;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reads and clears the flags under the lock, so a setter that runs during this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tvPriceAndroidStringRmbTvPriceBeanGetPRICE = null;
    android.view.View.OnClickListener listener = mListener;
    java.lang.String beanGetGIFTINTEGRAL = null;
    java.lang.String beanGetPURPRICE = null;
    java.lang.String beanGetCODE = null;
    java.lang.String beanGetTYPENAME = null;
    java.lang.String beanGetREMARK = null;
    java.lang.String beanGetSTOCKQTY = null;
    java.lang.String beanGetLONGSIZENAME = null;
    java.lang.String beanGetNAME = null;
    java.lang.String beanGetPRICE = null;
    // The listener and bean are each read once into locals, so one pass uses a single value of
    // each even if a setter replaces the field meanwhile.
    yst.apk.javabean.dianpu.GuiGeBean bean = mBean;

    // Runs when the bean changed or all was invalidated; example: flags 0x2 after setBean give 0x2
    // & 0x6 = 0x2, so this block and the text block run, while 0x2 & 0x5 = 0 skips the listener
    // block.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null bean every getter value stays null, and those nulls still go through
        // Utils.getContent below, so the text views are written again rather than kept.
        if (bean != null) {
          // read bean.CODE
          beanGetCODE = bean.getCODE();
          // read bean.TYPENAME
          beanGetTYPENAME = bean.getTYPENAME();
          // read bean.REMARK
          beanGetREMARK = bean.getREMARK();
          // read bean.PRICE
          beanGetPRICE = bean.getPRICE();
          // read bean.STOCKQTY
          beanGetSTOCKQTY = bean.getSTOCKQTY();
          // read bean.NAME
          beanGetNAME = bean.getNAME();
          // read bean.GIFTINTEGRAL
          beanGetGIFTINTEGRAL = bean.getGIFTINTEGRAL();
          // read bean.PURPRICE
          beanGetPURPRICE = bean.getPURPRICE();
          // read bean.LONGSIZENAME
          beanGetLONGSIZENAME = bean.getLONGSIZENAME();
        }
      // read Utils.getContent(bean.CODE)
      beanGetCODE = yst.apk.utils.Utils.getContent(beanGetCODE);
      // read Utils.getContent(bean.REMARK)
      beanGetREMARK = yst.apk.utils.Utils.getContent(beanGetREMARK);
      // read Utils.getContent(bean.PRICE)
      beanGetPRICE = yst.apk.utils.Utils.getContent(beanGetPRICE);
      // read Utils.getContent(bean.STOCKQTY)
      beanGetSTOCKQTY = yst.apk.utils.Utils.getContent(beanGetSTOCKQTY);
      // read Utils.getContent(bean.NAME)
      beanGetNAME = yst.apk.utils.Utils.getContent(beanGetNAME);
      // read Utils.getContent(bean.GIFTINTEGRAL)
      beanGetGIFTINTEGRAL = yst.apk.utils.Utils.getContent(beanGetGIFTINTEGRAL);
      // read Utils.getContent(bean.PURPRICE)
      beanGetPURPRICE = yst.apk.utils.Utils.getContent(beanGetPURPRICE);
      // read Utils.getContent(bean.LONGSIZENAME)
      beanGetLONGSIZENAME = yst.apk.utils.Utils.getContent(beanGetLONGSIZENAME);


      // read @string/rmb + Utils.getContent(bean.PRICE)
      tvPriceAndroidStringRmbTvPriceBeanGetPRICE = tvPrice.getResources().getString(R.string.rmb) + beanGetPRICE;
    }
    // Runs when the listener changed or all was invalidated (0x1 or 0x4); a null listener removes
    // the click handler from all five views.
    if ((dirtyFlags & 0x5L) != 0) {

      this.ivImageID.setOnClickListener(listener);
      this.ivKcjl.setOnClickListener(listener);
      this.layoutCk.setOnClickListener(listener);
      this.layoutRk.setOnClickListener(listener);
      this.tvKcjl.setOnClickListener(listener);
    }
    // Uses the same 0x6 test as the read block above, so every string written here was filled in
    // during this pass.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanGetCODE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscrib, beanGetREMARK);
      // TYPENAME is the only bean value written without going through Utils.getContent.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFl, beanGetTYPENAME);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuige, beanGetLONGSIZENAME);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJf, beanGetGIFTINTEGRAL);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJj, beanGetPURPRICE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKc, beanGetSTOCKQTY);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetNAME);
      // The price text is the rmb string resource followed by the processed PRICE; it is built in
      // the read block because it needs tvPrice's resources.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbTvPriceBeanGetPRICE);
    }
    // Runs the toolbar's pending bindings after this binding's own views are updated.
    executeBindingsOn(mboundView0);
  }
  @NonNull
  public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<NewActivitySpDetailsBinding>inflate(inflater, yst.apk.R.layout.new_activity_sp_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind, so the tag check
    // applies here too.
    return bind(inflater.inflate(yst.apk.R.layout.new_activity_sp_details, null, false), bindingComponent);
  }
  @NonNull
  public static NewActivitySpDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewActivitySpDetailsBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Rejects any root whose tag is not the one written for this layout, throwing a
    // RuntimeException with the tag found.
    if (!"layout/new_activity_sp_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NewActivitySpDetailsBinding(bindingComponent, view);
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
