/*
 * Concrete binding for the legal-agreement row that copies the model's header and body strings
 * into their text views. setModel stores the model, marks dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead, which forces a full refresh at construction. executeBindings
 * takes and clears the dirty bits under the instance lock, then, if either bit is set, reads the
 * model and pushes both strings. With a null model both views receive null text.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLegalAgreementDetailsBindingImpl extends ItemLegalAgreementDetailsBinding  {

    public ItemLegalAgreementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: slot 0 is the root
        // LinearLayout, slot 1 the header and slot 2 the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemLegalAgreementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.header.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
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
        // Only variable id 52 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (52 == variableId) {
            setModel((com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem Model) {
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
        java.lang.String modelBody = null;
        com.norriria.watts.feature.settings.domain.model.LegalAgreementListItem model = mModel;
        java.lang.String modelHeader = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit, e.g. flags 0x2 after
        // invalidateAll still read the model and set both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.header
                    modelHeader = model.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, modelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelHeader);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
