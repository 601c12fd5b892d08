/*
 * Declares the abstract binding for a single meter reading row: three text views and three
 * bindable values, a reading, a consumption and an amount rounding, with the setters left to the
 * subclass. Every static bind and inflate overload passes the default component and ends in one of
 * the deprecated ones, which name this layout and cast the result.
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
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

public abstract class ItemManualMetersReadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReading;

  /**
   * The implementation formats consumption and reading with the same rounding, so a rounding
   * change redraws both texts.
   */
  @Bindable
  protected MeasuredUnit mConsumption;

  /**
   * May stay null. The implementation checks for null before unboxing, so leaving the rounding
   * unset is allowed.
   */
  @Bindable
  protected Integer mAmountRounding;

  @Bindable
  protected MeasuredUnit mReading;

  /**
   * Views arrive in the order consumption, date, reading, which the subclass constructor fills
   * from slots 2, 3 and 1.
   */
  public ItemManualMetersReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConsumption, TextView tvDate, TextView tvReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConsumption = tvConsumption;
    this.tvDate = tvDate;
    this.tvReading = tvReading;
  }

  @NonNull
  public static ItemManualMetersReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManualMetersReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MeasuredUnit getConsumption() {
    return mConsumption;
  }

  public abstract void setConsumption(@Nullable MeasuredUnit consumption);

  @Nullable
  public Integer getAmountRounding() {
    return mAmountRounding;
  }

  /**
   * The rounding has its own dirty bit, and both text bindings in the implementation test it.
   */
  public abstract void setAmountRounding(@Nullable Integer amountRounding);

  @Nullable
  public MeasuredUnit getReading() {
    return mReading;
  }

  public abstract void setReading(@Nullable MeasuredUnit reading);

  @Deprecated
  @NonNull
  public static ItemManualMetersReadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManualMetersReadingBinding)bind(component, view, R.layout.item_manual_meters_reading);
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemManualMetersReadingBinding)inflateInternal(inflater, R.layout.item_manual_meters_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualMetersReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is not attached, so the caller
    // must add it.
    return (ItemManualMetersReadingBinding)inflateInternal(inflater, R.layout.item_manual_meters_reading, null, false, component);
  }
}
