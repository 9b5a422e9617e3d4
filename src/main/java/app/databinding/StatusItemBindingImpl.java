package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysaza.phone.manager.robo.ai.fa.R;

public class StatusItemBindingImpl extends StatusItemBinding {
  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.l1, 1);
    viewIndexMap.put(R.id.ku, 2);
    viewIndexMap.put(R.id.lb, 3);
    viewIndexMap.put(R.id.la, 4);
  }

  public long dirtyFlags = -1;

  public StatusItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private StatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.g9, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void a() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
}
