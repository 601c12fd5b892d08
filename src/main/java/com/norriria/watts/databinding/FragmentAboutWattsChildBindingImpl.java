/*
 * Binds one AboutWattsItem model to an image view and two text views inside a ScrollView root.
 * setModel, or setVariable with id 52, stores the model and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2; both ask for a rebind. executeBindings later takes and clears the
 * flags under the object's lock, reads three resource ints from the model and pushes them into the
 * views. A null model sends 0 to all three views.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAboutWattsChildBindingImpl extends FragmentAboutWattsChildBinding  {

    public FragmentAboutWattsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and its three child views fill the four slots, and the null id table means no
        // views are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentAboutWattsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.ivVectorImage.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvBody.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and it falls inside the 0x3 mask that
                // executeBindings tests, so it refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable does not belong here.
        if (52 == variableId) {
            setModel((com.norriria.watts.feature.about.AboutWattsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.about.AboutWattsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed, separately from
        // rebinding the views.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change that lands during the
            // bind sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vectorImage = 0;
        int body = 0;
        int title = 0;
        com.norriria.watts.feature.about.AboutWattsItem model = mModel;

        // 0x3 covers a new model (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.vectorImage
                    vectorImage = model.getVectorImage();
                    // read model.body
                    body = model.getBody();
                    // read model.title
                    title = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value is a resource id taken from the model, or 0 when the model is null.
            com.norriria.watts.util.DatabindingAdaptersKt.setImage(this.ivVectorImage, vectorImage);
            this.tvBody.setText(body);
            this.tvTitle.setText(title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
