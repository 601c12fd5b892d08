/*
 * Binds the view_spinner_alike_dropdown_with_hint layout. Its root ConstraintLayout, dropdown
 * image and result text view are exposed as final fields for callers to set directly, since the
 * layout declares no bindable variables. The static inflate and bind factories pass this layout's
 * resource id and a binding component to ViewDataBinding, which returns an instance of the
 * concrete binding.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class ViewSpinnerAlikeDropdownWithHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTextWithImage;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final TextView tvDropdownResult;

  /**
   * clTextWithImage is the layout's root view: the subclass passes mapping slot 0 here.
   */
  public ViewSpinnerAlikeDropdownWithHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTextWithImage, ImageView ivDropdown,
      TextView tvDropdownResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTextWithImage = clTextWithImage;
    this.ivDropdown = ivDropdown;
    this.tvDropdownResult = tvDropdownResult;
  }

  @NonNull
  public static ViewSpinnerAlikeDropdownWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpinnerAlikeDropdownWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpinnerAlikeDropdownWithHintBinding>inflateInternal(inflater, R.layout.view_spinner_alike_dropdown_with_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpinnerAlikeDropdownWithHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpinnerAlikeDropdownWithHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root's layout params are not resolved
    // against a parent and the caller must add the root itself.
    return ViewDataBinding.<ViewSpinnerAlikeDropdownWithHintBinding>inflateInternal(inflater, R.layout.view_spinner_alike_dropdown_with_hint, null, false, component);
  }

  public static ViewSpinnerAlikeDropdownWithHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpinnerAlikeDropdownWithHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated root of this layout instead of inflating; the cast holds only
    // when the view came from this layout.
    return (ViewSpinnerAlikeDropdownWithHintBinding)bind(component, view, R.layout.view_spinner_alike_dropdown_with_hint);
  }
}
