/*
 * Binds a text-input layout with an autocomplete field, an info image and a ConstraintLayout, each
 * exposed as a final field that the constructor sets once. The static methods either inflate
 * R.layout.view_autocompletetextview_with_tooltip or wrap an existing view, all through
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. The subclass locates the three views, including the
 * ConstraintLayout, which it takes from the first root.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ViewAutocompletetextviewWithTooltipBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvInputField;

  /**
   * Unlike in the single-root bindings, this ConstraintLayout is exposed as a field; the subclass
   * fills it from slot 0 of its collected views.
   */
  @NonNull
  public final ConstraintLayout clEditTextWithImage;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Receives views that the subclass has already cast from its collected array; the fields are
   * final, so they cannot be swapped after construction.
   */
  public ViewAutocompletetextviewWithTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvInputField,
      ConstraintLayout clEditTextWithImage, ImageView ivInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvInputField = actvInputField;
    this.clEditTextWithImage = clEditTextWithImage;
    this.ivInfo = ivInfo;
  }

  @NonNull
  public static ViewAutocompletetextviewWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutocompletetextviewWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAutocompletetextviewWithTooltipBinding>inflateInternal(inflater, R.layout.view_autocompletetextview_with_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAutocompletetextviewWithTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAutocompletetextviewWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view.
    return ViewDataBinding.<ViewAutocompletetextviewWithTooltipBinding>inflateInternal(inflater, R.layout.view_autocompletetextview_with_tooltip, null, false, component);
  }

  public static ViewAutocompletetextviewWithTooltipBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAutocompletetextviewWithTooltipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding's static bind with this layout id and casts it.
    return (ViewAutocompletetextviewWithTooltipBinding)bind(component, view, R.layout.view_autocompletetextview_with_tooltip);
  }
}
