/*
 * Binds a NovafosDeviceViewModel to a form made of two EditTextWithTooltip fields, a
 * SpinnerAlikeDropDownWithHint, a MaterialButton and two layout wrappers that switch with the
 * loading state. Setting the view model, or a change in any of the six observed LiveData values,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock. It re-reads and re-registers only the LiveData whose bit, the view-model
 * bit or the first-pass bit is set, and pushes the values into the views. A tap on bNext goes
 * through mCallback1 to onConfirmMeterDetails.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.customviews.EditTextWithTooltip;
import com.norriria.watts.customviews.SpinnerAlikeDropDownWithHint;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos.NovafosDeviceViewModel;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.CustomEditTextBinder;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class FragmentNovafosAuthorisationBindingImpl extends FragmentNovafosAuthorisationBinding implements OnClickListener.Listener {

    /**
     * Gives the two views that have no binding expression their slots in the array that
     * mapBindings fills. Slots 7 and 8 are the ones the private constructor casts to TextView and
     * ProgressBar, so these numbers and those casts must stay in step.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectSubProviderText, 7);
        sViewsWithIds.put(R.id.pbProviderDetails, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Receives the unboxed loading value through setVisibleGone, while mboundView1 receives its
     * negation, so the two wrappers always get opposite values.
     */
    @NonNull
    public final ConstraintLayout mboundView6;
    // listeners
    public final OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public final TextAttrChangedListener mOldCustomerNumberAndroidTextAttrChanged = new TextAttrChangedListener(this, 0);
    /**
     * Both text listeners are handed to CustomEditTextBinder only in the pass where bit 0x80 is
     * set. They are built once here and reused for the lifetime of the binding.
     */
    public final TextAttrChangedListener mOldMeterNumberAndroidTextAttrChanged = new TextAttrChangedListener(this, 1);

    /**
     * mapBindings walks the tree under root and fills nine slots, 0 to 8. The private constructor
     * then casts each slot to the type the superclass field expects.
     */
    public FragmentNovafosAuthorisationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentNovafosAuthorisationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of LiveData observer slots, 0 to 5, that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (MaterialButton) bindings[5]
            , (EditTextWithTooltip) bindings[2]
            , (EditTextWithTooltip) bindings[3]
            , (ProgressBar) bindings[8]
            , (SpinnerAlikeDropDownWithHint) bindings[4]
            , (TextView) bindings[7]
            );
        this.bNext.setTag(null);
        this.etCustomerNumber.setTag(null);
        this.etMeterNumber.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.spaddSubProvider.setTag(null);
        // The typed fields are assigned first and the root tag is set after, so the binding is
        // only attached to root once its views are in place.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80. Every per-field mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0) contains 0x80, so this one bit re-reads every LiveData and
                // also wires the click and text listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 after construction and before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (95 == variableId) {
            setViewModel((NovafosDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NovafosDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask. A new view model, or null, therefore makes
            // executeBindings re-read all six LiveData and move every observer slot to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 meter missing, 1 customer number, 2 sub-provider missing, 3 customer missing, 4 meter
        // number, 5 loading. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldMeterNumberVisible(fieldId);
            case 1 :
                return onChangeViewModelOldCustomerNumber(fieldId);
            case 2 :
                return onChangeViewModelSpSelected(fieldId);
            case 3 :
                return onChangeViewModelOldCustomerNumberVisible(fieldId);
            case 4 :
                return onChangeViewModelOldMeterNumber(fieldId);
            case 5 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOldCustomerNumber(int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other fieldId returns false and
        // leaves mDirtyFlags alone. The other five handlers follow the same rule with their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldCustomerNumberVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldMeterNumberVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpSelected(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOldMeterNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelOldMeterNumberVisible = null;
        LiveData<String> viewModelOldCustomerNumber = null;
        Boolean viewModelSpSelectedGetValue = null;
        LiveData<Boolean> viewModelOldCustomerNumberVisible = null;
        LiveData<Boolean> viewModelSpSelected = null;
        NovafosDeviceViewModel viewModel = mViewModel;
        Boolean viewModelLoadingGetValue = null;
        String viewModelOldCustomerNumberGetValue = null;
        Boolean viewModelOldMeterNumberVisibleGetValue = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelOldCustomerNumberVisibleGetValue = null;
        LiveData<String> viewModelOldMeterNumber = null;
        boolean viewModelLoadingGetValueBoolean = false;
        boolean viewModelLoadingGetValueBooleanNot = false;
        String viewModelOldMeterNumberGetValue = null;

        // 0xff covers all eight flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. This block therefore runs on the first pass, after
            // setViewModel, or when isMeterNumberMissing changes, and not for unrelated changes
            // such as loading.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeterNumberMissing()
                        viewModelOldMeterNumberVisible = viewModel.isMeterNumberMissing();
                    }
                    // Registration runs even when viewModel is null, so slot 0 is moved to null
                    // and stops reporting changes from an earlier view model's LiveData.
                    updateLiveDataRegistration(0, viewModelOldMeterNumberVisible);


                    if (viewModelOldMeterNumberVisible != null) {
                        // read viewModel.isMeterNumberMissing().getValue()
                        viewModelOldMeterNumberVisibleGetValue = viewModelOldMeterNumberVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCustomerNumber()
                        viewModelOldCustomerNumber = viewModel.getCustomerNumber();
                    }
                    // Slot 1 is what onFieldChange maps back to
                    // onChangeViewModelOldCustomerNumber; the slot numbers here and in that switch
                    // must match.
                    updateLiveDataRegistration(1, viewModelOldCustomerNumber);


                    if (viewModelOldCustomerNumber != null) {
                        // read viewModel.getCustomerNumber().getValue()
                        viewModelOldCustomerNumberGetValue = viewModelOldCustomerNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubProviderMissing()
                        viewModelSpSelected = viewModel.isSubProviderMissing();
                    }
                    updateLiveDataRegistration(2, viewModelSpSelected);


                    if (viewModelSpSelected != null) {
                        // read viewModel.isSubProviderMissing().getValue()
                        viewModelSpSelectedGetValue = viewModelSpSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustomerNumberMissing()
                        viewModelOldCustomerNumberVisible = viewModel.isCustomerNumberMissing();
                    }
                    updateLiveDataRegistration(3, viewModelOldCustomerNumberVisible);


                    if (viewModelOldCustomerNumberVisible != null) {
                        // read viewModel.isCustomerNumberMissing().getValue()
                        viewModelOldCustomerNumberVisibleGetValue = viewModelOldCustomerNumberVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMeterNumber()
                        viewModelOldMeterNumber = viewModel.getMeterNumber();
                    }
                    updateLiveDataRegistration(4, viewModelOldMeterNumber);


                    if (viewModelOldMeterNumber != null) {
                        // read viewModel.getMeterNumber().getValue()
                        viewModelOldMeterNumberGetValue = viewModelOldMeterNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()))
                    viewModelLoadingGetValueBooleanNot = ViewDataBinding.safeUnbox(!viewModelLoadingGetValueBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // These three calls sit under bit 0x80 alone. setViewModel and LiveData changes never
            // reattach the listeners.
            this.bNext.setOnClickListener(mCallback1);
            CustomEditTextBinder.setListener(this.etCustomerNumber, mOldCustomerNumberAndroidTextAttrChanged);
            CustomEditTextBinder.setListener(this.etMeterNumber, mOldMeterNumberAndroidTextAttrChanged);
        }
        if ((0xc2L & dirtyFlags) != 0) {
            // The value is null when the view model or its LiveData is null, and it is passed on
            // as is.
            CustomEditTextBinder.setText(this.etCustomerNumber, viewModelOldCustomerNumberGetValue);
        }
        if ((0xc8L & dirtyFlags) != 0) {
            // The raw Boolean is passed without unboxing, so null reaches setHasError when the
            // view model or its LiveData is missing.
            this.etCustomerNumber.setHasError(viewModelOldCustomerNumberVisibleGetValue);
        }
        if ((0xd0L & dirtyFlags) != 0) {
            CustomEditTextBinder.setText(this.etMeterNumber, viewModelOldMeterNumberGetValue);
        }
        if ((0xc1L & dirtyFlags) != 0) {
            this.etMeterNumber.setHasError(viewModelOldMeterNumberVisibleGetValue);
        }
        if ((0xe0L & dirtyFlags) != 0) {
            // Example: with loading true, mboundView1 is given false and mboundView6 is given
            // true; with loading false the values swap.
            DatabindingAdaptersKt.setVisibleGone(this.mboundView1, viewModelLoadingGetValueBooleanNot);
            DatabindingAdaptersKt.setVisibleGone(this.mboundView6, viewModelLoadingGetValueBoolean);
        }
        if ((0xc4L & dirtyFlags) != 0) {
            this.spaddSubProvider.setHasError(viewModelSpSelectedGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the null check and the call use the same
        // instance even if setViewModel runs in between. sourceId is not checked because
        // mCallback1 is the only click callback.
        NovafosDeviceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConfirmMeterDetails();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMeterNumberMissing
        flag 1 (0x2L): viewModel.customerNumber
        flag 2 (0x4L): viewModel.isSubProviderMissing
        flag 3 (0x8L): viewModel.isCustomerNumberMissing
        flag 4 (0x10L): viewModel.meterNumber
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
