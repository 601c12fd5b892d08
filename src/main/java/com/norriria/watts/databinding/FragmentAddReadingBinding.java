/*
 * Abstract binding for fragment_add_reading. It exposes thirteen views as public final fields and
 * holds one bindable AddReadingViewModel. The constructor receives the views, already found and
 * cast by the subclass, and stores them. getViewModel returns the stored field, while setViewModel
 * is left to the subclass that writes that field and refreshes the views. Callers obtain an
 * instance through the static bind and inflate overloads, which fall back to DataBindingUtil's
 * default component and call ViewDataBinding's helpers with this layout's id.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.R;
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingViewModel;

public abstract class FragmentAddReadingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReading;

  @NonNull
  public final FrameLayout flBackground;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once.
   */
  @NonNull
  public final Group groupAddMeterSuggestion;

  @NonNull
  public final Group groupDisplayMeters;

  @NonNull
  public final ProgressBar itUsedToBeASpinnerButton;

  @NonNull
  public final ImageView ivMissingMeter;

  @NonNull
  public final MaterialButton mbAdd;

  @NonNull
  public final MaterialButton mbSaveReading;

  @NonNull
  public final Space spaceChin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddMeterSuggestion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewModel is called.
   */
  @Bindable
  protected AddReadingViewModel mViewModel;

  public FragmentAddReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReading, FrameLayout flBackground, Group groupAddMeterSuggestion,
      Group groupDisplayMeters, ProgressBar itUsedToBeASpinnerButton, ImageView ivMissingMeter,
      MaterialButton mbAdd, MaterialButton mbSaveReading, Space spaceChin, TabLayout tabLayout,
      TextView tvAddMeterSuggestion, TextView tvDate, ViewPager2 viewPager) {
    // _localFieldCount sets how many observable slots the base class holds for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReading = etReading;
    this.flBackground = flBackground;
    this.groupAddMeterSuggestion = groupAddMeterSuggestion;
    this.groupDisplayMeters = groupDisplayMeters;
    this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
    this.ivMissingMeter = ivMissingMeter;
    this.mbAdd = mbAdd;
    this.mbSaveReading = mbSaveReading;
    this.spaceChin = spaceChin;
    this.tabLayout = tabLayout;
    this.tvAddMeterSuggestion = tvAddMeterSuggestion;
    this.tvDate = tvDate;
    this.viewPager = viewPager;
  }

  public static FragmentAddReadingBinding bind(@NonNull View view) {
    // Uses the default component; the overload with a component parameter does the real work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AddReadingViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, which may be null.
    return mViewModel;
  }

  /**
   * The implementation must store the model in mViewModel, or getViewModel keeps returning the old
   * one.
   */
  public abstract void setViewModel(@Nullable AddReadingViewModel viewModel);

  @Deprecated
  public static FragmentAddReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_reading.
    return (FragmentAddReadingBinding)bind(component, view, R.layout.fragment_add_reading);
  }

  @Deprecated
  @NonNull
  public static FragmentAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component straight to inflateInternal and casts its result.
    return (FragmentAddReadingBinding)inflateInternal(inflater, R.layout.fragment_add_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, which uses null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached and its layout params are not resolved against
    // a container.
    return (FragmentAddReadingBinding)inflateInternal(inflater, R.layout.fragment_add_reading, null, false, component);
  }
}
