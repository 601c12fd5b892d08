/*
 * Declares the view handles and five bindable values of a menu row. The row shows an energy unit
 * and a currency code with a separator between them, and also holds a flag that picks which of the
 * two is drawn bold, plus a click listener. Values go in through the abstract setters, which
 * ViewMenuRowSwitcherItemBindingImpl implements, and the getters return the last stored values.
 * Instances come from inflate or bind, and each overload ends in ViewDataBinding with one fixed
 * layout id.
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

public abstract class ViewMenuRowSwitcherItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeasureSelector;
    @NonNull
    public final android.widget.ImageView ivConvert;
    @NonNull
    public final android.widget.TextView tvCurrencyCode;
    @NonNull
    public final android.widget.TextView tvEnergyUnit;
    @NonNull
    public final android.widget.TextView tvSeparator;
    /**
     * All five values start null. The subclass reads them in executeBindings, where a null flag
     * counts as false.
     */
    @Bindable
    protected String mCurrencyCode;
    @Bindable
    protected String mEnergyUnit;
    @Bindable
    protected Boolean mIsMeasureUnitsCurrency;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected String mSeparator;
    /**
     * The handles from mapBindings are stored once. ivConvert is kept even though no value is
     * bound to it.
     */
    public ViewMenuRowSwitcherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMeasureSelector
        , android.widget.ImageView ivConvert
        , android.widget.TextView tvCurrencyCode
        , android.widget.TextView tvEnergyUnit
        , android.widget.TextView tvSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMeasureSelector = clMeasureSelector;
        this.ivConvert = ivConvert;
        this.tvCurrencyCode = tvCurrencyCode;
        this.tvEnergyUnit = tvEnergyUnit;
        this.tvSeparator = tvSeparator;
    }
    public abstract void setCurrencyCode(@Nullable String CurrencyCode);
    @Nullable
    public String getCurrencyCode() {
        return mCurrencyCode;
    }
    public abstract void setEnergyUnit(@Nullable String EnergyUnit);
    @Nullable
    public String getEnergyUnit() {
        return mEnergyUnit;
    }
    public abstract void setIsMeasureUnitsCurrency(@Nullable Boolean IsMeasureUnitsCurrency);
    @Nullable
    public Boolean getIsMeasureUnitsCurrency() {
        return mIsMeasureUnitsCurrency;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setSeparator(@Nullable String Separator);
    @Nullable
    public String getSeparator() {
        return mSeparator;
    }

    @NonNull
    public static ViewMenuRowSwitcherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in the default component and forward to the deprecated ones,
        // which call inflateInternal with the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMenuRowSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached and takes no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMenuRowSwitcherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuRowSwitcherItemBinding>inflateInternal(inflater, 2131558694, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ViewMenuRowSwitcherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMenuRowSwitcherItemBinding>inflateInternal(inflater, 2131558694, root, attachToRoot, component);
    }
    public static ViewMenuRowSwitcherItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the next overload casts the result to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMenuRowSwitcherItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMenuRowSwitcherItemBinding)bind(component, view, 2131558694);
    }
}
