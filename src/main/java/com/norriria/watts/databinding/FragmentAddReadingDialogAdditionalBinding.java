/*
 * Declares the views and bindable variables of the additional-reading dialog layout, with static
 * factories that inflate or bind that layout and return the concrete binding. The getters return
 * the protected fields. The setters are abstract, so a subclass must store the value and schedule
 * the rebind. Every factory uses the same layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingAdditionalViewModel;

public abstract class FragmentAddReadingDialogAdditionalBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReading;
    @NonNull
    public final ProgressBar itUsedToBeASpinnerButton;
    @NonNull
    public final MaterialButton mbSaveReading;
    @NonNull
    public final Space spaceChin;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final WidgetAddReadingAdditionalMeterBinding wMeter;
    /**
     * These three variables are meant to be written only through the abstract setters, which also
     * send a change notice and request a rebind.
     */
    @Bindable
    protected Integer mBackgroundTint;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected AddReadingAdditionalViewModel mViewModel;
    /**
     * Stores the views found by the subclass. _localFieldCount tells the base class how many
     * observable slots to track.
     */
    public FragmentAddReadingDialogAdditionalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etReading, ProgressBar itUsedToBeASpinnerButton,
        MaterialButton mbSaveReading, Space spaceChin, TextView tvDate,
        WidgetAddReadingAdditionalMeterBinding wMeter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReading = etReading;
        this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
        this.mbSaveReading = mbSaveReading;
        this.spaceChin = spaceChin;
        this.tvDate = tvDate;
        this.wMeter = wMeter;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setBackgroundTint(@Nullable Integer backgroundTint);

    @Nullable
    public Integer getBackgroundTint() {
        return mBackgroundTint;
    }

    public abstract void setViewModel(@Nullable AddReadingAdditionalViewModel viewModel);

    @Nullable
    public AddReadingAdditionalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters for the inflated view. With attachToRoot true, the new view
     * is also added to root.
     */
    @NonNull
    public static FragmentAddReadingDialogAdditionalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddReadingDialogAdditionalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentAddReadingDialogAdditionalBinding)ViewDataBinding.inflateInternal(inflater, 2131558471, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root view is neither attached to a container nor given
     * layout parameters from one.
     */
    @NonNull
    public static FragmentAddReadingDialogAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddReadingDialogAdditionalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentAddReadingDialogAdditionalBinding)ViewDataBinding.inflateInternal(inflater, 2131558471, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast expects the view to come from this layout.
     */
    public static FragmentAddReadingDialogAdditionalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddReadingDialogAdditionalBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAddReadingDialogAdditionalBinding)ViewDataBinding.bind(component, view, 2131558471);
    }
}
