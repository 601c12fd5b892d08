/*
 * Holds references to the views of the energy bills layout (two progress bars, two lists and two
 * headings) plus a bindable view model field, and offers static factories that either inflate that
 * layout or bind to a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated counterpart with DataBindingUtil's default component, and that
 * counterpart calls the base class with the fixed fragment_energy_bills layout resource.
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

import com.norriria.watts.R;
import com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel;

public abstract class FragmentEnergyBillsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar itUsedToBeASpinnerButton;

    @NonNull
    public final ProgressBar pbAddressAutofillProgress;

    @NonNull
    public final RecyclerView rvPaidBills;

    @NonNull
    public final RecyclerView rvUnpaidBills;

    @NonNull
    public final TextView tvPaidBills;

    @NonNull
    public final TextView tvUnpaidBills;

    /**
     * Returned as is by getViewModel, so it stays null until a setViewModel implementation stores
     * a model here.
     */
    @Bindable
    protected EnergyBillsViewModel mViewModel;

    /**
     * Only stores the view references it is handed; _localFieldCount goes to the base class, which
     * sizes its table of observed fields from it.
     */
    public FragmentEnergyBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar itUsedToBeASpinnerButton, ProgressBar pbAddressAutofillProgress,
        RecyclerView rvPaidBills, RecyclerView rvUnpaidBills, TextView tvPaidBills,
        TextView tvUnpaidBills) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itUsedToBeASpinnerButton = itUsedToBeASpinnerButton;
        this.pbAddressAutofillProgress = pbAddressAutofillProgress;
        this.rvPaidBills = rvPaidBills;
        this.rvUnpaidBills = rvUnpaidBills;
        this.tvPaidBills = tvPaidBills;
        this.tvUnpaidBills = tvUnpaidBills;
    }

    public abstract void setViewModel(@Nullable EnergyBillsViewModel viewModel);

    @Nullable
    public EnergyBillsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEnergyBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnergyBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEnergyBillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEnergyBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // stays detached, as LayoutInflater does.
        return ViewDataBinding.<FragmentEnergyBillsBinding>inflateInternal(inflater, R.layout.fragment_energy_bills, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEnergyBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root view gets no parent layout parameters
        // until it is added to a container.
        return ViewDataBinding.<FragmentEnergyBillsBinding>inflateInternal(inflater, R.layout.fragment_energy_bills, null, false, component);
    }
    @Deprecated
    public static FragmentEnergyBillsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated instead of inflating a new one, then casts the
        // base class result to this type.
        return (FragmentEnergyBillsBinding)bind(component, view, R.layout.fragment_energy_bills);
    }
}
