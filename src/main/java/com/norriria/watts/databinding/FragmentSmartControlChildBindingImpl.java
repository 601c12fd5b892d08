/*
 * Pushes a SmartControlItem's image into the child layout's ImageView. Bit 0x1 of mDirtyFlags
 * marks a new model and bit 0x2 a full refresh. executeBindings reads and clears both under the
 * lock and, if either is set, calls setImage with the model's image. No LiveData or observable
 * field is tracked, so only setModel, setVariable and invalidateAll cause an update.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartControlChildBindingImpl extends FragmentSmartControlChildBinding {

    public FragmentSmartControlChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the ImageView at 1, with no includes and no id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentSmartControlChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivVectorImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so the image is set even before a model arrives.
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
        // 52 is the id that setModel also notifies; any other id returns false.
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
            // Bit 0x1 alone is enough, since both checks in executeBindings use 0x3.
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
        // With a null model the image stays 0, and 0 is still passed to setImage.
        int modelImage = 0;

        // 0x3 matches either bit, so a new model or a full refresh both re-read the image.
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
