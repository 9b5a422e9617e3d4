/*
 * Holds two TextViews and an included LottieOnlyBinding, plus a nullable SpaceInfoSnapshot that
 * subclasses receive through setInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.main.guide.SpaceInfoSnapshot;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LottieOnlyBinding headerInclude;

    public TwoTextBinding(Object bindingComponent, View view, TextView firstText, TextView secondText,
                          LottieOnlyBinding headerInclude) {
        // Reserves one observable-field slot.
        super(bindingComponent, view, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.headerInclude = headerInclude;
    }

    /**
     * Null until setInfo is called. The abstract setter leaves storing the value and rebinding to
     * the subclass.
     */
    @Nullable
    protected SpaceInfoSnapshot mInfo;

    /**
     * Accepts null, so implementations must handle a missing snapshot.
     */
    public abstract void setInfo(@Nullable SpaceInfoSnapshot info);
}
