/*
 * Binds a card item layout to a PreCardBean. The constructor maps the view tree into a 13-slot
 * array, assigns the view fields and schedules a first rebind. setBean, or setVariable with id 2,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the instance lock and, when bit 0x1 or 0x2 is set, writes the bean's
 * DATENAME, REMARK and MONEY into three text views. Callers create instances through the static
 * inflate and bind methods, and bind checks the root's tag first.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;
import yst.apk.javabean.dianpu.PreCardBean;

public class NewItemPreCard1Binding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout id to its slot in the bindings array. Slots 4 to 12 are views
        // that receive no data here. Slots 0 to 3 are left out of this table, and they are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tvName_name, 5);
        sViewsWithIds.put(R.id.tvLimit, 6);
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.llState, 8);
        sViewsWithIds.put(R.id.tvState1, 9);
        sViewsWithIds.put(R.id.tvState2, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tvDetail, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final android.widget.LinearLayout llState;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvIssueNum;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameName;
    @NonNull
    public final android.widget.TextView tvState1;
    @NonNull
    public final android.widget.TextView tvState2;
    // variables
    @Nullable
    private PreCardBean mBean;

    public NewItemPreCard1Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size, one more than the highest slot used (12). Every index in
        // sViewsWithIds and every cast below must stay below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivBg = (android.widget.ImageView) bindings[4];
        this.line = (android.view.View) bindings[11];
        this.llDetail = (android.widget.LinearLayout) bindings[7];
        this.llState = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared only on the root and on the three text views that executeBindings
        // writes to; views used just by id keep their tags.
        this.mboundView0.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[12];
        this.tvIssueNum = (android.widget.TextView) bindings[3];
        this.tvIssueNum.setTag(null);
        this.tvLimit = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNameName = (android.widget.TextView) bindings[5];
        this.tvState1 = (android.widget.TextView) bindings[9];
        this.tvState2 = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Marking everything dirty means the texts are filled on the first pass even if setBean is
        // never called. With a null bean, tvDate and tvName show "null" and tvIssueNum is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the field's all-ones start
                // value with bit 0x2 alone. The 0x3 mask in executeBindings treats that bit like a
                // bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setBean or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            setBean((PreCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable PreCardBean Bean) {
        // The bean is stored before the dirty bit is set under the lock. executeBindings reads
        // mBean only after taking that same lock, so it sees this value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PreCardBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setBean that arrives during
            // binding therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean.REMARK
        java.lang.String beanREMARK = null;
        // bean.DATENAME
        java.lang.String beanDATENAME = null;
        // bean.MONEY
        java.lang.String beanMONEY = null;
        // bean
        PreCardBean bean = mBean;
        // bean.REMARK != null
        boolean beanREMARKJavaLangObjectNull = false;

        // The 0x3 mask matches bit 0x1 (new bean) or 0x2 (invalidateAll). When the bean is null,
        // all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.DATENAME
                    beanDATENAME = bean.getDATENAME();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }


                // read bean.REMARK != null
                beanREMARKJavaLangObjectNull = (beanREMARK) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanREMARKJavaLangObjectNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Read from the converted values.
        java.lang.String beanREMARKJavaLangObjectNullBeanREMARKEmpty = null;
        java.lang.String javaLangStringBeanDATENAME = null;
        java.lang.String javaLangStringBeanMONEY = null;


        // Example: REMARK null, DATENAME null, MONEY "12.50" gives an empty remark, the date text
        // "null" and the money text "12.50". String.valueOf turns a null into the word "null",
        // while a null remark is replaced by "".
        if ((dirtyFlags & 0x3L) != 0) {



                // read bean.REMARK != null ? bean.REMARK : ""
                beanREMARKJavaLangObjectNullBeanREMARKEmpty = ((beanREMARKJavaLangObjectNull) ? (beanREMARK) : (""));
                // read String.valueOf(bean.DATENAME)
                javaLangStringBeanDATENAME = String.valueOf(beanDATENAME);
                // read String.valueOf(bean.MONEY)
                javaLangStringBeanMONEY = String.valueOf(beanMONEY);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // MONEY is shown in tvName and REMARK in tvIssueNum; the view names do not match the
            // properties they display. The adapter's setText skips the update when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, javaLangStringBeanDATENAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueNum, beanREMARKJavaLangObjectNullBeanREMARKEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringBeanMONEY);
        }
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding class for new_item_pre_card1, so the cast
        // holds for this layout.
        return (NewItemPreCard1Binding) DataBindingUtil.inflate(inflater, R.layout.new_item_pre_card1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.new_item_pre_card1, null, false), bindingComponent);
    }

    @NonNull
    public static NewItemPreCard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/new_item_pre_card1_0". Any other view, including one
        // with a null tag, throws RuntimeException instead of having its slots mapped wrongly.
        if (!"layout/new_item_pre_card1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewItemPreCard1Binding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so field changes never mark anything dirty.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.REMARK != null ? bean.REMARK : ""
        flag 3 (0x8L): bean.REMARK != null ? bean.REMARK : ""
    flag mapping end*/
}
