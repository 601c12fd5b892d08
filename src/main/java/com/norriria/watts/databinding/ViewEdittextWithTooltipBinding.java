/*
 * Gives typed access to an input field and an info icon inside a constraint layout, through
 * factories that inflate that layout or bind to an existing view. No bindable variables are
 * declared, so the binding only supplies view references, and reading or writing the field's text
 * is left to callers.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEdittextWithTooltipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditTextWithImage;

  @NonNull
  public final EditText etInputField;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Keeps the three references the implementation supplies.
   */
  public ViewEdittextWithTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEditTextWithImage, EditText etInputField,
      ImageView ivInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditTextWithImage = clEditTextWithImage;
    this.etInputField = etInputField;
    this.ivInfo = ivInfo;
  }

  public static ViewEdittextWithTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEdittextWithTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Shares its fixed integer with every inflate overload below.
    return (ViewEdittextWithTooltipBinding)bind(component, view, 2131558664);
  }

  @NonNull
  public static ViewEdittextWithTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEdittextWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEdittextWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewEdittextWithTooltipBinding)inflateInternal(inflater, 2131558664, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEdittextWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout parameters are applied to the inflated root.
    return (ViewEdittextWithTooltipBinding)inflateInternal(inflater, 2131558664, null, false, component);
  }
}
