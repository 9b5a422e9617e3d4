/*
 * Binds a layout whose only bound part is an included sub-layout, wiring that child binding in as
 * header and passing each lifecycle call on to it. The static includes table tells mapBindings
 * that the root, slot 0, contains one include whose binding belongs in slot 1. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirtyFlags first and then on
 * header.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class IncludeBindingImpl extends IncludeBinding {
  public static final @Nullable ViewDataBinding.IncludedLayouts includes;

  static {
    // Two is the slot count: the root and the one included binding. The three arrays passed to
    // setIncludes run in parallel, one entry per include.
    includes = new ViewDataBinding.IncludedLayouts(2);
    String[] layouts = {"c8"};
    includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.c8});
  }

  public long dirtyFlags = -1;

  public IncludeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
  }

  private IncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (LottieOnlyBinding) bindings[1]
    );
    // Makes this binding the parent of header, so the child's rebind requests go through this
    // binding; the null check skips it when the include produced no binding.
    if (this.header != null) {
        setContainedBinding(this.header);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x2 rather than 0x1; this class only tests dirtyFlags against zero, so either value marks
   * it pending. Invalidating header too makes both bindings rerun on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or its header has work left, checking its own flags first.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Clears its own flags before running header's pending bindings, so the parent finishes before
   * the child.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
      executeBindingsOn(header);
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
