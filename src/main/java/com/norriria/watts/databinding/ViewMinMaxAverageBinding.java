/*
 * Exposes the views of the view_min_max_average layout and holds the values shown in them: a
 * header plus left, middle and right columns, each with two text labels and an ExplicitAmountView.
 * The static inflate and bind methods build an instance from that layout through ViewDataBinding.
 * Callers then push a header, labels, MeasuredUnit amounts and ChronoUnit granularities through
 * the abstract setters, and a concrete subclass decides how each value reaches the views. The
 * getters return only what the last setter stored, and return null before any set.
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

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.customviews.amountview.ExplicitAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.temporal.ChronoUnit;

/**
 * Abstract because the code that writes values into views lives in a subclass; every view field is
 * final, so the handles stay fixed for the life of the binding.
 */
public abstract class ViewMinMaxAverageBinding extends ViewDataBinding {
  /**
   * The card view; the final fields after it are the header and column views, all assigned once by
   * the constructor so callers can reach them without findViewById.
   */
  @NonNull
  public final MaterialCardView mcwProduction;

  @NonNull
  public final TextView tvLeftLabel1;

  @NonNull
  public final TextView tvLeftLabel2;

  @NonNull
  public final ExplicitAmountView tvLeftValue;

  @NonNull
  public final TextView tvMiddleLabel1;

  @NonNull
  public final TextView tvMiddleLabel2;

  @NonNull
  public final ExplicitAmountView tvMiddleValue;

  @NonNull
  public final TextView tvMinMaxHeader;

  @NonNull
  public final TextView tvRightLabel1;

  @NonNull
  public final TextView tvRightLabel2;

  @NonNull
  public final ExplicitAmountView tvRightValue;

  /**
   * Backing fields for the bindable properties, written by the matching subclass setters and read
   * back unchanged by the getters below.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected MeasuredUnit mValueLeft;

  @Bindable
  protected ChronoUnit mValueLeftGranularity;

  @Bindable
  protected String mValueLeftLabel1;

  @Bindable
  protected String mValueLeftLabel2;

  @Bindable
  protected MeasuredUnit mValueMiddle;

  @Bindable
  protected ChronoUnit mValueMiddleGranularity;

  @Bindable
  protected String mValueMiddleLabel1;

  @Bindable
  protected String mValueMiddleLabel2;

  @Bindable
  protected MeasuredUnit mValueRight;

  @Bindable
  protected ChronoUnit mValueRightGranularity;

  @Bindable
  protected String mValueRightLabel1;

  @Bindable
  protected String mValueRightLabel2;

  /**
   * Only stores the views it is given, in parameter order; since most parameters share the
   * TextView type, swapping two arguments would compile and silently wire the wrong view to a
   * field.
   */
  public ViewMinMaxAverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcwProduction, TextView tvLeftLabel1, TextView tvLeftLabel2,
      ExplicitAmountView tvLeftValue, TextView tvMiddleLabel1, TextView tvMiddleLabel2,
      ExplicitAmountView tvMiddleValue, TextView tvMinMaxHeader, TextView tvRightLabel1,
      TextView tvRightLabel2, ExplicitAmountView tvRightValue) {
    // ViewDataBinding keeps the component and root and reserves _localFieldCount slots for
    // observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcwProduction = mcwProduction;
    this.tvLeftLabel1 = tvLeftLabel1;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.tvLeftValue = tvLeftValue;
    this.tvMiddleLabel1 = tvMiddleLabel1;
    this.tvMiddleLabel2 = tvMiddleLabel2;
    this.tvMiddleValue = tvMiddleValue;
    this.tvMinMaxHeader = tvMinMaxHeader;
    this.tvRightLabel1 = tvRightLabel1;
    this.tvRightLabel2 = tvRightLabel2;
    this.tvRightValue = tvRightValue;
  }

  /**
   * Creates a detached instance: this uses the default component, and the overload it calls passes
   * a null parent with attachToRoot false.
   */
  @NonNull
  public static ViewMinMaxAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view; attachToRoot true also adds the
   * view to root.
   */
  @NonNull
  public static ViewMinMaxAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMinMaxAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so all of them yield
    // R.layout.view_min_max_average.
    return ViewDataBinding.<ViewMinMaxAverageBinding>inflateInternal(inflater, R.layout.view_min_max_average, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMinMaxAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMinMaxAverageBinding>inflateInternal(inflater, R.layout.view_min_max_average, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_min_max_average; the cast in the next overload assumes
   * that layout.
   */
  public static ViewMinMaxAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMinMaxAverageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMinMaxAverageBinding)bind(component, view, R.layout.view_min_max_average);
  }

  /**
   * Returns the stored value, not anything read back from the views; null until setHeader runs.
   */
  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * Setters are abstract; the subclass chooses whether a change marks views for refresh.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public MeasuredUnit getValueLeft() {
    return mValueLeft;
  }

  public abstract void setValueLeft(@Nullable MeasuredUnit valueLeft);

  @Nullable
  public ChronoUnit getValueLeftGranularity() {
    return mValueLeftGranularity;
  }

  public abstract void setValueLeftGranularity(@Nullable ChronoUnit valueLeftGranularity);

  @Nullable
  public String getValueLeftLabel1() {
    return mValueLeftLabel1;
  }

  public abstract void setValueLeftLabel1(@Nullable String valueLeftLabel1);

  @Nullable
  public String getValueLeftLabel2() {
    return mValueLeftLabel2;
  }

  public abstract void setValueLeftLabel2(@Nullable String valueLeftLabel2);

  @Nullable
  public MeasuredUnit getValueMiddle() {
    return mValueMiddle;
  }

  public abstract void setValueMiddle(@Nullable MeasuredUnit valueMiddle);

  @Nullable
  public ChronoUnit getValueMiddleGranularity() {
    return mValueMiddleGranularity;
  }

  public abstract void setValueMiddleGranularity(@Nullable ChronoUnit valueMiddleGranularity);

  @Nullable
  public String getValueMiddleLabel1() {
    return mValueMiddleLabel1;
  }

  public abstract void setValueMiddleLabel1(@Nullable String valueMiddleLabel1);

  @Nullable
  public String getValueMiddleLabel2() {
    return mValueMiddleLabel2;
  }

  public abstract void setValueMiddleLabel2(@Nullable String valueMiddleLabel2);

  @Nullable
  public MeasuredUnit getValueRight() {
    return mValueRight;
  }

  public abstract void setValueRight(@Nullable MeasuredUnit valueRight);

  @Nullable
  public ChronoUnit getValueRightGranularity() {
    return mValueRightGranularity;
  }

  public abstract void setValueRightGranularity(@Nullable ChronoUnit valueRightGranularity);

  @Nullable
  public String getValueRightLabel1() {
    return mValueRightLabel1;
  }

  public abstract void setValueRightLabel1(@Nullable String valueRightLabel1);

  @Nullable
  public String getValueRightLabel2() {
    return mValueRightLabel2;
  }

  public abstract void setValueRightLabel2(@Nullable String valueRightLabel2);
}
