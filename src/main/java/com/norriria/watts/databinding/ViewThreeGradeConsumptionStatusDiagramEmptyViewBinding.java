/*
 * Binds the view_three_grade_consumption_status_diagram_empty_view layout, which exposes no named
 * views and no variables, so the class adds nothing beyond construction. The static inflate and
 * bind factories pass the layout resource id and a binding component to ViewDataBinding. Callers
 * reach the views only through getRoot().
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding extends ViewDataBinding {
  /**
   * Only the local field count is forwarded; there are no views to store.
   */
  public ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; use it instead of the deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding>inflateInternal(inflater, R.layout.view_three_grade_consumption_status_diagram_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached from any parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding>inflateInternal(inflater, R.layout.view_three_grade_consumption_status_diagram_empty_view, null, false, component);
  }

  public static ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (ViewThreeGradeConsumptionStatusDiagramEmptyViewBinding)bind(component, view, R.layout.view_three_grade_consumption_status_diagram_empty_view);
  }
}
