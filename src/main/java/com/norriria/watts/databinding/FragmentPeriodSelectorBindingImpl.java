/*
 * Keeps the sIsQuarterlyViewEnabled Switch in step with a PeriodSelectorViewModel. The Switch is
 * checked when granularity equals PeriodGranularity.MONTHLY. It is shown through setVisibleGone
 * when smallGranularityViewEnabled is true, or, failing that, when bigGranularityViewEnabled is
 * true. A change to any of the three LiveData, or a new view model, sets bits in mDirtyFlags.
 * executeBindings takes those bits under the lock and re-reads only what they cover. Toggling the
 * Switch calls back through mCallback1 into onToggleMonthView with the new checked state.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.component.periodselector.PeriodGranularity;
import com.norriria.watts.component.periodselector.PeriodSelectorViewModel;
import com.norriria.watts.generated.callback.OnCheckedChangeListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class FragmentPeriodSelectorBindingImpl extends FragmentPeriodSelectorBinding implements OnCheckedChangeListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only wContainer has no binding expression. Its slot 2 matches the FrameLayout cast in
        // the private constructor.
        sViewsWithIds.put(R.id.wContainer, 2);
    }
    // listeners
    public final OnCheckedChangeListener mCallback1;

    public FragmentPeriodSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the ConstraintLayout root, 1 is the Switch and 2 is the
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPeriodSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Switch) bindings[1]
            , (FrameLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sIsQuarterlyViewEnabled.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of the masks 0x19, 0x1e and 0x1f. This single bit therefore
                // forces every LiveData read and also attaches the Switch listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 95 is accepted. Any other id returns false.
        if (95 == variableId) {
            setViewModel((PeriodSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PeriodSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every per-field mask, so a new view model causes all three
            // LiveData slots to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slot numbers used in executeBindings: 0 granularity, 1
        // small-granularity flag, 2 big-granularity flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGranularity(fieldId);
            case 1 :
                return onChangeViewModelSmallGranularityViewEnabled(fieldId);
            case 2 :
                return onChangeViewModelBigGranularityViewEnabled(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGranularity(int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. The other two handlers
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSmallGranularityViewEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigGranularityViewEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelGetBigGranularityViewEnabledGetValue = null;
        PeriodSelectorViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelBigGranularityViewEnabled = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelBigGranularityViewEnabledGetValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelSmallGranularityViewEnabledGetValue1 = false;
        LiveData<Boolean> viewModelSmallGranularityViewEnabled = null;
        LiveData<PeriodGranularity> viewModelGranularity = null;
        PeriodGranularity viewModelGetGranularityGetValue = null;
        Boolean viewModelSmallGranularityViewEnabledGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: the first pass, a new view model, or a granularity change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGranularity()
                        viewModelGranularity = viewModel.getGranularity();
                    }
                    updateLiveDataRegistration(0, viewModelGranularity);


                    if (viewModelGranularity != null) {
                        // read viewModel.getGranularity().getValue()
                        viewModelGetGranularityGetValue = viewModelGranularity.getValue();
                    }
            }
            // 0x1e also includes bit 0x4. A change in the big-granularity flag therefore re-runs
            // this block, because the visibility expression has to be decided from the small flag
            // first.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSmallGranularityViewEnabled()
                        viewModelSmallGranularityViewEnabled = viewModel.isSmallGranularityViewEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSmallGranularityViewEnabled);


                    if (viewModelSmallGranularityViewEnabled != null) {
                        // read viewModel.isSmallGranularityViewEnabled().getValue()
                        viewModelSmallGranularityViewEnabledGetValue = viewModelSmallGranularityViewEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSmallGranularityViewEnabled().getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelSmallGranularityViewEnabledGetValue1 = ViewDataBinding.safeUnbox(viewModelSmallGranularityViewEnabledGetValue);
                // Bits 0x40 and 0x20 are set only in the local dirtyFlags, never in mDirtyFlags.
                // They record which side of the small-or-big expression applies in this pass.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelSmallGranularityViewEnabledGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The big-granularity LiveData is read, and slot 2 re-registered, only when the small
            // flag is false. Example: small true sets 0x40 instead of 0x20, so this block is
            // skipped, slot 2 is left as it was and the big value stays false without being used.
            if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBigGranularityViewEnabled()
                        viewModelBigGranularityViewEnabled = viewModel.isBigGranularityViewEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelBigGranularityViewEnabled);


                    if (viewModelBigGranularityViewEnabled != null) {
                        // read viewModel.isBigGranularityViewEnabled().getValue()
                        viewModelGetBigGranularityViewEnabledGetValue = viewModelBigGranularityViewEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBigGranularityViewEnabled().getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelBigGranularityViewEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGetBigGranularityViewEnabledGetValue);
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // The ternary is small || big. Example: small false and big true gives true; small
            // true short-circuits to true without needing big.
            DatabindingAdaptersKt.setVisibleGone(this.sIsQuarterlyViewEnabled, ((androidDatabindingViewDataBindingSafeUnboxViewModelSmallGranularityViewEnabledGetValue1) ? (true) : (androidDatabindingViewDataBindingSafeUnboxViewModelBigGranularityViewEnabledGetValue)));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null granularity, or a missing view model, compares unequal to MONTHLY, so the
            // Switch is set to unchecked.
            CompoundButtonBindingAdapter.setChecked(this.sIsQuarterlyViewEnabled, (viewModelGetGranularityGetValue) == (PeriodGranularity.MONTHLY));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The checked-change listener is attached only on the bit set by invalidateAll. The
            // null InverseBindingListener means the checked state is not written back to the view
            // model through inverse binding, only through mCallback1.
            CompoundButtonBindingAdapter.setListeners(this.sIsQuarterlyViewEnabled, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the null check and the call see the same
        // instance.
        PeriodSelectorViewModel viewModel = mViewModel;
        // viewModel.onToggleMonthView(isChecked)
        boolean isChecked = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // callbackArg_1 is the Switch's new checked state, passed straight to
            // onToggleMonthView.
            isChecked = callbackArg_1;

            viewModel.onToggleMonthView(isChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.granularity
        flag 1 (0x2L): viewModel.smallGranularityViewEnabled
        flag 2 (0x4L): viewModel.bigGranularityViewEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): smallGranularityViewEnabled is false, bigGranularityViewEnabled is read
        flag 6 (0x40L): smallGranularityViewEnabled is true
    flag mapping end*/
}
