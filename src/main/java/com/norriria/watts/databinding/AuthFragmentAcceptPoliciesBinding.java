/*
 * Holds references to the accept-policies layout's close button, two switches and accept button,
 * and offers static inflate and bind entry points for R.layout.auth_fragment_accept_policies. It
 * declares no view-model variable, so callers read and wire the views themselves. Overloads
 * without a component pass the library's default component to the component overloads, which call
 * ViewDataBinding.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public abstract class AuthFragmentAcceptPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final Button bAccept;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Nothing in this binding reads or sets the switches' checked state.
   */
  @NonNull
  public final Switch sAcceptMarketingConsent;

  @NonNull
  public final Switch sAcceptPolicies;

  /**
   * The subclass passes 0 as _localFieldCount because nothing here is observed.
   */
  public AuthFragmentAcceptPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bAccept, ImageButton ibClose, Switch sAcceptMarketingConsent,
      Switch sAcceptPolicies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAccept = bAccept;
    this.ibClose = ibClose;
    this.sAcceptMarketingConsent = sAcceptMarketingConsent;
    this.sAcceptPolicies = sAcceptPolicies;
  }

  @NonNull
  public static AuthFragmentAcceptPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthFragmentAcceptPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFragmentAcceptPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthFragmentAcceptPoliciesBinding>inflateInternal(inflater, R.layout.auth_fragment_accept_policies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthFragmentAcceptPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<AuthFragmentAcceptPoliciesBinding>inflateInternal(inflater, R.layout.auth_fragment_accept_policies, null, false, component);
  }

  public static AuthFragmentAcceptPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthFragmentAcceptPoliciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AuthFragmentAcceptPoliciesBinding)bind(component, view, R.layout.auth_fragment_accept_policies);
  }
}
