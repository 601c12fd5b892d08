/*
 * Abstract binding for a layout that holds one ImageView, ivVectorImage, and keeps a bindable
 * NewsItem in mModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with layout id 2131558524. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setModel, and getModel returns whatever
 * was last set, or null before that.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.feature.news.NewsItem;

public abstract class FragmentNewsChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVectorImage;

    @Bindable
    protected NewsItem mModel;

    public FragmentNewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVectorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVectorImage = ivVectorImage;
    }

    public abstract void setModel(@Nullable NewsItem model);

    @Nullable
    public NewsItem getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return ViewDataBinding.<FragmentNewsChildBinding>inflateInternal(inflater, 2131558524, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsChildBinding>inflateInternal(inflater, 2131558524, root, attachToRoot, component);
    }

    public static FragmentNewsChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsChildBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding for the given layout id, which is cast here to this type.
        return (FragmentNewsChildBinding)bind(component, view, 2131558524);
    }
}
