/*
 * Abstract binding for the summer house location row layout. It holds three bindable values that
 * the concrete subclass reads: a select listener, a selected-state callback and a location.
 * Getters return those fields, while setters are abstract so the subclass can mark dirty bits and
 * schedule a rebind. Static inflate and bind factories tie the
 * view_item_location_select_summer_house layout to this type.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.user.domain.model.Location;

public abstract class ViewItemLocationSelectSummerHouseBinding extends ViewDataBinding {
  /**
   * Called with the location when the row is clicked; the subclass reads it at click time.
   */
  @Bindable
  protected LocationSelect.LocationsAdapter.OnSelectListener mOnSelectListener;

  /**
   * Asked whether the current location is selected; when it is null the row shows as unselected.
   */
  @Bindable
  protected LocationSelect.LocationsAdapter.IsSelectCallback mIsSelectedCallback;

  /**
   * Supplies the row's name and is passed to both callbacks; it may be null.
   */
  @Bindable
  protected Location mLocation;

  public ViewItemLocationSelectSummerHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnSelectListener(@Nullable LocationSelect.LocationsAdapter.OnSelectListener onSelectListener);

  @Nullable
  public LocationSelect.LocationsAdapter.OnSelectListener getOnSelectListener() {
    return mOnSelectListener;
  }

  public abstract void setIsSelectedCallback(@Nullable LocationSelect.LocationsAdapter.IsSelectCallback isSelectedCallback);

  @Nullable
  public LocationSelect.LocationsAdapter.IsSelectCallback getIsSelectedCallback() {
    return mIsSelectedCallback;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  @Deprecated
  public static ViewItemLocationSelectSummerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the summer house layout under the given parent and returns the binding typed as
    // this class.
    return ViewDataBinding.<ViewItemLocationSelectSummerHouseBinding>inflateInternal(inflater, R.layout.view_item_location_select_summer_house, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemLocationSelectSummerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemLocationSelectSummerHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemLocationSelectSummerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemLocationSelectSummerHouseBinding>inflateInternal(inflater, R.layout.view_item_location_select_summer_house, null, false, component);
  }

  @Deprecated
  public static ViewItemLocationSelectSummerHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from view_item_location_select_summer_house so the result matches this
    // type.
    return (ViewItemLocationSelectSummerHouseBinding)bind(component, view, R.layout.view_item_location_select_summer_house);
  }

  public static ViewItemLocationSelectSummerHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
