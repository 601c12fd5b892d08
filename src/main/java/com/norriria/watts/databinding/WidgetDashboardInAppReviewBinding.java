/*
 * Holds typed references to the six views of the in-app review dashboard card: a close icon, yes
 * and no buttons, the card itself and two text views. Its static entry points either inflate the
 * widget_dashboard_in_app_review layout or attach to a view already inflated from it. The
 * overloads without a component fall through to the overloads that take DataBindingUtil's default
 * component. The concrete subclass fills the final fields once through the constructor, and they
 * are never reassigned.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;

public abstract class WidgetDashboardInAppReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton mbNo;

  @NonNull
  public final MaterialButton mbYes;

  @NonNull
  public final MaterialCardView mcwInAppReview;

  @NonNull
  public final TextView tvInAppReviewExplanation;

  @NonNull
  public final TextView tvInAppReviewHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the in-app review
   * implementation passes 0 because it has no model to watch.
   */
  public WidgetDashboardInAppReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, MaterialButton mbNo, MaterialButton mbYes,
      MaterialCardView mcwInAppReview, TextView tvInAppReviewExplanation,
      TextView tvInAppReviewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.mbNo = mbNo;
    this.mbYes = mbYes;
    this.mcwInAppReview = mcwInAppReview;
    this.tvInAppReviewExplanation = tvInAppReviewExplanation;
    this.tvInAppReviewHeader = tvInAppReviewHeader;
  }

  @NonNull
  public static WidgetDashboardInAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardInAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached, so its root view
    // gets no parent layout params.
    return ViewDataBinding.<WidgetDashboardInAppReviewBinding>inflateInternal(inflater, R.layout.widget_dashboard_in_app_review, null, false, component);
  }

  @NonNull
  public static WidgetDashboardInAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetDashboardInAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDashboardInAppReviewBinding>inflateInternal(inflater, R.layout.widget_dashboard_in_app_review, root, attachToRoot, component);
  }

  public static WidgetDashboardInAppReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDashboardInAppReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // the library's general return type to this class.
    return (WidgetDashboardInAppReviewBinding)bind(component, view, R.layout.widget_dashboard_in_app_review);
  }
}
