/*
 * Binds the main screen, which embeds three included layouts, to MainBinding. The static
 * IncludedLayouts table tells mapBindings which slots hold child bindings rather than views. The
 * constructor links those children with setContainedBinding, and the three overridden state
 * methods forward to them. hasPendingBindings is true if this binding or any child is dirty.
 * invalidateAll marks this binding and all three children before asking for a single rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.StringDecryptor;
import com.sysaza.phone.manager.robo.ai.fa.R;

public class MainBindingImpl extends MainBinding {

    /**
     * Sized 12, the same length as the bindings array passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        // Construct layout array
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Include tag names for the root's children, in the same order as the slot and layout
        // arrays below.
        final String[] layoutLocations = new String[2];
        layoutLocations[0] = "h6";
        layoutLocations[1] = "he";
        // Entry 0 belongs to the root view. Its includes h6 and he become the child bindings in
        // slots 4 and 5, inflated from the matching layouts.
        includes.setIncludes(0, layoutLocations, new int[]{4, 5}, new int[]{R.layout.h6, R.layout.he});
        final String[] layoutLocations1 = new String[1];
        layoutLocations1[0] = "linear_base";
        // Entry 1 belongs to the LinearLayout in slot 1. Its linear_base include becomes the child
        // binding in slot 3.
        includes.setIncludes(1, layoutLocations1, new int[]{3}, new int[]{R.layout.linear_base});

        // Construct ID index map
        viewIdToIndex = new SparseIntArray();
        // Slots 0, 1, 3, 4 and 5 are not keyed by id here: the root and the LinearLayout are
        // reached through their tags, and the includes through the table above.
        viewIdToIndex.put(com.ironsource.sdk.mediation.R.id.toolbar, 2);
        viewIdToIndex.put(R.id.n4, 6);
        viewIdToIndex.put(R.id.xu, 7);
        viewIdToIndex.put(R.id.rh, 8);
        viewIdToIndex.put(R.id.mz, 9);
        viewIdToIndex.put(R.id.x7, 10);
        viewIdToIndex.put(R.id.x6, 11);
    }

    public MainBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIdToIndex));
    }

    private MainBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is cast to AnimatedIconBinding, slot 5 to LottieBinding and slot 3 to
        // LinearBaseBinding. Changing which include sits in which slot would make these casts
        // fail.
        super(bindingComponent,
              view,
              (AnimatedIconBinding) bindings[4],
              (LottieBinding) bindings[5],
              (LinearLayout) bindings[9],
              (ExpandableListView) bindings[8],
              (View) bindings[2],
              (TextView) bindings[11],
              (TextView) bindings[10],
              (LinearBaseBinding) bindings[3]);

        // Links each child binding present to this one as its container.
        if (toolbarInclude != null) setContainedBinding(toolbarInclude);
        if (loadingInclude != null) setContainedBinding(loadingInclude);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // The linear base child is linked only after the two tagged views have had their tags
        // cleared.
        if (linearBaseInclude != null) setContainedBinding(linearBaseInclude);

        setRootTag(view);

        // Also invalidates all three children, so they must already be assigned at this point.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared and outside its lock, so no child
        // holds this binding's monitor while it works.
        executeBindingsOn(linearBaseInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(loadingInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only once this binding is clean, in the order linear base, toolbar,
        // loading. The first dirty one ends the search.
        if (linearBaseInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work. This binding uses 8, and executeBindings
            // resets it to 0.
            dirtyFlags = 8;
        }
        // Each child is invalidated before the single requestRebind, so the next executeBindings
        // pass finds all of them dirty.
        linearBaseInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }
}
