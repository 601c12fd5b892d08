/*
 * Declares the view-model slot and three views for one layout: a ProgressBar, a RecyclerView and a
 * TextView, plus static inflate and bind entry points that all use one layout resource id. The
 * constructor only stores the views, and the subclass supplies setViewModel and decides what the
 * views display. Overloads without a component use DataBindingUtil's default, and the deprecated
 * overloads do the work through inflateInternal or the base bind.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsViewModel;

/**
 * FragmentComparedToOthersDetailsBindingImpl is the concrete subclass that passes the views to
 * this constructor.
 */
public abstract class FragmentComparedToOthersDetailsBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and written by the subclass's setViewModel, which also notifies
     * listeners of the change.
     */
    @Bindable
    protected ComparedToOthersDetailsViewModel mViewModel;
    @NonNull
    public final ProgressBar pbLoadingData;
    @NonNull
    public final RecyclerView rvComparedToOthers;
    @NonNull
    public final TextView tvDataCompletionWarning;
    /**
     * _localFieldCount goes straight to the base class, which sizes its table of observed fields
     * from it.
     */
    public FragmentComparedToOthersDetailsBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, ProgressBar pbLoadingData, RecyclerView rvComparedToOthers,
                                                     TextView tvDataCompletionWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoadingData = pbLoadingData;
        this.rvComparedToOthers = rvComparedToOthers;
        this.tvDataCompletionWarning = tvDataCompletionWarning;
    }

    public abstract void setViewModel(@Nullable ComparedToOthersDetailsViewModel viewModel);

    @Nullable
    public ComparedToOthersDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentComparedToOthersDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; every inflate path ends in inflateInternal with the
        // same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComparedToOthersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentComparedToOthersDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // A null parent and attachToRoot false mean the view is inflated on its own and the caller
        // attaches it.
        return ViewDataBinding.<FragmentComparedToOthersDetailsBinding>inflateInternal(inflater, 2131558496, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentComparedToOthersDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentComparedToOthersDetailsBinding>inflateInternal(inflater, 2131558496, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, using the default component; the overload below casts
     * the base bind result to this type.
     */
    public static FragmentComparedToOthersDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
                                                    @Deprecated
    public static FragmentComparedToOthersDetailsBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        return (FragmentComparedToOthersDetailsBinding)bind(component, view, 2131558496);
    }
}
