/*
 * Connects a quarter picker's views to a PeriodSelectorViewModel. Four Boolean LiveData values
 * choose which arrow is shown, which list is visible and the background color of the two selector
 * cards. Four click callbacks call the view model's navigation and toggle methods. Changes only
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits,
 * re-reads the affected LiveData, re-registers its observer slot and updates just the matching
 * views. Bit 5, set by invalidateAll from the constructor, gates the click listeners, and bit 4
 * from setViewModel forces every value to be read again.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

/**
 * Implementing Listener lets all four OnClickListener objects report back to
 * _internalCallbackOnClick, told apart by their source id.
 */
public class FragmentQuarterPickerBindingImpl extends FragmentQuarterPickerBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two selected-label TextViews are found by id rather than by tag and land at slots 7
        // and 8 of the mapped array; every other view is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_quarter, 7);
        sViewsWithIds.put(R.id.tv_selected_year, 8);
    }
    /**
     * Slot 0 of the mapped views, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source ids: 1 previous, 2 quarter card, 3 year card, 4 next; each number is the case
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    public final com.norriria.watts.generated.callback.OnClickListener nextQuarterCallback;
    @NonNull
    public final com.norriria.watts.generated.callback.OnClickListener previousQuarterCallback;
    @NonNull
    public final com.norriria.watts.generated.callback.OnClickListener yearSelectionCallback;
    @NonNull
    public final com.norriria.watts.generated.callback.OnClickListener quarterSelectionCallback;

    public FragmentQuarterPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, 0 to 8: 0 root, 1 and 4 the arrows, 2 and 3 the cards, 5 and 6
        // the lists, 7 and 8 the selected labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuarterPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots, matching onFieldChange cases 0 to 3; the view arguments follow the
        // base constructor's parameter order, not index order, so both must change together.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        // Tags are cleared on every tag-mapped view; tvSelectedQuarter and tvSelectedYear are
        // skipped because they were located by id.
        this.ivArrowLeft.setTag(null);
        this.ivArrowRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvQuarters.setTag(null);
        this.rvYears.setTag(null);
        this.wQuarterSelection.setTag(null);
        this.wYearSelection.setTag(null);
        setRootTag(root);
        // listeners
        nextQuarterCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 4);
        previousQuarterCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        yearSelectionCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        quarterSelectionCallback = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, since the pass it requests installs them on the arrows
        // and cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices: it is part of every refresh mask below (0x31, 0x32, 0x34,
                // 0x38), so the first pass reads all four flags and also sets the click listeners.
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
        // Only id 95 maps to the view model; other ids return false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.component.periodselector.PeriodSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.component.periodselector.PeriodSelectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four refresh masks, so replacing the view model, even with null,
            // re-reads and re-registers every LiveData on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 big-granularity flag, 1
        // first-interval flag, 2 small-granularity flag, 3 last-interval flag.
        switch (localFieldId) {
            case 0 :
                return onBigGranularityViewEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFirstIntervalInPeriodChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSmallGranularityViewEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLastIntervalInPeriodChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBigGranularityViewEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBigGranularityViewEnabled, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind by returning true; the other three
        // handlers work the same way for their bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstIntervalInPeriodChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFirstIntervalInPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmallGranularityViewEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSmallGranularityViewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastIntervalInPeriodChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLastIntervalInPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBigGranularityViewEnabled = null;
        boolean viewModelIsBigGranularityViewEnabledGetValueSafeUnbox = false;
        int yearSelectionBackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFirstIntervalInPeriod = null;
        java.lang.Boolean viewModelIsLastIntervalInPeriodGetValue = null;
        com.norriria.watts.component.periodselector.PeriodSelectorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFirstIntervalInPeriodGetValue = null;
        int quarterSelectionBackgroundColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSmallGranularityViewEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLastIntervalInPeriod = null;
        int viewModelIsLastIntervalInPeriodGetValueInt4Int0 = 0;
        boolean viewModelIsFirstIntervalInPeriodGetValueSafeUnbox = false;
        boolean viewModelIsLastIntervalInPeriodGetValueSafeUnbox = false;
        boolean viewModelIsSmallGranularityViewEnabledGetValueSafeUnbox = false;
        java.lang.Boolean viewModelIsBigGranularityViewEnabledGetValue = null;
        int viewModelIsFirstIntervalInPeriodGetValueInt4Int0 = 0;
        java.lang.Boolean viewModelIsSmallGranularityViewEnabledGetValue = null;

        // Example: isSmallGranularityViewEnabled emits, its handler sets 0x4, and only the 0x34
        // branch matches. The quarter list visibility and quarter card color are refreshed, while
        // the arrows and the year parts are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBigGranularityViewEnabled
                        viewModelIsBigGranularityViewEnabled = viewModel.isBigGranularityViewEnabled();
                    }
                    // A null view model still registers null in slot 0, dropping the old source;
                    // the value then unboxes to false.
                    updateLiveDataRegistration(0, viewModelIsBigGranularityViewEnabled);


                    if (viewModelIsBigGranularityViewEnabled != null) {
                        // read viewModel.isBigGranularityViewEnabled.getValue()
                        viewModelIsBigGranularityViewEnabledGetValue = viewModelIsBigGranularityViewEnabled.getValue();
                    }

                    viewModelIsBigGranularityViewEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBigGranularityViewEnabledGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsBigGranularityViewEnabledGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // True picks the first of two color resources for the year card, false
                    // (including a null value) the second; the color is resolved against
                    // wYearSelection.
                    yearSelectionBackgroundColor = viewModelIsBigGranularityViewEnabledGetValueSafeUnbox ? getColorFromResource(wYearSelection, 2131100496) : getColorFromResource(wYearSelection, 2131100497);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFirstIntervalInPeriod
                        viewModelIsFirstIntervalInPeriod = viewModel.isFirstIntervalInPeriod();
                    }
                    updateLiveDataRegistration(1, viewModelIsFirstIntervalInPeriod);


                    if (viewModelIsFirstIntervalInPeriod != null) {
                        // read viewModel.isFirstIntervalInPeriod.getValue()
                        viewModelIsFirstIntervalInPeriodGetValue = viewModelIsFirstIntervalInPeriod.getValue();
                    }

                    // A null value unboxes to false, which leaves the left arrow visible (0); true
                    // yields 4, hiding the arrow while it keeps its layout space.
                    viewModelIsFirstIntervalInPeriodGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstIntervalInPeriodGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsFirstIntervalInPeriodGetValueSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isFirstIntervalInPeriod.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsFirstIntervalInPeriodGetValueInt4Int0 = viewModelIsFirstIntervalInPeriodGetValueSafeUnbox ? 4 : 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSmallGranularityViewEnabled
                        viewModelIsSmallGranularityViewEnabled = viewModel.isSmallGranularityViewEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsSmallGranularityViewEnabled);


                    if (viewModelIsSmallGranularityViewEnabled != null) {
                        // read viewModel.isSmallGranularityViewEnabled.getValue()
                        viewModelIsSmallGranularityViewEnabledGetValue = viewModelIsSmallGranularityViewEnabled.getValue();
                    }

                    viewModelIsSmallGranularityViewEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmallGranularityViewEnabledGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsSmallGranularityViewEnabledGetValueSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Uses the same pair of color resources as the year card, resolved against
                    // wQuarterSelection, so both cards switch between the same two colors, each by
                    // its own flag.
                    quarterSelectionBackgroundColor = viewModelIsSmallGranularityViewEnabledGetValueSafeUnbox ? getColorFromResource(wQuarterSelection, 2131100496) : getColorFromResource(wQuarterSelection, 2131100497);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLastIntervalInPeriod
                        viewModelIsLastIntervalInPeriod = viewModel.isLastIntervalInPeriod();
                    }
                    updateLiveDataRegistration(3, viewModelIsLastIntervalInPeriod);


                    if (viewModelIsLastIntervalInPeriod != null) {
                        // read viewModel.isLastIntervalInPeriod.getValue()
                        viewModelIsLastIntervalInPeriodGetValue = viewModelIsLastIntervalInPeriod.getValue();
                    }

                    // Example: isLastIntervalInPeriod holds true, so the visibility becomes 4 and
                    // the right arrow is hidden; false or null gives 0 and shows it.
                    viewModelIsLastIntervalInPeriodGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastIntervalInPeriodGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLastIntervalInPeriodGetValueSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLastIntervalInPeriod.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLastIntervalInPeriodGetValueInt4Int0 = viewModelIsLastIntervalInPeriodGetValueSafeUnbox ? 4 : 0;
            }
        }
        // Installed only under 0x20 since the callback objects never change; previous goes on the
        // left arrow and next on the right.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivArrowLeft.setOnClickListener(previousQuarterCallback);
            this.ivArrowRight.setOnClickListener(nextQuarterCallback);
            this.wQuarterSelection.setOnClickListener(quarterSelectionCallback);
            this.wYearSelection.setOnClickListener(yearSelectionCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Each arrow has its own mask, so a change at one end of the period does not touch the
            // other arrow.
            this.ivArrowLeft.setVisibility(viewModelIsFirstIntervalInPeriodGetValueInt4Int0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivArrowRight.setVisibility(viewModelIsLastIntervalInPeriodGetValueInt4Int0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The quarter list and the quarter card share one flag, so within a pass they are
            // updated together from the same unboxed value.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.rvQuarters, viewModelIsSmallGranularityViewEnabledGetValueSafeUnbox);
            this.wQuarterSelection.setCardBackgroundColor(quarterSelectionBackgroundColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.rvYears, viewModelIsBigGranularityViewEnabledGetValueSafeUnbox);
            this.wYearSelection.setCardBackgroundColor(yearSelectionBackgroundColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case re-reads mViewModel at click time and does nothing when it is null, for
        // example before setViewModel.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.component.periodselector.PeriodSelectorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showNextQuarter();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.component.periodselector.PeriodSelectorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showPreviousQuarter();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.component.periodselector.PeriodSelectorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToggleYearlyViewVisibility();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norriria.watts.component.periodselector.PeriodSelectorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToggleQuarterViewVisibility();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBigGranularityViewEnabled
        flag 1 (0x2L): viewModel.isFirstIntervalInPeriod
        flag 2 (0x4L): viewModel.isSmallGranularityViewEnabled
        flag 3 (0x8L): viewModel.isLastIntervalInPeriod
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLastIntervalInPeriod.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.isLastIntervalInPeriod.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.isFirstIntervalInPeriod.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewModel.isFirstIntervalInPeriod.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): quarter card background color from viewModel.isSmallGranularityViewEnabled.getValue()
        flag 11 (0x800L): quarter card background color from viewModel.isSmallGranularityViewEnabled.getValue()
        flag 12 (0x1000L): year card background color from viewModel.isBigGranularityViewEnabled.getValue()
        flag 13 (0x2000L): year card background color from viewModel.isBigGranularityViewEnabled.getValue()
    flag mapping end*/
}
