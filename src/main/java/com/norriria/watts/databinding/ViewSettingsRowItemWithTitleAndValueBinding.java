/*
 * Typed holder for a settings row layout that shows a title, a value text and an arrow image, and
 * that reacts to clicks. It keeps the three bindable values, display, onClick and title, as
 * protected fields. Subclasses must supply the setters, while the getters here just return the
 * fields. The static factories inflate or bind the layout, and any overload without a binding
 * component uses DataBindingUtil.getDefaultComponent().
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

public abstract class ViewSettingsRowItemWithTitleAndValueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvDisplay;
    @NonNull
    public final TextView tvTitle;
    /**
     * These fields are written by the subclass setters. The getters read them without taking the
     * lock that guards the dirty bits.
     */
    @Bindable
    protected String mDisplay;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mTitle;
    public ViewSettingsRowItemWithTitleAndValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , TextView tvDisplay
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvDisplay = tvDisplay;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementing subclass stores the value, sets its own dirty bit, fires
     * notifyPropertyChanged and requests a rebind.
     */
    public abstract void setDisplay(@Nullable String Display);
    @Nullable
    public String getDisplay() {
        return mDisplay;
    }
    /**
     * A null listener is allowed, and it is passed on unchanged to the row's root view.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ViewSettingsRowItemWithTitleAndValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSettingsRowItemWithTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The view is inflated detached from any parent, so the caller must add it to a layout.
        return (ViewSettingsRowItemWithTitleAndValueBinding)ViewDataBinding.inflateInternal(inflater, 2131558702, null, false, bindingComponent);
    }
    @NonNull
    public static ViewSettingsRowItemWithTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSettingsRowItemWithTitleAndValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root during inflation.
        return (ViewSettingsRowItemWithTitleAndValueBinding)ViewDataBinding.inflateInternal(inflater, 2131558702, root, attachToRoot, bindingComponent);
    }
    public static ViewSettingsRowItemWithTitleAndValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSettingsRowItemWithTitleAndValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated, for the same layout id the inflate overloads
        // use.
        return (ViewSettingsRowItemWithTitleAndValueBinding)ViewDataBinding.bind(bindingComponent, view, 2131558702);
    }
}
