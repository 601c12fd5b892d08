/*
 * Declares the typed view holder for the consumption-threshold edit layout. It exposes the five
 * views that carry bindings and keeps the current EditConsumptionThresholdViewModel, and its
 * static factories either inflate the layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * fragment_edit_notification_consumption_threshold resource. The data binding library picks the
 * concrete binding from that resource. Subclasses implement setViewModel, which must store
 * mViewModel and schedule a rebind, while getViewModel only reads the field.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.norriria.watts.R;
import com.norriria.watts.component.numberinputlayout.DecimalNumberInputLayoutWithValidation;
import com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdViewModel;

/**
 * Callers work with this type. The factories return the concrete binding, which supplies
 * setViewModel and the logic that refreshes the views.
 */
public abstract class FragmentEditNotificationConsumptionThresholdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etConsumptionExceededValue;

  @NonNull
  public final DecimalNumberInputLayoutWithValidation tilConsumptionExceededValue;

  @NonNull
  public final TextView tvSelectThreshold;

  @NonNull
  public final MaterialCardView wNotificationDetails;

  @Bindable
  protected EditConsumptionThresholdViewModel mViewModel;

  /**
   * Each view argument is stored as given. _localFieldCount is passed to the base class, which
   * sizes its table of observed LiveData slots from it.
   */
  public FragmentEditNotificationConsumptionThresholdBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnConfirm, TextInputEditText etConsumptionExceededValue,
      DecimalNumberInputLayoutWithValidation tilConsumptionExceededValue,
      TextView tvSelectThreshold, MaterialCardView wNotificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConsumptionExceededValue = etConsumptionExceededValue;
    this.tilConsumptionExceededValue = tilConsumptionExceededValue;
    this.tvSelectThreshold = tvSelectThreshold;
    this.wNotificationDetails = wNotificationDetails;
  }

  public abstract void setViewModel(@Nullable EditConsumptionThresholdViewModel viewModel);

  @Nullable
  public EditConsumptionThresholdViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationConsumptionThresholdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentEditNotificationConsumptionThresholdBinding>inflateInternal(inflater, R.layout.fragment_edit_notification_consumption_threshold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNotificationConsumptionThresholdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditNotificationConsumptionThresholdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationConsumptionThresholdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationConsumptionThresholdBinding>inflateInternal(inflater, R.layout.fragment_edit_notification_consumption_threshold, null, false, component);
  }

  @Deprecated
  public static FragmentEditNotificationConsumptionThresholdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout resource, then narrows it to
    // this type.
    return (FragmentEditNotificationConsumptionThresholdBinding)bind(component, view, R.layout.fragment_edit_notification_consumption_threshold);
  }

  public static FragmentEditNotificationConsumptionThresholdBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
