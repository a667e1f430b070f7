/*
 * Maps the login screen's views to public fields so callers can reach them without findViewById.
 * Views are found only by id through sViewsWithIds, which pairs each id with a fixed slot in the
 * bindings array that the constructor casts to the field's type. The class has no variables to
 * bind, so after construction it tracks a single dirty bit. Instances come from inflate or bind,
 * which require the root view to carry the activity_login layout tag.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.MyEditText;

public class ActivityLoginBinding extends ViewDataBinding {
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private long mDirtyFlags = -1L;
   @NonNull
   public final LinearLayout btnEnjoy;
   @NonNull
   public final LinearLayout btnKf;
   @NonNull
   public final Button btnLogin;
   @NonNull
   public final Button btnRegister;
   @NonNull
   public final TextView btnSetPassWord;
   @NonNull
   public final CardView card;
   @NonNull
   public final ImageView cbEye;
   @NonNull
   public final CheckBox check1;
   @NonNull
   public final MyEditText edtAuthCode;
   @NonNull
   public final EditText edtPassword;
   @NonNull
   public final MyEditText edtUserCode;
   @NonNull
   public final Guideline guideline;
   @NonNull
   public final Guideline guideline3;
   @NonNull
   public final Guideline guideline5;
   @NonNull
   public final Guideline guideline6;
   @NonNull
   public final Guideline guideline7;
   @NonNull
   public final ImageView imgLogo;
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.img_logo, 1);
      sViewsWithIds.put(R.id.card, 2);
      sViewsWithIds.put(R.id.edt_AuthCode, 3);
      sViewsWithIds.put(R.id.edt_UserCode, 4);
      sViewsWithIds.put(R.id.edt_Password, 5);
      sViewsWithIds.put(R.id.cb_eye, 6);
      sViewsWithIds.put(R.id.btn_Login, 7);
      sViewsWithIds.put(R.id.btn_Register, 8);
      sViewsWithIds.put(R.id.check1, 9);
      sViewsWithIds.put(R.id.btn_SetPassWord, 10);
      sViewsWithIds.put(R.id.btn_Enjoy, 11);
      sViewsWithIds.put(R.id.btn_kf, 12);
      sViewsWithIds.put(R.id.guideline, 13);
      sViewsWithIds.put(R.id.guideline3, 14);
      sViewsWithIds.put(R.id.guideline5, 15);
      sViewsWithIds.put(R.id.guideline6, 16);
      sViewsWithIds.put(R.id.guideline7, 17);
   }

   public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // The size 18 covers the root at slot 0 plus the 17 id slots. If an id is absent from the
      // layout, its slot stays null; if a view has a different type, the cast below throws.
      Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
      this.btnEnjoy = (LinearLayout)bindings[11];
      this.btnKf = (LinearLayout)bindings[12];
      this.btnLogin = (Button)bindings[7];
      this.btnRegister = (Button)bindings[8];
      this.btnSetPassWord = (TextView)bindings[10];
      this.card = (CardView)bindings[2];
      this.cbEye = (ImageView)bindings[6];
      this.check1 = (CheckBox)bindings[9];
      this.edtAuthCode = (MyEditText)bindings[3];
      this.edtPassword = (EditText)bindings[5];
      this.edtUserCode = (MyEditText)bindings[4];
      this.guideline = (Guideline)bindings[13];
      this.guideline3 = (Guideline)bindings[14];
      this.guideline5 = (Guideline)bindings[15];
      this.guideline6 = (Guideline)bindings[16];
      this.guideline7 = (Guideline)bindings[17];
      this.imgLogo = (ImageView)bindings[1];
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the root's layout tag, after which setRootTag associates the root with this
      // binding.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // One bit is enough because there are no variables, and hasPendingBindings reports true
         // until executeBindings clears it.
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return mDirtyFlags != 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      // Clears the flag under the lock. With no variables and no observed fields, there are no
      // views to update.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil chooses this class from the inflated root's layout tag.
      return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching, then goes through bind so the root tag is
      // checked.
      return bind(inflater.inflate(R.layout.activity_login, (ViewGroup)null, false), bindingComponent);
   }

   @NonNull
   public static ActivityLoginBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Only a root tagged for activity_login is accepted. Any other view, including an untagged
      // one, throws a RuntimeException that names the tag it found.
      if (!"layout/activity_login_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ActivityLoginBinding(bindingComponent, view);
      }
   }
}
