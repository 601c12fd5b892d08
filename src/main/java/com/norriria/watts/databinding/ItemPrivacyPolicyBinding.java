/*
 * Exposes the privacy policy row's icon, arrow and name views plus the PrivacyPolicyItem model
 * they display, and offers inflate and bind factories for that layout. Factory calls without a
 * component use DataBindingUtil's default and end in ViewDataBinding helpers with one shared
 * layout id. The model is kept in mModel. The subclass's setModel stores it and schedules a
 * rebind, while getModel simply reads the field and returns null until a model is set.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem;

public abstract class ItemPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubPolicyArrowRight;

  @NonNull
  public final ImageView ivSubPolicyIcon;

  @NonNull
  public final TextView tvSubPolicyName;

  @Bindable
  protected PrivacyPolicyItem mModel;

  /**
   * The views are handed in by the subclass in arrow, icon, name order, which is not the order of
   * their mapped slots.
   */
  public ItemPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubPolicyArrowRight, ImageView ivSubPolicyIcon, TextView tvSubPolicyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubPolicyArrowRight = ivSubPolicyArrowRight;
    this.ivSubPolicyIcon = ivSubPolicyIcon;
    this.tvSubPolicyName = tvSubPolicyName;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind; a null model is
   * allowed and clears what the views receive.
   */
  public abstract void setModel(@Nullable PrivacyPolicyItem model);

  @Nullable
  public PrivacyPolicyItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrivacyPolicyBinding>inflateInternal(inflater, 2131558568, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivacyPolicyBinding>inflateInternal(inflater, 2131558568, root, attachToRoot, component);
  }

  public static ItemPrivacyPolicyBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view with this layout's id and casts it to this type.
    return (ItemPrivacyPolicyBinding)bind(component, view, 2131558568);
  }
}
