/*
 * Typed handle for one consent row: it exposes the row's container, the header, body and date
 * texts, the consent switch and a progress bar, plus the bindable model the row shows. Creation
 * goes through inflate or bind, which use the default binding component when none is given and
 * resolve to the item_consent layout id. setModel is left to the implementation, which stores the
 * model and defers the view updates to a rebind.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.settings.domain.model.ConsentListItem;

/**
 * Binding for item_consent: one consent with its header, body, agreement date and switch; the adapter drives the loading state.
 */
public abstract class ItemConsentBinding extends ViewDataBinding {
  /**
   * Captured by id only; no binding expression writes to it.
   */
  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final TextView tvConsentHeader;

  @NonNull
  public final TextView tvConsentBody;

  @NonNull
  public final TextView tvConsentDate;

  @NonNull
  public final SwitchCompat sConsent;

  /**
   * Also captured by id only; the binding's own rebind never touches it, so its state is whatever
   * code outside sets.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Last model handed to setModel; null until one is set.
   */
  @Bindable
  protected ConsentListItem mModel;

  public ItemConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llConsent, TextView tvConsentHeader, TextView tvConsentBody, TextView tvConsentDate, SwitchCompat sConsent, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConsent = llConsent;
    this.tvConsentHeader = tvConsentHeader;
    this.tvConsentBody = tvConsentBody;
    this.tvConsentDate = tvConsentDate;
    this.sConsent = sConsent;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of updating the
   * views at once.
   */
  public abstract void setModel(@Nullable ConsentListItem model);

  @Nullable
  public ConsentListItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentBinding>inflateInternal(inflater, R.layout.item_consent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsentBinding>inflateInternal(inflater, R.layout.item_consent, null, false, component);
  }

  @Deprecated
  public static ItemConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_consent; the result is cast to this type.
    return (ItemConsentBinding)bind(component, view, R.layout.item_consent);
  }
}
