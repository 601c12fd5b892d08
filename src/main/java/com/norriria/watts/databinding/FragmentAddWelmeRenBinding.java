/*
 * Declares the abstract binding type for the manual meter layout. The constructor takes views that
 * are already found and stores each one in a public final field. The static factories pass
 * DataBindingUtil's default component to ViewDataBinding's bind or inflateInternal with
 * fragment_add_manual_meter and cast the result. Callers reach views through the fields and attach
 * the model through setViewModel, which the subclass implements.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel;

/**
 * Binding for fragment_add_manual_meter. It holds twelve views and one AddWelmeRenViewModel
 * variable, which drives their text, state and visibility.
 */
public abstract class FragmentAddWelmeRenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMeterName;

  @NonNull
  public final EditText etSelectPrice;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Spinner spSelectType;

  @NonNull
  public final Spinner spSelectUnits;

  @NonNull
  public final Switch swBiMeter;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvBiMeterDescription;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSelectUnit;

  /**
   * Written by the subclass setter and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected AddWelmeRenViewModel mViewModel;

  public FragmentAddWelmeRenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMeterName, EditText etSelectPrice,
      ProgressBar itUsedToBeASpinnerButton, MaterialButton mbSave, RecyclerView rvCategory,
      Spinner spSelectType, Spinner spSelectUnits, Switch swBiMeter, TextInputLayout tilName,
      TextView tvBiMeterDescription, TextView tvSelectType, TextView tvSelectUnit) {
    // The subclass passes 4 here, one slot for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeterName = etMeterName;
    this.etSelectPrice = etSelectPrice;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbSave = mbSave;
    this.rvCategory = rvCategory;
    this.spSelectType = spSelectType;
    this.spSelectUnits = spSelectUnits;
    this.swBiMeter = swBiMeter;
    this.tilName = tilName;
    this.tvBiMeterDescription = tvBiMeterDescription;
    this.tvSelectType = tvSelectType;
    this.tvSelectUnit = tvSelectUnit;
  }

  public static FragmentAddWelmeRenBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddWelmeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AddWelmeRenViewModel getViewModel() {
    // Returns the last model stored, or null.
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AddWelmeRenViewModel viewModel);

  @Deprecated
  public static FragmentAddWelmeRenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fragment_add_manual_meter, and the cast assumes the view came from it.
    return (FragmentAddWelmeRenBinding)bind(component, view, R.layout.fragment_add_manual_meter);
  }

  @Deprecated
  @NonNull
  public static FragmentAddWelmeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component to inflateInternal and casts its result.
    return (FragmentAddWelmeRenBinding)inflateInternal(inflater, R.layout.fragment_add_manual_meter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWelmeRenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddWelmeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned unattached.
    return (FragmentAddWelmeRenBinding)inflateInternal(inflater, R.layout.fragment_add_manual_meter, null, false, component);
  }
}
