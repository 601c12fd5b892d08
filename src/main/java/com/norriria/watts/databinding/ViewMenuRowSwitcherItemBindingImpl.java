/*
 * Pushes the switcher row's values into its views. The energy unit, separator and currency code go
 * into three TextViews, the listener goes onto the ConstraintLayout root, and the flag becomes a
 * bold or normal typeface for the two unit texts. Each setter stores a value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings swaps the bits out under the lock and
 * refreshes only what changed. Typeface names are passed to DatabindingAdaptersKt.setTypeface as
 * plain strings.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.util.DatabindingAdaptersKt;

public class ViewMenuRowSwitcherItemBindingImpl extends ViewMenuRowSwitcherItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only ivConvert is found by id, in slot 4. The root, energy unit, separator and currency
        // code fill slots 0 to 3 in that order.
        sViewsWithIds.put(com.norriria.watts.feature.drawer.R.id.ivConvert, 4);
    }
    public long mDirtyFlags = -1L;

    public ViewMenuRowSwitcherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewMenuRowSwitcherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the four views that receive values.
        this.clMeasureSelector.setTag(null);
        this.tvCurrencyCode.setTag(null);
        this.tvEnergyUnit.setTag(null);
        this.tvSeparator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation rewrites
                // all texts, both typefaces and the listener.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are tested in this order, not in numeric order. Each one matches the number its
        // setter sends to notifyPropertyChanged, and 55 is the same number the plain menu row uses
        // for its listener.
        if (23 == variableId) {
            setEnergyUnit((String) variable);
        }
        else if (14 == variableId) {
            setCurrencyCode((String) variable);
        }
        else if (34 == variableId) {
            setIsMeasureUnitsCurrency((Boolean) variable);
        }
        else if (55 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setSeparator((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyCode(@Nullable String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // Bits: 0x1 energy unit, 0x2 currency code, 0x4 flag, 0x8 listener, 0x10 separator,
            // 0x20 all. The bit order differs from the order of the setters here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEnergyUnit(@Nullable String EnergyUnit) {
        this.mEnergyUnit = EnergyUnit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsMeasureUnitsCurrency(@Nullable Boolean IsMeasureUnitsCurrency) {
        this.mIsMeasureUnitsCurrency = IsMeasureUnitsCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSeparator(@Nullable String Separator) {
        this.mSeparator = Separator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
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
            // The bits are read and zeroed together, so a setter that runs on another thread
            // during this pass does not have its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String energyUnit = mEnergyUnit;
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.Boolean isMeasureUnitsCurrency = mIsMeasureUnitsCurrency;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String separator = mSeparator;
        java.lang.String energyUnitTypeface = null;
        java.lang.String currencyCodeTypeface = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMeasureUnitsCurrency = false;

        if ((dirtyFlags & 0x24L) != 0) {
                // A null flag unboxes to false, which puts the energy unit in bold and the
                // currency code in normal weight.
                androidxDatabindingViewDataBindingSafeUnboxIsMeasureUnitsCurrency = androidx.databinding.ViewDataBinding.safeUnbox(isMeasureUnitsCurrency);
                if((dirtyFlags & 0x24L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsMeasureUnitsCurrency) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                    // The selected unit is shown in bold, the other one in normal weight
                    energyUnitTypeface = ((androidxDatabindingViewDataBindingSafeUnboxIsMeasureUnitsCurrency) ? ("normal") : ("bold"));
                    currencyCodeTypeface = ((androidxDatabindingViewDataBindingSafeUnboxIsMeasureUnitsCurrency) ? ("bold") : ("normal"));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The listener goes on the whole root, so a tap anywhere on the row reaches it; a null
            // value leaves the row with no listener.
            this.clMeasureSelector.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvCurrencyCode.setText(currencyCode);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: after setIsMeasureUnitsCurrency(true) with no other bit pending, the flags
            // are 0x4. Then 0x4 & 0x24 is nonzero, so the currency code gets "bold" and the energy
            // unit "normal", while the setText steps for 0x21, 0x22 and 0x30 are skipped.
            DatabindingAdaptersKt.setTypeface(this.tvCurrencyCode, currencyCodeTypeface);
            DatabindingAdaptersKt.setTypeface(this.tvEnergyUnit, energyUnitTypeface);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.tvEnergyUnit.setText(energyUnit);
        }
        // The separator text is rewritten only when setSeparator ran or everything was
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvSeparator.setText(separator);
        }
    }
}
