/*
 * Fills the smart-control main layout from a SmartControlItem. Only tvLabel and tvText receive
 * values, the model's label and text; the step list, tabs, pager and container are found by id and
 * left for other code to set up. Bit 0x1 of mDirtyFlags marks a new model and bit 0x2 a full
 * refresh. executeBindings takes and clears both under the lock and writes both text views when
 * either is set, and only setModel, setVariable and invalidateAll cause an update.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartControlMainBindingImpl extends FragmentSmartControlMainBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views with these ids in slots 3 to 6; slot 0 is the ScrollView root, and slots
        // 1 and 2 are tvLabel and tvText, the text views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.rvSteps, 6);
        sViewsWithIds.put(com.norriria.watts.R.id.tabLayout, 3);
        sViewsWithIds.put(com.norriria.watts.R.id.viewPagerContainer, 4);
        sViewsWithIds.put(com.norriria.watts.R.id.viewPager, 5);
    }

    public FragmentSmartControlMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSmartControlMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.norriria.watts.customviews.PagerContainer) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so both text views are written even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 52 is the id that setModel notifies; any other id returns false.
        if (52 == variableId) {
            setModel((com.norriria.watts.feature.smartcontrol.SmartControlItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.smartcontrol.SmartControlItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during the pass sets a fresh bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.smartcontrol.SmartControlItem model = mModel;
        int modelLabel = 0;
        // Label and text are ints; with a null model both stay 0 and are still passed to the text
        // views below.
        int modelText = 0;

        // 0x3 matches either bit, so a new model or a full refresh re-reads both values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.text
                    modelText = model.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) treats the value as a string resource id and looks that string up,
            // rather than showing the number.
            this.tvLabel.setText(modelLabel);
            this.tvText.setText(modelText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
