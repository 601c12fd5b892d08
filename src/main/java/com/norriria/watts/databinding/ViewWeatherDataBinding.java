/*
 * Declares the binding for the weather card layout. It holds nine view references that are fixed
 * at construction, plus four nullable Double values that the implementing setters store and the
 * getters read back. Static factories either inflate view_weather_data or attach to a view that
 * was already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, and those hand the layout resource to ViewDataBinding,
 * which builds the binding.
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

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;

public abstract class ViewWeatherDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcwWeatherData;

  @NonNull
  public final TextView tvHeaderWeatherDetails;

  @NonNull
  public final TextView tvMinMaxTemp;

  @NonNull
  public final TextView tvMinMaxTempLabel;

  @NonNull
  public final TextView tvSunHours;

  @NonNull
  public final TextView tvSunHoursLabel;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindSpeedLabel;

  @NonNull
  public final TextView tvWindSpeedUnits;

  @Bindable
  protected Double mMaximumTemperature;

  @Bindable
  protected Double mMinimalTemperature;

  @Bindable
  protected Double mSunHours;

  @Bindable
  protected Double mWindSpeed;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount tells ViewDataBinding
   * how many observed fields this binding tracks.
   */
  public ViewWeatherDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcwWeatherData, TextView tvHeaderWeatherDetails, TextView tvMinMaxTemp,
      TextView tvMinMaxTempLabel, TextView tvSunHours, TextView tvSunHoursLabel,
      TextView tvWindSpeed, TextView tvWindSpeedLabel, TextView tvWindSpeedUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcwWeatherData = mcwWeatherData;
    this.tvHeaderWeatherDetails = tvHeaderWeatherDetails;
    this.tvMinMaxTemp = tvMinMaxTemp;
    this.tvMinMaxTempLabel = tvMinMaxTempLabel;
    this.tvSunHours = tvSunHours;
    this.tvSunHoursLabel = tvSunHoursLabel;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindSpeedLabel = tvWindSpeedLabel;
    this.tvWindSpeedUnits = tvWindSpeedUnits;
  }

  /**
   * Left abstract so the implementation can store the value, mark it dirty and schedule a rebind;
   * the getter below only reads the stored field.
   */
  public abstract void setMaximumTemperature(@Nullable Double maximumTemperature);

  @Nullable
  public Double getMaximumTemperature() {
    return mMaximumTemperature;
  }

  public abstract void setMinimalTemperature(@Nullable Double minimalTemperature);

  @Nullable
  public Double getMinimalTemperature() {
    return mMinimalTemperature;
  }

  public abstract void setSunHours(@Nullable Double sunHours);

  @Nullable
  public Double getSunHours() {
    return mSunHours;
  }

  public abstract void setWindSpeed(@Nullable Double windSpeed);

  @Nullable
  public Double getWindSpeed() {
    return mWindSpeed;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true the inflated card is added to root, and
   * when false root only supplies layout parameters.
   */
  @NonNull
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_weather_data and returns the binding created for that
    // layout with the given component.
    return ViewDataBinding.<ViewWeatherDataBinding>inflateInternal(inflater, R.layout.view_weather_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWeatherDataBinding>inflateInternal(inflater, R.layout.view_weather_data, null, false, component);
  }

  /**
   * Use this when view_weather_data was inflated elsewhere; the view passed in should be that
   * layout's root, because the result is cast to this binding type.
   */
  public static ViewWeatherDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWeatherDataBinding)ViewDataBinding.bind(component, view, R.layout.view_weather_data);
  }
}
