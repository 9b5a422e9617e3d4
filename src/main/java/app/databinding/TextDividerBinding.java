package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  public TextDividerBinding(Object _bindingComponent, View _root,
      TextView textView, View divider) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.divider = divider;
  }

  // The photo date adapter reads the row's text as dateText and its second view as badgeView.
  public TextView getDateText() {
    return textView;
  }

  public View getBadgeView() {
    return divider;
  }
}
