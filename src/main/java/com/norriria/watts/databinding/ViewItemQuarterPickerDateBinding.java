/*
 * Declares the data-binding base for one quarter picker cell. It exposes the TextView and the
 * isSelected variable, while ViewItemQuarterPickerDateBindingImpl applies the value to the views.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with this layout, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

/**
 * Binding for view_item_quarter_picker_date: one picker cell whose text is set by the adapter; isSelected marks the chosen cell.
 */
public abstract class ViewItemQuarterPickerDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectedQuarter;

  /**
   * Written only by the subclass setter. It is null until set and is read as false when bound.
   */
  @Bindable
  protected Boolean mIsSelected;

  public ViewItemQuarterPickerDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelectedQuarter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedQuarter = tvSelectedQuarter;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * getRoot() itself.
   */
  @NonNull
  public static ViewItemQuarterPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemQuarterPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemQuarterPickerDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemQuarterPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemQuarterPickerDateBinding>inflateInternal(inflater, R.layout.view_item_quarter_picker_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemQuarterPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply until the view is added
    // somewhere.
    return ViewDataBinding.<ViewItemQuarterPickerDateBinding>inflateInternal(inflater, R.layout.view_item_quarter_picker_date, null, false, component);
  }

  @Deprecated
  public static ViewItemQuarterPickerDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemQuarterPickerDateBinding)bind(component, view, R.layout.view_item_quarter_picker_date);
  }
}
