/*
 * Holds a label and a value TextView, and offers a static inflate that builds this binding from
 * the text_pair layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    public TextPairBinding(Object bindingComponent, View view, TextView labelText, TextView valueText) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. As with LayoutInflater, root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, com.sysaza.phone.manager.robo.ai.fa.R.layout.text_pair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
