/*
 * Binds a layout that may have several roots: mapBindings reads all of them into four slots,
 * placing the text view and two buttons by id, and the first root serves as the binding's root.
 * There are no variables or dirty flags, so binding passes do nothing.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

/**
 * Binding of view_empty_and_retry: the empty text, the retry button and the open-settings button.
 */
public class EmptyAndRetryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_retry_text, 1);
        sViewsWithIds.put(R.id.empty_retry_button, 2);
        sViewsWithIds.put(R.id.empty_settings_button, 3);
    }

    public final TextView messageText;
    public final Button retryButton;
    public final Button settingsButton;

    public EmptyAndRetryBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Four slots: 0 for the first root, 1 to 3 for the views in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
    }

    private EmptyAndRetryBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root goes to the parent; 0 means no observed fields.
        super(bindingComponent, roots[0], 0);
        messageText = (TextView) bindings[1];
        retryButton = (Button) bindings[2];
        settingsButton = (Button) bindings[3];
        roots[0].setTag(null);
        // Tags every root with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller that the layout takes no variable by that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
