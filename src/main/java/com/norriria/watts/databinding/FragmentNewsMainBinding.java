/*
 * Abstract binding for a news screen layout that exposes a MaterialButton, a ScrollView, a
 * TabLayout, a ViewPager2 and two TextViews as final fields, and keeps a bindable NewsItem in
 * mModel. The constructor only stores the views it is given; subclasses pass them in and implement
 * setModel. Every inflate and bind overload ends in inflateInternal or bind with layout id
 * 2131558525, and the short forms add DataBindingUtil's default component.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norriria.watts.feature.news.NewsItem;

public abstract class FragmentNewsMainBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written by the subclass's setModel and returned unchanged by getModel; it stays null until
     * set.
     */
    @Bindable
    protected NewsItem mModel;

    /**
     * The view arguments are assigned by position, so a subclass must pass them in exactly this
     * order.
     */
    public FragmentNewsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton,
        ScrollView scrollView, TabLayout tabLayout, TextView tvLabel, TextView tvText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton = materialButton;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvLabel = tvLabel;
        this.tvText = tvText;
        this.viewPager = viewPager;
    }

    public abstract void setModel(@Nullable NewsItem model);

    @Nullable
    public NewsItem getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<FragmentNewsMainBinding>inflateInternal(inflater, 2131558525, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsMainBinding>inflateInternal(inflater, 2131558525, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentNewsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id to this type.
        return (FragmentNewsMainBinding)bind(component, view, 2131558525);
    }
}
