/*
 * Declares the menu screen's binding: final references to its views and nested row bindings, fixed
 * once by the constructor, plus a bindable MenuViewModel slot that a subclass fills through
 * setViewmodel. The static inflate and bind methods all reach ViewDataBinding with one layout id,
 * so every path yields the binding for that layout. The overloads without a component supply
 * DataBindingUtil's default one.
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

import com.norriria.watts.feature.menu.presentation.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * One selector row uses the switcher item binding, and every other row except the plain View
   * uses ViewMenuRowItemBinding. Row contents are therefore reached through these nested bindings
   * rather than directly.
   */
  @NonNull
  public final ViewMenuRowSwitcherItemBinding clMeasureSelector;

  @NonNull
  public final ViewMenuRowItemBinding clVelvoNexSelector;

  @NonNull
  public final View vAppBarBottomLine;

  @NonNull
  public final ViewMenuRowItemBinding wAboutWatts;

  @NonNull
  public final ViewMenuRowItemBinding wEnergyBills;

  @NonNull
  public final ViewMenuRowItemBinding wHelp;

  @NonNull
  public final ViewMenuRowItemBinding wHomegrid;

  @NonNull
  public final ViewMenuRowItemBinding wLogOut;

  @NonNull
  public final ViewMenuRowItemBinding wMessageList;

  @NonNull
  public final ViewMenuRowItemBinding wNewMessage;

  @NonNull
  public final ViewMenuRowItemBinding wNews;

  @NonNull
  public final ViewMenuRowItemBinding wNotificationRules;

  @NonNull
  public final ViewMenuRowItemBinding wNotifications;

  @NonNull
  public final ViewMenuRowItemBinding wSettings;

  @NonNull
  public final ViewMenuRowItemBinding wSmartControl;

  @NonNull
  public final ViewMenuRowItemBinding wValtaNex;

  /**
   * Null until setViewmodel runs in a subclass. getViewmodel returns it as is.
   */
  @Bindable
  protected MenuViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks and is passed
   * straight to ViewDataBinding. The remaining arguments are stored in the matching final fields.
   */
  public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMenuRowSwitcherItemBinding clMeasureSelector, ViewMenuRowItemBinding clVelvoNexSelector,
      View vAppBarBottomLine, ViewMenuRowItemBinding wAboutWatts,
      ViewMenuRowItemBinding wEnergyBills, ViewMenuRowItemBinding wHelp,
      ViewMenuRowItemBinding wHomegrid, ViewMenuRowItemBinding wLogOut,
      ViewMenuRowItemBinding wMessageList, ViewMenuRowItemBinding wNewMessage,
      ViewMenuRowItemBinding wNews, ViewMenuRowItemBinding wNotificationRules,
      ViewMenuRowItemBinding wNotifications, ViewMenuRowItemBinding wSettings,
      ViewMenuRowItemBinding wSmartControl, ViewMenuRowItemBinding wValtaNex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeasureSelector = clMeasureSelector;
    this.clVelvoNexSelector = clVelvoNexSelector;
    this.vAppBarBottomLine = vAppBarBottomLine;
    this.wAboutWatts = wAboutWatts;
    this.wEnergyBills = wEnergyBills;
    this.wHelp = wHelp;
    this.wHomegrid = wHomegrid;
    this.wLogOut = wLogOut;
    this.wMessageList = wMessageList;
    this.wNewMessage = wNewMessage;
    this.wNews = wNews;
    this.wNotificationRules = wNotificationRules;
    this.wNotifications = wNotifications;
    this.wSettings = wSettings;
    this.wSmartControl = wSmartControl;
    this.wValtaNex = wValtaNex;
  }

  /**
   * The name is setViewmodel with a lowercase m, unlike setViewModel in the other bindings here,
   * so callers must use this exact spelling.
   */
  public abstract void setViewmodel(@Nullable MenuViewModel viewmodel);

  @Nullable
  public MenuViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in each inflate and bind call in this class, so a change to it
    // must be made in all three places.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, 2131558521, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must place getRoot() into a view
    // hierarchy.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, 2131558521, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, 2131558521);
  }
}
