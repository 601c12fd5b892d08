/*
 * Exposes the recent-days consumption layout as typed fields: six plain divider views, seven
 * nested item bindings (one per day slot) and one bindable list of day statuses. The list setter
 * is abstract, so a subclass decides how the list reaches the seven item bindings, and the getter
 * only returns what was last stored. Instances are obtained through the static inflate and bind
 * methods, which all pass this layout's resource id to the ViewDataBinding helpers with either a
 * caller-supplied or the default binding component. The divider and item fields are fixed at
 * construction.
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

import com.norriria.watts.core.consumption.DayStatus;

import java.util.List;

public abstract class ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding extends ViewDataBinding {
    /**
     * The dividers are held as plain View, so only generic view properties are available without a
     * cast.
     */
    @NonNull
    public final View vDividerDay1;
    @NonNull
    public final View vDividerDay2;
    @NonNull
    public final View vDividerDay3;
    @NonNull
    public final View vDividerDay4;
    @NonNull
    public final View vDividerDay5;
    @NonNull
    public final View vDividerDay6;
    /**
     * Each day slot is a nested binding for the item layout, so its own views and variables are
     * reached through that binding rather than through this class.
     */
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay1;
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay2;
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay3;
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay4;
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay5;
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay6;
    @NonNull
    public final ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay7;
    /**
     * Nothing here ties the list's size to the seven slots; the getter returns the list as stored,
     * including null.
     */
    @Bindable
    protected List<DayStatus> mRecentDays;

    /**
     * Every view and nested binding must come from the same inflated hierarchy; the arguments are
     * stored unchanged and _localFieldCount goes to the superclass.
     */
    public ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding(Object _bindingComponent,
        View _root, int _localFieldCount, View vDividerDay1, View vDividerDay2, View vDividerDay3,
        View vDividerDay4, View vDividerDay5, View vDividerDay6,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay1,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay2,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay3,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay4,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay5,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay6,
        ViewAutomaticDeviceRecentDaysConsumptionWidgetItemBinding wRecentDaysDay7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDividerDay1 = vDividerDay1;
        this.vDividerDay2 = vDividerDay2;
        this.vDividerDay3 = vDividerDay3;
        this.vDividerDay4 = vDividerDay4;
        this.vDividerDay5 = vDividerDay5;
        this.vDividerDay6 = vDividerDay6;
        this.wRecentDaysDay1 = wRecentDaysDay1;
        this.wRecentDaysDay2 = wRecentDaysDay2;
        this.wRecentDaysDay3 = wRecentDaysDay3;
        this.wRecentDaysDay4 = wRecentDaysDay4;
        this.wRecentDaysDay5 = wRecentDaysDay5;
        this.wRecentDaysDay6 = wRecentDaysDay6;
        this.wRecentDaysDay7 = wRecentDaysDay7;
    }

    /**
     * Abstract, so storing the list and refreshing the day items are left to the subclass.
     */
    public abstract void setRecentDays(@Nullable List<DayStatus> recentDays);

    @Nullable
    public List<DayStatus> getRecentDays() {
        return mRecentDays;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, the root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate overload ends here with the fixed layout resource; the explicit type
        // argument assumes that this layout produces this binding type.
        return ViewDataBinding.<ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding>inflateInternal(inflater, com.norriria.watts.R.layout.view_automatic_device_recent_days_consumption_widget, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding>inflateInternal(inflater, com.norriria.watts.R.layout.view_automatic_device_recent_days_consumption_widget, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, for example one found in an existing
     * hierarchy.
     */
    public static ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of this layout.
        return (ViewAutomaticDeviceRecentDaysConsumptionWidgetBinding)bind(component, view, com.norriria.watts.R.layout.view_automatic_device_recent_days_consumption_widget);
    }
}
