/*
 * Declares the logo, arrow, title and description views of a provider card, along with two
 * bindable inputs: the card to show and the view model that receives taps. Subclasses implement
 * the two setters. The getters return whatever was last set, or null before that. All static
 * inflate and bind overloads go through ViewDataBinding with one shared integer resource id.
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

import com.norriria.watts.feature.meter.presentation.addmeter.ChooseUtilityViewModel;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard;

public abstract class ViewItemProviderCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies the logo and the texts shown on the card.
   */
  @Bindable
  protected ProviderCard mProviderCard;

  /**
   * In the implementation within this package, this is read only when the card is tapped and never
   * used to fill a view.
   */
  @Bindable
  protected ChooseUtilityViewModel mViewModel;

  /**
   * The views arrive already resolved and are kept in final fields. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ViewItemProviderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivNext, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setProviderCard(@Nullable ProviderCard providerCard);

  @Nullable
  public ProviderCard getProviderCard() {
    return mProviderCard;
  }

  public abstract void setViewModel(@Nullable ChooseUtilityViewModel viewModel);

  @Nullable
  public ChooseUtilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItemProviderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemProviderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as the single-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProviderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemProviderCardBinding>inflateInternal(inflater, 2131558687, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemProviderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ViewItemProviderCardBinding>inflateInternal(inflater, 2131558687, null, false, component);
  }

  public static ViewItemProviderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProviderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast relies on that view coming from the layout this class
    // matches.
    return (ViewItemProviderCardBinding)bind(component, view, 2131558687);
  }
}
