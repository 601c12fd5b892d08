/*
 * Concrete binding for the manual meter card, which keeps a bitmask of what changed and refreshes
 * only the affected views. Each setter stores its value, ORs in its own bit and requests a rebind;
 * the view model's isCurrentPeriod LiveData reports changes through onFieldChange, which sets bit
 * 0x1. executeBindings takes and clears the mask under the instance lock, derives text and
 * visibility values from the model and view model, then applies each group of views only when its
 * mask intersects the captured flags. Bit 0x20 marks a full refresh and is part of every mask, so
 * the invalidateAll call in the constructor binds everything once.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemManualMetersInstallationBindingImpl extends ItemManualMetersInstallationBinding  {

    /**
     * Maps view ids to bindings slots 11 to 19, for views found by id rather than by binding tag;
     * slots 0 to 10 hold the tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363414, 11);
        sViewsWithIds.put(2131363217, 12);
        sViewsWithIds.put(2131363278, 13);
        sViewsWithIds.put(2131362243, 14);
        sViewsWithIds.put(2131362355, 15);
        sViewsWithIds.put(2131362242, 16);
        sViewsWithIds.put(2131363076, 17);
        sViewsWithIds.put(2131363375, 18);
        sViewsWithIds.put(2131362314, 19);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemManualMetersInstallationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 to 10 for tagged views plus 11 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ItemManualMetersInstallationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the isCurrentPeriod LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.norriria.watts.customviews.amountview.AmountView) bindings[6]
            , (com.norriria.watts.customviews.amountview.AmountView) bindings[7]
            , (com.norriria.watts.customviews.amountview.AmountView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.Space) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.avConsumption.setTag(null);
        this.avLatestReading.setTag(null);
        this.avPreviousConsumption.setTag(null);
        this.ivIcon.setTag(null);
        this.ivSettingsIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvMeterName.setTag(null);
        this.tvPreviousConsumptionLabel.setTag(null);
        this.tvUpdateDate.setTag(null);
        this.vSettingsClickBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone still matches every mask in executeBindings, since each mask includes
                // it, so all views are rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 95, 52, 30 and 4 route to the view model, model, icon and background setters; any
        // other id returns false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel) variable);
        }
        else if (52 == variableId) {
            setModel((com.norriria.watts.feature.meter.presentation.meters.MetersListItem) variable);
        }
        else if (30 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in mask 0x31, so a new view model re-reads isCurrentPeriod and moves the
            // LiveData observation to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.norriria.watts.feature.meter.presentation.meters.MetersListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects mask 0x22: name, update date and the edit-dependent visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 only refreshes ivIcon, through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            // Bit 0x8 only refreshes the card background, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isCurrentPeriod LiveData, is observed; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsCurrentPeriod((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetIsCurrentPeriod(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetIsCurrentPeriod, int fieldId) {
        // fieldId 0 signals a change of the LiveData value; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.meter.presentation.meters.MetersListItem model = mModel;
        java.lang.Integer icon = mIcon;
        android.graphics.drawable.Drawable background = mBackground;
        com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel viewModel = mViewModel;
        java.lang.String modelName = null;
        boolean modelCanEditMeter = false;
        java.lang.String modelUpdateDateString = null;
        boolean modelCannotEditMeter = false;
        java.lang.String previousConsumptionLabel = null;

        // With a null model the name and date stay null and modelCanEditMeter stays false, so the
        // settings icon and click box are hidden while the progress bar is shown.
        if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.canEditMeter
                    modelCanEditMeter = model.canEditMeter();
                    // read model.updateDateString
                    modelUpdateDateString = model.getUpdateDateString();
                }
                // read !model.canEditMeter
                modelCannotEditMeter = !modelCanEditMeter;
        }

        if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> isCurrentPeriodLiveData = null;
                java.lang.Boolean isCurrentPeriodValue = null;

                if (viewModel != null) {
                    // read viewModel.isCurrentPeriod
                    isCurrentPeriodLiveData = viewModel.isCurrentPeriod();
                }
                // Registering even when the LiveData is null drops any observer left on a previous
                // view model's LiveData.
                updateLiveDataRegistration(0, isCurrentPeriodLiveData);

                if (isCurrentPeriodLiveData != null) {
                    // read viewModel.isCurrentPeriod.getValue()
                    isCurrentPeriodValue = isCurrentPeriodLiveData.getValue();
                }
                // safeUnbox turns a null value, from a missing view model or an unset LiveData,
                // into false, so the year-before label is chosen.
                boolean isCurrentPeriod = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentPeriodValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(isCurrentPeriod) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // label text depends on whether the current period is shown
                previousConsumptionLabel = ((isCurrentPeriod)?(tvPreviousConsumptionLabel.getResources().getString(com.norriria.watts.R.string.all_meters_same_period)):(tvPreviousConsumptionLabel.getResources().getString(com.norriria.watts.R.string.all_meters_year_before)));
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh, because the color resource is fixed: all three amount
            // views get the same color resource.
            this.avConsumption.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.avConsumption, 2131100528));
            this.avLatestReading.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.avLatestReading, 2131100528));
            this.avPreviousConsumption.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.avPreviousConsumption, 2131100528));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setImage(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The progress bar gets the negated flag, the opposite of the settings icon and the
            // click box.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.ivSettingsIcon, modelCanEditMeter);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.pbLoading, modelCannotEditMeter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDate, modelUpdateDateString);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.vSettingsClickBox, modelCanEditMeter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applied under the same 0x31 mask that computed the text, so the label is never set
            // from the null initial value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousConsumptionLabel, previousConsumptionLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCurrentPeriod
        flag 1 (0x2L): model
        flag 2 (0x4L): icon
        flag 3 (0x8L): background
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isCurrentPeriod is false
        flag 7 (0x80L): viewModel.isCurrentPeriod is true
    flag mapping end*/
}
