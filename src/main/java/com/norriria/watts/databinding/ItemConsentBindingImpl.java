/*
 * Concrete consent-row binding that turns a ConsentListItem into three texts and a switch state.
 * setModel, or setVariable with the model id, stores the model and sets dirty bit 0x1; the
 * constructor's invalidateAll sets bit 0x2. executeBindings later takes and clears both bits and,
 * if either was set, copies header, body, date string and agreement flag into the four bound
 * views. Changes inside a model that is already set are not observed, so the model must be set
 * again to refresh the row.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norriria.watts.feature.settings.domain.model.ConsentListItem;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class ItemConsentBindingImpl extends ItemConsentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the container and the progress bar are found by id; the four views with expressions
        // are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_consent, 1);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    // dirty flags: 0x1 model, 0x2 initial binding
    public long mDirtyFlags = -1L;

    public ItemConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout at 0 and the six child views at 1 to 6, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsentHeader.setTag(null);
        this.tvConsentBody.setTag(null);
        this.tvConsentDate.setTag(null);
        this.sConsent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the initial-binding bit, which executeBindings treats like a model change,
            // so every bound view is written on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException here.
        if (BR.model == variableId) {
            setModel((com.norriria.watts.feature.settings.domain.model.ConsentListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.settings.domain.model.ConsentListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own model property; the views themselves change only
        // on the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing inside the model can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsentListItem model = mModel;
        String modelHeader = null;
        String modelBody = null;
        String modelDateString = null;
        boolean modelHasAgreed = false;

        // 0x3 covers the model bit and the initial bit; after construction the flags are 0x2, 0x2
        // & 0x3 is non-zero, and the views are bound even while the model is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three texts are set to null and the switch is unchecked.
            if (model != null) {
                modelHeader = model.getHeader();
                modelBody = model.getBody();
                // Null unless the user has agreed.
                modelDateString = model.getDateString();
                modelHasAgreed = model.getHasAgreed();
            }
            TextViewBindingAdapter.setText(this.tvConsentHeader, modelHeader);
            TextViewBindingAdapter.setText(this.tvConsentBody, modelBody);
            TextViewBindingAdapter.setText(this.tvConsentDate, modelDateString);
            // The adapter calls setChecked only when the state differs, so a rebind with an
            // unchanged flag leaves the switch and its listeners alone.
            CompoundButtonBindingAdapter.setChecked(this.sConsent, modelHasAgreed);
        }
    }
}
