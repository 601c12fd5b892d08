/*
 * Holds the views of one price-composition row: an icon, a title, a percentage text, and a cost
 * amount view inside a wrapper. Keeps final view references and bindable fields with getters, and
 * leaves the setters abstract for ViewNortaVelPriceCompositionItemBindingImpl. The inflate and
 * bind factories use R.layout.view_electricity_prices_price_composition_item with the default or a
 * given binding component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.customviews.amountview.ExplicitAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

public abstract class ViewNortaVelPriceCompositionItemBinding extends ViewDataBinding {
  @NonNull
  public final ExplicitAmountView avCost;

  @NonNull
  public final LinearLayout avCostWrapper;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable drawable resource id; the concrete binding turns null into 0 before setting the
   * image.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * A primitive, so it reads false until set. The concrete binding passes its negation to the
   * percentage view's visibility adapter.
   */
  @Bindable
  protected boolean mIsPercentageHidden;

  /**
   * Shown with a percent sign appended, e.g. "15" as "15%"; a null value is shown as an empty
   * text.
   */
  @Bindable
  protected String mPercentage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected MeasuredUnit mValue;

  /**
   * Passed unchanged, null included, to the cost view's setUnitRounding.
   */
  @Bindable
  protected Integer mValueUnitRounding;

  /**
   * The views are stored exactly as passed, and _localFieldCount is forwarded to the
   * ViewDataBinding base.
   */
  public ViewNortaVelPriceCompositionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExplicitAmountView avCost, LinearLayout avCostWrapper,
      ImageView ivIcon, TextView tvPercentage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avCost = avCost;
    this.avCostWrapper = avCostWrapper;
    this.ivIcon = ivIcon;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Integer icon);

  public boolean getIsPercentageHidden() {
    return mIsPercentageHidden;
  }

  public abstract void setIsPercentageHidden(boolean isPercentageHidden);

  @Nullable
  public String getPercentage() {
    return mPercentage;
  }

  public abstract void setPercentage(@Nullable String percentage);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public MeasuredUnit getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable MeasuredUnit value);

  @Nullable
  public Integer getValueUnitRounding() {
    return mValueUnitRounding;
  }

  public abstract void setValueUnitRounding(@Nullable Integer valueUnitRounding);

  @NonNull
  public static ViewNortaVelPriceCompositionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewNortaVelPriceCompositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNortaVelPriceCompositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflation without a parent ends here, so the XML layout parameters of the row's root are not
    // applied.
    return ViewDataBinding.<ViewNortaVelPriceCompositionItemBinding>inflateInternal(inflater, R.layout.view_electricity_prices_price_composition_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNortaVelPriceCompositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNortaVelPriceCompositionItemBinding>inflateInternal(inflater, R.layout.view_electricity_prices_price_composition_item, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated row view instead of inflating another.
   */
  public static ViewNortaVelPriceCompositionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNortaVelPriceCompositionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNortaVelPriceCompositionItemBinding)bind(component, view, R.layout.view_electricity_prices_price_composition_item);
  }
}
