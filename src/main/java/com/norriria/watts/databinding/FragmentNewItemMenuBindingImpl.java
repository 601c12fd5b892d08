/*
 * Connects a menu layout of four text views to a NewItemMenuViewModel. Each text view gets its own
 * numbered OnClickListener, and every click comes back through _internalCallbackOnClick, which
 * calls the matching view-model method. mDirtyFlags is always read and written under
 * synchronized(this) and records pending work: setViewModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears both. Only the 0x2 bit makes executeBindings attach the
 * listeners, which happens on the first rebind after construction. The click handler reads
 * mViewModel when the click happens, so a new view model takes effect without reattaching any
 * listener.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewItemMenuBindingImpl extends FragmentNewItemMenuBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    // listeners
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    /**
     * Each OnClickListener's number is the source id matched by the switch in
     * _internalCallbackOnClick. tvAddReading gets 1 (onAddReading), tvAddMeter 2,
     * tvAddNotification 3 and tvAddValtaNex 4, so the ids, listener pairs and cases must change
     * together.
     */
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;

    public FragmentNewItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into the array: the ScrollView root at index 0 and the
        // four text views at indexes 1 to 4, which the private constructor casts and hands to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentNewItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find each view.
        this.tvAddMeter.setTag(null);
        this.tvAddNotification.setTag(null);
        this.tvAddReading.setTag(null);
        this.tvAddValtaNex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than OR-ed, so a pending 0x1 is dropped;
                // executeBindings never tests 0x1, so nothing is lost.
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
        // 95 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.add.NewItemMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.add.NewItemMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit keeps hasPendingBindings true until the next executeBindings, although
            // that bit alone makes executeBindings do nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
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
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAddMeter.setOnClickListener(mCallback2);
            this.tvAddNotification.setOnClickListener(mCallback3);
            this.tvAddReading.setOnClickListener(mCallback1);
            this.tvAddValtaNex.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.norriria.watts.feature.dashboard.add.NewItemMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set, or after it has been set to null, is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // There is no default case, so an unknown source id does nothing.
            switch(sourceId) {
                case 3: {
                    viewModel.onAddNotification();
                    break;
                }
                case 4: {
                    viewModel.onAddValtaNex();
                    break;
                }
                case 1: {
                    viewModel.onAddReading();
                    break;
                }
                case 2: {
                    viewModel.onAddMeter();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
