/*
 * Declares the typed binding for the fragment_location_details layout. It holds final references
 * to the confirm button, the two text inputs, the housing-type list and their labels, plus the
 * AddLocationViewModel they display. All static inflate and bind overloads funnel into
 * ViewDataBinding with that one layout id and return the concrete subclass, which implements
 * setViewModel. Callers inflate or bind first and then assign the model; getViewModel returns null
 * until then.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel;

public abstract class FragmentLocationDetailsBinding extends  ViewDataBinding {
    @NonNull
    public final MaterialButton bConfirm;
  
    @NonNull
    public final EditText etInhabitants;
  
    @NonNull
    public final EditText etSize;
  
    @NonNull
    public final RecyclerView rvHousingType;
  
    @NonNull
    public final TextView tvInhabitantsLabel;
  
    @NonNull
    public final TextView tvSizeLabel;
  
  /**
   * Kept in the base so getViewModel works for any subclass; the subclass assigns it in
   * setViewModel before scheduling a rebind.
   */
  @Bindable
  protected AddLocationViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable slots that subclass may register.
   */
  public FragmentLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bConfirm, EditText etInhabitants, EditText etSize, RecyclerView rvHousingType,
      TextView tvInhabitantsLabel, TextView tvSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.etInhabitants = etInhabitants;
    this.etSize = etSize;
    this.rvHousingType = rvHousingType;
    this.tvInhabitantsLabel = tvInhabitantsLabel;
    this.tvSizeLabel = tvSizeLabel;
  }

  /**
   * FragmentLocationDetailsBindingImpl stores the model, marks bit 0x8 dirty and requests a
   * rebind; a null model leaves the bound fields empty and the confirm button disabled.
   */
  public abstract void setViewModel(@Nullable AddLocationViewModel viewModel);

  @Nullable
  public AddLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default binding component, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewModelComponent) {
    return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, com.norriria.watts.R.layout.fragment_location_details, null, false, viewModelComponent);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object viewModelComponent) {
    return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, com.norriria.watts.R.layout.fragment_location_details, root, attachToRoot, viewModelComponent);  }

  /**
   * Builds the binding for a view that was already inflated from fragment_location_details, using
   * the default component.
   */
  public static FragmentLocationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDetailsBinding bind(@NonNull View view, @Nullable Object viewModelComponent) {
    return (FragmentLocationDetailsBinding)bind(viewModelComponent, view, com.norriria.watts.R.layout.fragment_location_details);
  }
}
