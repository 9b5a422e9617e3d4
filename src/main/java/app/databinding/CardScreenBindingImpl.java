/*
 * Binds a six-view layout that has no variables. mapBindings fills six slots, and the constructor
 * hands them to CardScreenBinding and clears each view's tag. The flag methods only record whether
 * a full rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.cleaner.app.cusview.CleanerStatusView;

public class CardScreenBindingImpl extends CardScreenBinding {
  public long mDirtyFlags = -1L;

  public CardScreenBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // With no id map (null), mapBindings fills slots 1 to 5 from the views' binding tags. Slot 0
    // is always the root, which is why it is cast to the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private CardScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (CleanerStatusView) bindings[3],
        (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5]);
    // Clearing the tags that mapBindings read leaves no binding tag on the views. setRootTag then
    // tags the root with this binding so the binding can be found from its view.
    this.rootLayout.setTag(null);
    this.separatorView.setTag(null);
    this.captionText.setTag(null);
    this.chartView.setTag(null);
    this.headerText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the whole rebind, since no view is set here. hasPendingBindings
        // turns false until invalidateAll sets 0x1 again.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
