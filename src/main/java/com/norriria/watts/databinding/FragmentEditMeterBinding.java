/*
 * Declares the ten view references and the bindable EditMeterViewModel for the fragment_edit_meter
 * layout, plus static factories that inflate or bind it. The overloads that take no component use
 * the default binding component and delegate to the deprecated overloads. Those pass
 * R.layout.fragment_edit_meter to inflateInternal or bind. setViewModel is abstract, so the
 * concrete subclass decides which views refresh when the view model changes.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel;

public abstract class FragmentEditMeterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMeterName;

  @NonNull
  public final EditText etUnitPrice;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final Switch swActive;

  @NonNull
  public final Switch swBiMeter;

  @NonNull
  public final TextView tvActiveDescription;

  @NonNull
  public final TextView tvBiMeterDescription;

  @NonNull
  public final TextView tvMeterNameLabel;

  @NonNull
  public final TextView tvUnitPriceLabel;

  @Bindable
  protected EditMeterViewModel mViewModel;

  /**
   * The views arrive already located from the layout, so the constructor only stores them.
   * _localFieldCount is passed on to the superclass; the edit-meter subclass passes 5, one per
   * observed LiveData.
   */
  public FragmentEditMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMeterName, EditText etUnitPrice, ProgressBar itUsedToBeASpinnerButton,
      MaterialButton mbSave, Switch swActive, Switch swBiMeter, TextView tvActiveDescription,
      TextView tvBiMeterDescription, TextView tvMeterNameLabel, TextView tvUnitPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMeterName = etMeterName;
    this.etUnitPrice = etUnitPrice;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.mbSave = mbSave;
    this.swActive = swActive;
    this.swBiMeter = swBiMeter;
    this.tvActiveDescription = tvActiveDescription;
    this.tvBiMeterDescription = tvBiMeterDescription;
    this.tvMeterNameLabel = tvMeterNameLabel;
    this.tvUnitPriceLabel = tvUnitPriceLabel;
  }

  public abstract void setViewModel(@Nullable EditMeterViewModel viewModel);

  @Nullable
  public EditMeterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated fragment_edit_meter; when attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<FragmentEditMeterBinding>inflateInternal(inflater, R.layout.fragment_edit_meter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditMeterBinding>inflateInternal(inflater, R.layout.fragment_edit_meter, null, false, component);
  }

  public static FragmentEditMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_edit_meter, because the base bind picks
    // the binding for that layout id.
    return (FragmentEditMeterBinding)bind(component, view, R.layout.fragment_edit_meter);
  }
}
