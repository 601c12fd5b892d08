/*
 * Binds the CO2 widget: setCo2 and setGreenEnergyAmount store their value, set one dirty bit and
 * request a rebind, and executeBindings later takes and clears the bits under the object's lock
 * and updates only the affected views. Bit 0x1 refreshes the rounded CO2 text, bit 0x2 refreshes
 * the progress bar and its formatted label, and bit 0x4, set by invalidateAll, counts for both
 * groups. The constructor maps the inflated tree, clears view tags and calls invalidateAll so the
 * first pass fills every bound view.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel;

public class ViewCo2WidgetBindingImpl extends ViewCo2WidgetBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views without expressions are listed; slots 0 to 3, the card root, progress
        // bar and two text views, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWind, 4);
        sViewsWithIds.put(R.id.tvCo2Dimension, 5);
    }

    public ViewCo2WidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewCo2WidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.pbRenewableEnergy.setTag(null);
        this.tvCo2Value.setTag(null);
        this.tvWindmill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 8 routes to setCo2 and 26 to setGreenEnergyAmount; a value of the wrong type fails
        // the cast with ClassCastException, while null passes through.
        if (8 == variableId) {
            setCo2((Co2DomainModel) variable);
        }
        else if (26 == variableId) {
            setGreenEnergyAmount((Integer) variable);
        }
        else {
            // False tells the caller this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCo2(@Nullable Co2DomainModel co2) {
        this.mCo2 = co2;
        synchronized(this) {
            // OR keeps bits already pending, so a pass still refreshes the other group if its bit
            // was set earlier.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same ID that setVariable dispatches on.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setGreenEnergyAmount(@Nullable Integer greenEnergyAmount) {
        this.mGreenEnergyAmount = greenEnergyAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when an input is null, so a missing model or amount shows 0 instead of
        // failing.
        Double co2Value = 0.0;
        Co2DomainModel co2 = mCo2;
        String tvWindmillAndroidStringCommonWindmillInnerCharSequence1WithCo2Value = null;
        int greenEnergyAmountInt0 = 0;
        String tvCo2ValueAndroidStringFormatTvCo2ValueTextCo2Value = null;
        Integer greenEnergyAmount = mGreenEnergyAmount;
        String greenEnergyAmountIntToString = null;

        // 0x5 joins the co2 bit with the full-refresh bit: after only setCo2, dirtyFlags is 0x1,
        // so this block runs and both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (co2 != null) {
                    // read co2.value
                    co2Value = co2.getValue();
                }


                // read String.format("%.0f", co2.value)
                tvCo2ValueAndroidStringFormatTvCo2ValueTextCo2Value = String.format("%.0f", co2Value);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (greenEnergyAmount != null) {
                    // read greenEnergyAmount.intValue()
                    greenEnergyAmountInt0 = greenEnergyAmount.intValue();
                }


                // read Integer.toString(greenEnergyAmount.intValue())
                greenEnergyAmountIntToString = Integer.toString(greenEnergyAmountInt0);
                // The localized resource string is used as the format pattern with the amount text
                // as its argument; an amount of 40 turns into "40" and fills that placeholder.
                tvWindmillAndroidStringCommonWindmillInnerCharSequence1WithCo2Value = String.format(tvWindmill.getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_powerzones_renewable_energy_percentage), greenEnergyAmountIntToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The bar gets the same integer as the label, 0 when the amount is null.
            this.pbRenewableEnergy.setProgress(greenEnergyAmountInt0);
            TextViewBindingAdapter.setText(this.tvWindmill, tvWindmillAndroidStringCommonWindmillInnerCharSequence1WithCo2Value);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvCo2Value, tvCo2ValueAndroidStringFormatTvCo2ValueTextCo2Value);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): co2
        flag 1 (0x2L): greenEnergyAmount
        flag 2 (0x4L): null
    flag mapping end*/
}
