/*
 * Binds a loading-screen dialog layout that exposes no child views and no variables, so the
 * binding only carries the root view. The static inflate methods build the hierarchy from
 * R.layout.utils_dialog_loading_screen, and bind wraps a view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * deprecated ones that do the work.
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

public abstract class UtilsDialogLoadingScreenBinding extends ViewDataBinding {
  /**
   * No view fields are stored here; the subclass passes 0 local fields.
   */
  public UtilsDialogLoadingScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UtilsDialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtilsDialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<UtilsDialogLoadingScreenBinding>inflateInternal(inflater, R.layout.utils_dialog_loading_screen, root, attachToRoot, component);
  }

  @NonNull
  public static UtilsDialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtilsDialogLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<UtilsDialogLoadingScreenBinding>inflateInternal(inflater, R.layout.utils_dialog_loading_screen, null, false, component);
  }

  public static UtilsDialogLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtilsDialogLoadingScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
    return (UtilsDialogLoadingScreenBinding)bind(component, view, R.layout.utils_dialog_loading_screen);
  }
}
