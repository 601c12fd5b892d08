/*
 * Concrete binding that fills the news screen from a NewsItem: the label, text and button text are
 * read as ints and set on tvLabel, tvText and materialButton. setModel sets flag 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags under synchronized(this).
 * When either bit is set, executeBindings rebinds all three views. The tab layout, view pager and
 * scroll view are located only so they can be exposed as fields; executeBindings never writes to
 * them.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.R;

public class FragmentNewsMainBindingImpl extends FragmentNewsMainBinding {

    /**
     * Maps view ids to binding-array slots 4, 5 and 6, so mapBindings finds those three views by
     * id. Slots 0 to 3 hold the tagged root, tvLabel, tvText and materialButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

    public FragmentNewsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: four found by binding tags and three by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentNewsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Only the four tag-mapped views have their tags cleared here.
        this.materialButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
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
        if (52 == variableId) {
            setModel((com.norriria.watts.feature.news.NewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.news.NewsItem Model) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLabel = 0;
        int modelText = 0;
        int modelButtonText = 0;

        com.norriria.watts.feature.news.NewsItem model = mModel;

        // All three getters run together because one flag covers the whole model; there is no flag
        // for each property.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                    // read model.text
                    modelText = model.getText();
                    // read model.buttonText
                    modelButtonText = model.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ints go to TextView.setText(int), the overload that takes a string resource id.
            this.materialButton.setText(modelButtonText);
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
