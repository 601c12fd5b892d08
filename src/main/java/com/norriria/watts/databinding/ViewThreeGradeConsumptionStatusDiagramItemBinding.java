/*
 * Binds the view_three_grade_consumption_status_diagram_item layout. It exposes a divider, the
 * tvXValue text view and three grade views. It also holds two bindable values: a ConsumptionStatus
 * and the x-value string. The setters are abstract; the concrete subclass turns the status into a
 * true or false input for each grade view. Getters return the last stored value or null. The
 * static inflate and bind factories pass this layout's resource id and a binding component to
 * ViewDataBinding.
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
import com.norriria.watts.core.consumption.ConsumptionStatus;

public abstract class ViewThreeGradeConsumptionStatusDiagramItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvXValue;

  @NonNull
  public final View vGrade1;

  @NonNull
  public final View vGrade2;

  @NonNull
  public final View vGrade3;

  /**
   * Null until setConsumptionStatus is called; the subclass treats null as matching no grade.
   */
  @Bindable
  protected ConsumptionStatus mConsumptionStatus;

  @Bindable
  protected String mXValue;

  /**
   * Parameter order follows the fields, not the mapping slots: the subclass passes slots 5, 4, 3,
   * 2 and 1 in that order, so vGrade1 is slot 3 and vGrade3 is slot 1.
   */
  public ViewThreeGradeConsumptionStatusDiagramItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvXValue, View vGrade1, View vGrade2,
      View vGrade3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvXValue = tvXValue;
    this.vGrade1 = vGrade1;
    this.vGrade2 = vGrade2;
    this.vGrade3 = vGrade3;
  }

  public abstract void setConsumptionStatus(@Nullable ConsumptionStatus consumptionStatus);

  @Nullable
  public ConsumptionStatus getConsumptionStatus() {
    return mConsumptionStatus;
  }

  public abstract void setXValue(@Nullable String xValue);

  @Nullable
  public String getXValue() {
    return mXValue;
  }

  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot behaves as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewThreeGradeConsumptionStatusDiagramItemBinding>inflateInternal(inflater, R.layout.view_three_grade_consumption_status_diagram_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewThreeGradeConsumptionStatusDiagramItemBinding>inflateInternal(inflater, R.layout.view_three_grade_consumption_status_diagram_item, null, false, component);
  }

  public static ViewThreeGradeConsumptionStatusDiagramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThreeGradeConsumptionStatusDiagramItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewThreeGradeConsumptionStatusDiagramItemBinding)bind(component, view, R.layout.view_three_grade_consumption_status_diagram_item);
  }
}
