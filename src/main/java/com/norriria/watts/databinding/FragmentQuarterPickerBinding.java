/*
 * Declares the view fields and factory methods for a quarter-picker layout bound to a
 * PeriodSelectorViewModel. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.fragment_quarter_picker, using the DataBindingUtil default
 * component when none is given. The implementing subclass supplies the view references through the
 * constructor and implements setViewModel, which stores into mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel;

public abstract class FragmentQuarterPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RecyclerView rvQuarters;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final TextView tvSelectedQuarter;

  @NonNull
  public final TextView tvSelectedYear;

  @NonNull
  public final MaterialCardView wQuarterSelection;

  @NonNull
  public final MaterialCardView wYearSelection;

  /**
   * Written by the implementing setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected PeriodSelectorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses; the view
   * arguments arrive already cast from the mapped view array.
   */
  public FragmentQuarterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowLeft, ImageView ivArrowRight, RecyclerView rvQuarters,
      RecyclerView rvYears, TextView tvSelectedQuarter, TextView tvSelectedYear,
      MaterialCardView wQuarterSelection, MaterialCardView wYearSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.rvQuarters = rvQuarters;
    this.rvYears = rvYears;
    this.tvSelectedQuarter = tvSelectedQuarter;
    this.tvSelectedYear = tvSelectedYear;
    this.wQuarterSelection = wQuarterSelection;
    this.wYearSelection = wYearSelection;
  }

  public abstract void setViewModel(@Nullable PeriodSelectorViewModel viewModel);

  @Nullable
  public PeriodSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuarterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the four-argument one build the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuarterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuarterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuarterPickerBinding>inflateInternal(inflater, R.layout.fragment_quarter_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuarterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentQuarterPickerBinding>inflateInternal(inflater, R.layout.fragment_quarter_picker, null, false, component);
  }

  public static FragmentQuarterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuarterPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_quarter_picker, the layout id bind
    // looks the binding up for.
    return (FragmentQuarterPickerBinding)bind(component, view, R.layout.fragment_quarter_picker);
  }
}
