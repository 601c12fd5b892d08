/*
 * Declares the abstract binding for a swipeable reading row: a swipe layout root, a right-hand
 * text view and the nested binding of the included reading row. It has no bindable values of its
 * own, so data for the row goes through the nested dragItem binding. Every static bind and inflate
 * overload ends in one of the deprecated ones, which name this layout and cast the result.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemManualMetersReadingSwipeBinding extends ViewDataBinding {
  /**
   * This is the included row's own binding, so setters such as setReading are called on this
   * field, not on the outer binding.
   */
  @NonNull
  public final ItemManualMetersReadingBinding dragItem;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * The local field count is what lets the subclass observe the nested binding; the implementation
   * passes 1.
   */
  public ItemManualMetersReadingSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemManualMetersReadingBinding dragItem, TextView rightView,
      SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragItem = dragItem;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ItemManualMetersReadingSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManualMetersReadingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersReadingSwipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemManualMetersReadingSwipeBinding)bind(component, view, R.layout.item_manual_meters_reading_swipe);
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersReadingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemManualMetersReadingSwipeBinding)inflateInternal(inflater, R.layout.item_manual_meters_reading_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualMetersReadingSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManualMetersReadingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view.
    return (ItemManualMetersReadingSwipeBinding)inflateInternal(inflater, R.layout.item_manual_meters_reading_swipe, null, false, component);
  }
}
