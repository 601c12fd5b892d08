/*
 * Concrete binding that shows a NewsItem's image in ivVectorImage. setModel stores the item and
 * sets flag 0x1, invalidateAll sets 0x2, and executeBindings swaps the flags to zero under
 * synchronized(this). If either bit was set, executeBindings reads model.getImage() and passes the
 * int to DatabindingAdaptersKt.setImage. With a null model the int stays 0, and setImage still
 * receives it.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentNewsChildBindingImpl extends FragmentNewsChildBinding {

    public FragmentNewsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the LinearLayout root at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentNewsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivVectorImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // 52 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false.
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
            // The flags are cleared inside the lock, so a setModel that runs during this pass sets
            // 0x1 again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int modelImage = 0;

        com.norriria.watts.feature.news.NewsItem model = mModel;

        // Mask 0x3 covers both a new model and a full invalidation. For example, after only
        // setModel, 0x1 & 0x3 = 0x1, so the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setImage(this.ivVectorImage, modelImage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
