/*
 * Wraps a layout whose only exposed view is a separator View, with no bindable values. The inflate
 * and bind overloads pass the default DataBindingComponent when none is given, and all of them end
 * in ViewDataBinding with the same layout id. The concrete binding work is in
 * ViewMeterReadingsSeperatorBindingImpl.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMeterReadingsSeperatorBinding extends ViewDataBinding {

    @NonNull
    public final View viewSeparator;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0, and its
     * onFieldChange reports no changes.
     */
    public ViewMeterReadingsSeperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View viewSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static ViewMeterReadingsSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMeterReadingsSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMeterReadingsSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; callers that need a container use the four-argument
        // form.
        return ViewDataBinding.<ViewMeterReadingsSeperatorBinding>inflateInternal(inflater, 2131558695, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewMeterReadingsSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMeterReadingsSeperatorBinding>inflateInternal(inflater, 2131558695, root, attachToRoot, component);
    }
    public static ViewMeterReadingsSeperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeterReadingsSeperatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type.
        return (ViewMeterReadingsSeperatorBinding)bind(component, view, 2131558695);
    }
}
