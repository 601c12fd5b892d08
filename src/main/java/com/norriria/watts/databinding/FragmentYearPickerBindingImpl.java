/*
 * Binds a YearPickerViewModel to the year picker layout. Two LiveData flags from the view model
 * decide whether the left and right arrows are visible, and taps on the arrows ask the view model
 * for the previous or next year. Changes to either flag or to the view model set bits in
 * dirtyFlags. executeBindings then reads only the flags whose bits are set and applies arrow
 * visibility. Click listeners are attached on the first full rebind, and the card and text view
 * are only held, not updated here.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.component.yearpicker.YearPickerViewModel;
import com.norriria.watts.generated.callback.OnClickListener;

public class FragmentYearPickerBindingImpl extends FragmentYearPickerBinding implements OnClickListener.Listener {

    /**
     * Puts two views found by id, which carry no binding tag, into slots 3 and 4; the constructor
     * uses them as the card and the selected-year text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363495, 3);
        sViewsWithIds.put(2131363351, 4);
    }
    // Dirty flag bits: 0x1 isFirstYearInPeriod, 0x2 isLastYearInPeriod, 0x4 viewModel, 0x8 rebind everything
    public long dirtyFlags = -1L;
    // variables
    public final OnClickListener mCallback2;
    /**
     * Two callbacks with ids 1 and 2, so _internalCallbackOnClick can tell the left arrow from the
     * right.
     */
    public final OnClickListener mCallback3;

    public FragmentYearPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root at 0, the arrows at 1 and 2 from their tags, and the card
        // and text at 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentYearPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds isFirstYearInPeriod and slot 1 holds isLastYearInPeriod.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[3]
            );
        this.ivArrowLeft.setTag(null);
        this.ivArrowRight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // The first full pass sets both arrows' visibility and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches every mask in executeBindings (0xf, 0xd, 0xe, 0x8), so
                // everything is rebound.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 through the helper and slot 1 sets 0x2 inline, both only when fieldId is
        // 0. The returned boolean tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelIsFirstYearInPeriod = (LiveData) object;
                return onFieldChangeViewModelIsFirstYearInPeriod(fieldId);
            }
            case 1 : {
                boolean changed = false;
                LiveData viewModelIsLastYearInPeriod = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onFieldChangeViewModelIsFirstYearInPeriod(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false.
        if (95 == variableId) {
            setViewModel((YearPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YearPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new or null view model makes both flags be read and
            // registered again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag change that arrives mid-pass leaves
            // a bit set and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YearPickerViewModel viewModel = mViewModel;
        int ViewModelIsFirstYearInPeriodViewInvisibleGone = 0;
        Boolean viewModelIsLastYearInPeriodGetValue = null;
        Boolean viewModelIsFirstYearInPeriodGetValue = null;
        LiveData<Boolean> viewModelIsFirstYearInPeriod = null;
        LiveData<Boolean> viewModelIsLastYearInPeriod = null;
        boolean viewModelIsLastYearInPeriodGetValueUnbox = false;
        boolean viewModelIsFirstYearInPeriodGetValueUnbox = false;
        int ViewModelIsLastYearInPeriodViewInvisibleGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 plus 0x4 plus 0x1, so the left arrow is rebound on a full rebind, a new
            // view model, or a change to isFirstYearInPeriod.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstYearInPeriod
                        viewModelIsFirstYearInPeriod = viewModel.isFirstYearInPeriod();
                    }
                    // With a null view model, null is registered and the previous observer in slot
                    // 0 is dropped.
                    updateLiveDataRegistration(0, viewModelIsFirstYearInPeriod);


                    if (viewModelIsFirstYearInPeriod != null) {
                        // read viewModel.isFirstYearInPeriod.getValue()
                        viewModelIsFirstYearInPeriodGetValue = viewModelIsFirstYearInPeriod.getValue();
                    }


                    // read ViewModel.isFirstYearInPeriod.getValue().unbox()
                    viewModelIsFirstYearInPeriodGetValueUnbox = ViewDataBinding.safeUnbox(viewModelIsFirstYearInPeriodGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsFirstYearInPeriodGetValueUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewModel.isFirstYearInPeriod.getValue().unbox() ? View.INVISIBLE : View.VISIBLE
                    ViewModelIsFirstYearInPeriodViewInvisibleGone = ((viewModelIsFirstYearInPeriodGetValueUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The right arrow uses the same pattern with mask 0xe, which is 0x8 plus 0x4 plus 0x2.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLastYearInPeriod
                        viewModelIsLastYearInPeriod = viewModel.isLastYearInPeriod();
                    }
                    updateLiveDataRegistration(1, viewModelIsLastYearInPeriod);


                    if (viewModelIsLastYearInPeriod != null) {
                        // read viewModel.isLastYearInPeriod.getValue()
                        viewModelIsLastYearInPeriodGetValue = viewModelIsLastYearInPeriod.getValue();
                    }


                    // read ViewModel.isLastYearInPeriod.getValue().unbox()
                    viewModelIsLastYearInPeriodGetValueUnbox = ViewDataBinding.safeUnbox(viewModelIsLastYearInPeriodGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLastYearInPeriodGetValueUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewModel.isLastYearInPeriod.getValue().unbox() ? View.INVISIBLE : View.VISIBLE
                    ViewModelIsLastYearInPeriodViewInvisibleGone = ((viewModelIsLastYearInPeriodGetValueUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // Listeners are attached only on a full rebind. The callbacks read mViewModel when
        // clicked, so a later setViewModel needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivArrowLeft.setOnClickListener(mCallback2);
            this.ivArrowRight.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, isFirstYearInPeriod true gives View.INVISIBLE, so the arrow disappears
            // but keeps its space. False, or null (which safeUnbox turns into false), gives
            // View.VISIBLE.
            this.ivArrowLeft.setVisibility(ViewModelIsFirstYearInPeriodViewInvisibleGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // isLastYearInPeriod true hides the right arrow as INVISIBLE; false or null shows it.
            this.ivArrowRight.setVisibility(ViewModelIsLastYearInPeriodViewInvisibleGone);
        }
    }
    /**
     * Source 1 (left arrow) calls showPreviousYear and source 2 (right arrow) calls showNextYear.
     * Each reads mViewModel once into a local and does nothing when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                YearPickerViewModel viewModel = mViewModel;
                boolean viewModelVisible = false;
                // viewModel != null
                viewModelVisible = (viewModel) != (null);
                if (viewModelVisible) {
                    viewModel.showPreviousYear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                YearPickerViewModel viewModel = mViewModel;
                boolean viewModelVisible = false;
                // viewModel != null
                viewModelVisible = (viewModel) != (null);
                if (viewModelVisible) {
                    viewModel.showNextYear();
                }
                break;
            }
        }
    }
}
