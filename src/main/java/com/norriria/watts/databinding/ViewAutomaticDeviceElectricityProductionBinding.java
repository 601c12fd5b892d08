/*
 * Exposes the views of the electricity production layout as typed fields and holds two bindable
 * readings, production and consumption. The setters for those readings are abstract and are
 * implemented by a subclass that pushes the values into the two amount views. Instances come from
 * the static inflate and bind methods, which all pass this layout's resource id to the
 * ViewDataBinding helpers with either a caller-given or the default binding component. The view
 * fields are set once by the constructor, while the readings change only through the setters and
 * are read back through the getters.
 */
package com.norriria.watts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.customviews.amountview.ExplicitAmountView;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

public abstract class ViewAutomaticDeviceElectricityProductionBinding extends ViewDataBinding {
    @NonNull
    public final ExplicitAmountView avElectricityConsumptionUntilNow;
    @NonNull
    public final ExplicitAmountView avElectricityProductionUntilNow;
    @NonNull
    public final FrameLayout flElectricityProductionUntilNow;
    @NonNull
    public final FrameLayout flElectricityProductionUntilNowLabel;
    @NonNull
    public final TextView tvElectricityConsumptionUntilNowLabel;
    @NonNull
    public final TextView tvElectricityProductionTitle;
    @NonNull
    public final TextView tvElectricityProductionUntilNowLabel;
    @Bindable
    protected MeasuredUnit mConsumption;
    @Bindable
    protected MeasuredUnit mProduction;

    /**
     * Receives views the subclass has already found in the inflated hierarchy, so each argument
     * must belong to that hierarchy; _localFieldCount is passed straight to the superclass.
     */
    public ViewAutomaticDeviceElectricityProductionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ExplicitAmountView avElectricityConsumptionUntilNow,
        ExplicitAmountView avElectricityProductionUntilNow,
        FrameLayout flElectricityProductionUntilNow,
        FrameLayout flElectricityProductionUntilNowLabel,
        TextView tvElectricityConsumptionUntilNowLabel, TextView tvElectricityProductionTitle,
        TextView tvElectricityProductionUntilNowLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avElectricityConsumptionUntilNow = avElectricityConsumptionUntilNow;
        this.avElectricityProductionUntilNow = avElectricityProductionUntilNow;
        this.flElectricityProductionUntilNow = flElectricityProductionUntilNow;
        this.flElectricityProductionUntilNowLabel = flElectricityProductionUntilNowLabel;
        this.tvElectricityConsumptionUntilNowLabel = tvElectricityConsumptionUntilNowLabel;
        this.tvElectricityProductionTitle = tvElectricityProductionTitle;
        this.tvElectricityProductionUntilNowLabel = tvElectricityProductionUntilNowLabel;
    }

    /**
     * Implemented by ViewAutomaticDeviceElectricityProductionBindingImpl, which stores the value,
     * marks it dirty and requests a rebind instead of updating the view at once.
     */
    public abstract void setProduction(@Nullable MeasuredUnit production);

    @Nullable
    public MeasuredUnit getProduction() {
        return mProduction;
    }

    public abstract void setConsumption(@Nullable MeasuredUnit consumption);

    @Nullable
    public MeasuredUnit getConsumption() {
        return mConsumption;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, the root only supplies
     * layout params.
     */
    @NonNull
    public static ViewAutomaticDeviceElectricityProductionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewAutomaticDeviceElectricityProductionBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAutomaticDeviceElectricityProductionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Every inflate path ends here with the fixed layout resource; the explicit type argument
        // assumes that this layout yields this binding type.
        return ViewDataBinding.<ViewAutomaticDeviceElectricityProductionBinding>inflateInternal(inflater, com.norriria.watts.R.layout.view_automatic_device_electricity_production, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewAutomaticDeviceElectricityProductionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAutomaticDeviceElectricityProductionBinding>inflateInternal(inflater, com.norriria.watts.R.layout.view_automatic_device_electricity_production, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ViewAutomaticDeviceElectricityProductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAutomaticDeviceElectricityProductionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of this layout.
        return (ViewAutomaticDeviceElectricityProductionBinding)bind(component, view, com.norriria.watts.R.layout.view_automatic_device_electricity_production);
    }
}
