/*
 * Typed holder for the location list item layout, holding its location-type image and its location
 * text. The static factories inflate that layout or wrap a view that already exists. Each overload
 * without a binding component uses DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one, and the ViewDataBinding that comes back is cast to this
 * type.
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

public abstract class ViewSelectLocationLocationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocationTypeForeground;
    @NonNull
    public final TextView tvLocation;
    /**
     * Stores the two views found by the subclass; _localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    public ViewSelectLocationLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLocationTypeForeground
        , TextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocationTypeForeground = ivLocationTypeForeground;
        this.tvLocation = tvLocation;
    }
    @NonNull
    public static ViewSelectLocationLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSelectLocationLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The view is inflated detached: a null parent and attach false mean no layout parameters
        // come from a parent.
        return (ViewSelectLocationLocationItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558700, null, false, bindingComponent);
    }
    @NonNull
    public static ViewSelectLocationLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and root with attachToRoot to decide where the new
        // view goes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSelectLocationLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSelectLocationLocationItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558700, root, attachToRoot, bindingComponent);
    }
    public static ViewSelectLocationLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSelectLocationLocationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated, tying it to the same layout id the inflate
        // overloads use.
        return (ViewSelectLocationLocationItemBinding)ViewDataBinding.bind(bindingComponent, view, 2131558700);
    }
}
