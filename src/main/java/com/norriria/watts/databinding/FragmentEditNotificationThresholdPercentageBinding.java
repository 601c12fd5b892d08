/*
 * Holds the views of the threshold-percentage edit screen for typed access: the confirm button,
 * the ListSeekBar, two text views and the details card, plus the bound
 * EditThresholdPercentageViewModel. Callers get an instance from one of the inflate or bind
 * factories, and each of them resolves the fragment_edit_notification_threshold_percentage layout.
 * The concrete subclass supplies setViewModel and the rebinding logic. getViewModel returns null
 * until setViewModel has stored a view model.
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
import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar;
import com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageViewModel;

public abstract class FragmentEditNotificationThresholdPercentageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ListSeekBar sbThreshold;

  @NonNull
  public final TextView tvPercentageIndicator;

  @NonNull
  public final TextView tvSelectThreshold;

  @NonNull
  public final MaterialCardView wNotificationDetails;

  /**
   * The subclass's setViewModel writes this slot and its executeBindings reads it. It can be null
   * before a view model is assigned or after one is cleared.
   */
  @Bindable
  protected EditThresholdPercentageViewModel mViewModel;

  /**
   * Takes the views already resolved from the layout, in this fixed order. The field count goes up
   * to ViewDataBinding, and the subclass passes 1 for the single LiveData it observes.
   */
  public FragmentEditNotificationThresholdPercentageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnConfirm, ListSeekBar sbThreshold,
      TextView tvPercentageIndicator, TextView tvSelectThreshold,
      MaterialCardView wNotificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.sbThreshold = sbThreshold;
    this.tvPercentageIndicator = tvPercentageIndicator;
    this.tvSelectThreshold = tvSelectThreshold;
    this.wNotificationDetails = wNotificationDetails;
  }

  public abstract void setViewModel(@Nullable EditThresholdPercentageViewModel viewModel);

  @Nullable
  public EditThresholdPercentageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditNotificationThresholdPercentageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationThresholdPercentageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationThresholdPercentageBinding>inflateInternal(inflater, R.layout.fragment_edit_notification_threshold_percentage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentEditNotificationThresholdPercentageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditNotificationThresholdPercentageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNotificationThresholdPercentageBinding>inflateInternal(inflater, R.layout.fragment_edit_notification_threshold_percentage, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this same layout instead of inflating a new one.
   */
  public static FragmentEditNotificationThresholdPercentageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNotificationThresholdPercentageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditNotificationThresholdPercentageBinding)bind(component, view, R.layout.fragment_edit_notification_threshold_percentage);
  }
}
