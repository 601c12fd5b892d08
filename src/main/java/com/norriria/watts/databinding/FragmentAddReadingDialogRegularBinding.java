/*
 * Declares the typed view holder for the regular add-reading dialog layout. It exposes the
 * layout's views and the included meter widget's binding as final fields. It also holds three
 * bindable values (icon, background tint, view model) whose setters are left abstract, so the
 * concrete subclass can mark them dirty and schedule a rebind. The static inflate and bind methods
 * build an instance from R.layout.fragment_add_reading_dialog_regular, either by inflating it or
 * by wrapping a view already inflated from it, and use the default binding component when none is
 * passed.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingRegularViewModel;

public abstract class FragmentAddReadingDialogRegularBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReading;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbSaveReading;

  @NonNull
  public final Space spaceChin;

  @NonNull
  public final TextView tvDate;

  /**
   * This is the binding of the included meter widget, not a plain view; values such as the icon
   * and tint reach the widget through this object.
   */
  @NonNull
  public final WidgetAddReadingRegularMeterBinding wMeter;

  /**
   * Written only through setIcon in the subclass, so the getter returns null until a value has
   * been set.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Integer mBackgroundTint;

  @Bindable
  protected AddReadingRegularViewModel mViewModel;

  /**
   * Each view argument must be the matching bound view of this layout, and _localFieldCount sizes
   * the observable slots that the base class keeps.
   */
  public FragmentAddReadingDialogRegularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReading, ProgressBar itUsedToBeASpinnerButton,
      MaterialButton mbSaveReading, Space spaceChin, TextView tvDate,
      WidgetAddReadingRegularMeterBinding wMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReading = etReading;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbSaveReading = mbSaveReading;
    this.spaceChin = spaceChin;
    this.tvDate = tvDate;
    this.wMeter = wMeter;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setBackgroundTint(@Nullable Integer backgroundTint);

  @Nullable
  public Integer getBackgroundTint() {
    return mBackgroundTint;
  }

  public abstract void setViewModel(@Nullable AddReadingRegularViewModel viewModel);

  @Nullable
  public AddReadingRegularViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddReadingDialogRegularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, so the root
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddReadingDialogRegularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReadingDialogRegularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the base class so the instance is tied to this layout resource; when
    // attachToRoot is true, the new root is added to root.
    return ViewDataBinding.<FragmentAddReadingDialogRegularBinding>inflateInternal(inflater, R.layout.fragment_add_reading_dialog_regular, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddReadingDialogRegularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReadingDialogRegularBinding>inflateInternal(inflater, R.layout.fragment_add_reading_dialog_regular, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the view is expected to come from this layout,
   * whose resource id is passed along.
   */
  public static FragmentAddReadingDialogRegularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReadingDialogRegularBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddReadingDialogRegularBinding)bind(component, view, R.layout.fragment_add_reading_dialog_regular);
  }
}
