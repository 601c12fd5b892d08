/*
 * Declares the view handles and the four bindable values of a menu row: an arrow flag, an icon, a
 * name and a click listener. Callers get an instance through inflate or bind, and every overload
 * ends in ViewDataBinding with one fixed layout id. Values are then pushed through the abstract
 * setters, which ViewMenuRowItemBindingImpl implements. The getters here return the last values
 * those setters stored.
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

public abstract class ViewMenuRowItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivArrowRight;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.FrameLayout ivIconParent;
    @NonNull
    public final android.widget.TextView tvCurrencyCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wMenuItem;
    /**
     * These fields back the getters. They stay null until a setter runs, and the subclass reads
     * them when it writes to the views.
     */
    @Bindable
    protected Boolean mHasArrowRight;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected String mName;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    /**
     * The view handles are stored once and never reassigned; the subclass passes them in from the
     * array that mapBindings fills.
     */
    public ViewMenuRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrowRight
        , android.widget.ImageView ivIcon
        , android.widget.FrameLayout ivIconParent
        , android.widget.TextView tvCurrencyCode
        , androidx.constraintlayout.widget.ConstraintLayout wMenuItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivIcon = ivIcon;
        this.ivIconParent = ivIconParent;
        this.tvCurrencyCode = tvCurrencyCode;
        this.wMenuItem = wMenuItem;
    }
    public abstract void setHasArrowRight(@Nullable Boolean HasArrowRight);
    @Nullable
    public Boolean getHasArrowRight() {
        return mHasArrowRight;
    }
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ViewMenuRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, so this behaves like the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMenuRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached (root null, attachToRoot false), and it is
        // up to the caller to add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuRowItemBinding>inflateInternal(inflater, 2131558693, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewMenuRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuRowItemBinding>inflateInternal(inflater, 2131558693, root, attachToRoot, component);
    }
    public static ViewMenuRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMenuRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The id-based bind returns a ViewDataBinding, which is cast to this type; inflate uses
        // the same integer, which ties both paths to one layout.
        return (ViewMenuRowItemBinding)bind(component, view, 2131558693);
    }
}
