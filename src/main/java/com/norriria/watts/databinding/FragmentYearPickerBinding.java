/*
 * Declares typed references to the views of the year picker layout and a bindable
 * YearPickerViewModel slot, leaving setViewModel and the binding pass to a subclass. The static
 * inflate and bind methods create an instance for fragment_year_picker; the shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.component.yearpicker.YearPickerViewModel;

public abstract class FragmentYearPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvSelectedYear;

  @NonNull
  public final MaterialCardView wYearSelection;

  @Bindable
  protected YearPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views arrive
   * already located in the inflated layout.
   */
  public FragmentYearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowLeft, ImageView ivArrowRight, TextView tvSelectedYear,
      MaterialCardView wYearSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.tvSelectedYear = tvSelectedYear;
    this.wYearSelection = wYearSelection;
  }

  public abstract void setViewModel(@Nullable YearPickerViewModel viewModel);

  @Nullable
  public YearPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated without a parent's layout
    // params and is not added to any view.
    return ViewDataBinding.<FragmentYearPickerBinding>inflateInternal(inflater, R.layout.fragment_year_picker, null, false, component);
  }

  @NonNull
  public static FragmentYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and this binding is
    // returned either way.
    return ViewDataBinding.<FragmentYearPickerBinding>inflateInternal(inflater, R.layout.fragment_year_picker, parent, attachToParent, component);
  }

  public static FragmentYearPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYearPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_year_picker.
    return (FragmentYearPickerBinding)bind(component, view, R.layout.fragment_year_picker);
  }
}
