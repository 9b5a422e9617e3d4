/*
 * Concrete binding for the settings page. Sixteen ids map to slots 1 to 16, and mapBindings fills
 * a seventeen-slot array with the root ConstraintLayout in slot 0. The private constructor casts
 * the slots into the base fields. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;
import com.sysaza.cleaner.app.cusview.ScanStatusView;

public class SettingsPageBindingImpl extends SettingsPageBinding {
   /**
    * Keys are view ids and values are slot indexes. Each slot must be below the count passed to
    * mapBindings.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long dirtyFlags = -1L;

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

   static {
      // Only the toolbar id comes from the R class imported above. Every other id is written with
      // the app's fully qualified R class.
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.d0, 2);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.sy, 3);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.yv, 4);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.yw, 5);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.yu, 6);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.mm, 7);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.su, 8);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.dl, 9);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.br, 10);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ss, 11);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.f1, 12);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.md, 13);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.ya, 14);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.z8, 15);
      sViewsWithIds.put(com.sysaza.phone.manager.robo.ai.fa.R.id.io, 16);
   }

   public SettingsPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Seventeen slots cover the root plus the sixteen ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }

   private SettingsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots map to fields as 10 container, 2 divider, 9 titleView, 12 contentLayout, 16
      // headerContainer, 13 loadingAnimation, 7 adContainer, 11 customCardView, 8 listView, 3
      // footerLayout, 1 footerDivider, 6 summaryText, 4 actionText and 15 hintText.
      super(bindingComponent, root, (LinearLayout) bindings[10], (View) bindings[2],
         (TextView) bindings[9], (ConstraintLayout) bindings[12], (FrameLayout) bindings[16],
         (LottieAnimationView) bindings[13], (FrameLayout) bindings[7],
         (ScanStatusView) bindings[11], (ExpandableListView) bindings[8],
         (ConstraintLayout) bindings[3], (View) bindings[1], (TextView) bindings[6],
         (TextView) bindings[4], (TextView) bindings[15]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores the binding under the data-binding tag key, so it can be recovered from the root
      // view.
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The page declares no variables, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
