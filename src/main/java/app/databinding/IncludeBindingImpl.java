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
    includes = new ViewDataBinding.IncludedLayouts(2);
    String[] layouts = {StringDecryptor.xorDecode("", "")};
    includes.a(0, new int[]{1}, new int[]{R.layout.c8}, layouts);
  }

  public long dirtyFlags = -1;

  public IncludeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
  }

  private IncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (LottieOnlyBinding) bindings[1]
    );
    if (this.header != null) {
        this.header.j = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.g9, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    header.k();
    o();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (header.g()) {
        return true;
    }
    return false;
  }

  @Override
  public final void a() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
      header.c();
  }
}
