/*
 * Declares the binding surface for a legal-agreement list row: two text views, header and body,
 * plus a bindable model slot whose setter a subclass supplies. Every static inflate and bind
 * factory ends in ViewDataBinding with one fixed layout resource id, so callers get an instance
 * tied to that layout. The overloads without a component fill in DataBindingUtil's default
 * component before delegating.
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

import com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem;

public abstract class ItemLegalAgreementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @Bindable
  protected LegalAgreementListItem mModel;

  public ItemLegalAgreementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
  }

  /**
   * Implementations must store the model and schedule a rebind; a null model leaves both text
   * views bound to null text.
   */
  public abstract void setModel(@Nullable LegalAgreementListItem model);

  @Nullable
  public LegalAgreementListItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLegalAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLegalAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, so the caller decides
    // where to add it.
    return ViewDataBinding.<ItemLegalAgreementDetailsBinding>inflateInternal(inflater, 2131558559, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLegalAgreementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalAgreementDetailsBinding>inflateInternal(inflater, 2131558559, root, attachToRoot, component);
  }

  public static ItemLegalAgreementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalAgreementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's lookup result for this layout id to this row's binding type.
    return (ItemLegalAgreementDetailsBinding)bind(component, view, 2131558559);
  }
}
