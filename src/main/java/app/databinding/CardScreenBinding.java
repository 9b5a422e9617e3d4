/*
 * Declares the typed view fields shared by card screen bindings. The six final fields are passed
 * in by a subclass constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysaza.cleaner.app.cusview.CleanerStatusView;

public abstract class CardScreenBinding extends ViewDataBinding {

    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final CleanerStatusView chartView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;

    // The professional clean screen (layout a6) fills these from its own views.
    public CleanerStatusView statusView;
    /**
     * The constructor below never sets this field or the three after it, so each one is null until
     * other code assigns it, and readers must check for that.
     */
    public TextView cleanButton;
    public View resultView;
    public TextView sizeValue;
    public TextView sizeUnit;

    public CardScreenBinding(Object bindingComponent, View view, View separatorView,
                             TextView captionText, CleanerStatusView chartView,
                             ConstraintLayout rootLayout, TextView headerText, TextView footerText) {
        // 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(bindingComponent, view, 0);
        this.separatorView = separatorView;
        this.captionText = captionText;
        this.chartView = chartView;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
