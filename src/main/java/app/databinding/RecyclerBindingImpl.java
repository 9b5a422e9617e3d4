package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaza.cleaner.app.cusview.InterceptTouchLayout;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class RecyclerBindingImpl extends RecyclerBinding {
  public static final @Nullable SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.y3, 1);
    viewIndexMap.put(R.id.xx, 2);
    viewIndexMap.put(R.id.k_, 3);
    viewIndexMap.put(R.id.sd, 4);
  }

  public long dirtyFlags = -1;

  public RecyclerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (InterceptTouchLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.toolbar.setTag(null);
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
