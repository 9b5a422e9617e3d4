/*
 * Exposes a sheet layout's views, two lazily inflated view stubs and an included child binding as
 * final fields, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckoutSheetBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView subtitleText;

  /**
   * getRoot() on a ViewStubProxy stays null until the stub is inflated, so read it only after
   * isInflated() returns true.
   */
  @NonNull
  public final ViewStubProxy primaryValue;

  @NonNull
  public final ViewStubProxy secondaryValue;

  /**
   * The included layout's own binding; the views inside that layout are reached through this field
   * rather than directly on the sheet binding.
   */
  @NonNull
  public final IncludedSheetBinding sheet;

  public CheckoutSheetBinding(Object _bindingComponent, View _root,
      View headerDivider, CheckBox checkBox, TextView titleText, Button confirmButton,
      FrameLayout containerFrame, NestedScrollView scrollView, RecyclerView itemList,
      View footerDivider, TextView subtitleText, ViewStubProxy primaryValue,
      ViewStubProxy secondaryValue, IncludedSheetBinding sheet) {
    // A local field count of 1 reserves one slot for an observed value, where ButtonListBinding
    // passes 0.
    super(_bindingComponent, _root, 1);
    this.headerDivider = headerDivider;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.containerFrame = containerFrame;
    this.scrollView = scrollView;
    this.itemList = itemList;
    this.footerDivider = footerDivider;
    this.subtitleText = subtitleText;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.sheet = sheet;
  }
}
