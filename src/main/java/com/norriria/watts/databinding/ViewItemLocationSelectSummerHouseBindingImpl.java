/*
 * Binds one selectable summer house location row, a LinearLayoutCompat root that wraps an included
 * select-template binding. The row gives that template a location name, a selected flag, a click
 * callback and a fixed icon drawable. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, then pushes only the
 * affected values into the template and runs its bindings at once. Clicks return through
 * _internalCallbackOnClick, which passes the current location to the select listener.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norriria.watts.feature.notification.presentation.components.LocationSelect;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.generated.callback.OnClickListener;

public class ViewItemLocationSelectSummerHouseBindingImpl extends ViewItemLocationSelectSummerHouseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Size 2 matches the two slots that mapBindings fills: the root container at index 0 hosts
        // the view_item_select_template include, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_select_template"},
            new int[] {1},
            new int[] {com.norriria.watts.R.layout.view_item_select_template});
    }
    public final ViewItemSelectTemplateBinding includedLayout;
    public final OnClickListener mCallback1;

    public ViewItemLocationSelectSummerHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 2-slot array, with bindings[0] as the container and
        // bindings[1] as the template binding; the private constructor unpacks both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ViewItemLocationSelectSummerHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includedLayout = (ViewItemSelectTemplateBinding) bindings[1];
        setContainedBinding(this.includedLayout);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 routes template clicks back to _internalCallbackOnClick on this object;
        // executeBindings hands the listener to the template.
        mCallback1 = new OnClickListener(this, 1);
        // Called last, so the first executeBindings sees bit 0x8 and installs the click callback
        // and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, yet a full rebind still follows: 0x8 matches masks 0xe and 0xc in
            // executeBindings, so the name and the selected state are recomputed too.
            mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the template also counts, because its bindings run as part of this
        // binding's pass.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id pairs with the same id passed to notifyPropertyChanged in the matching setter.
        // Any other id returns false, telling the caller this binding does not own that variable.
        if (56 == variableId) {
            setOnSelectListener((LocationSelect.LocationsAdapter.OnSelectListener) variable);
        }
        else if (37 == variableId) {
            setIsSelectedCallback((LocationSelect.LocationsAdapter.IsSelectCallback) variable);
        }
        else if (45 == variableId) {
            setLocation((Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSelectListener(@Nullable LocationSelect.LocationsAdapter.OnSelectListener OnSelectListener) {
        this.mOnSelectListener = OnSelectListener;
        synchronized(this) {
            // Bit 0x1 matches none of the masks 0xe, 0xc or 0x8, so a new listener rebinds
            // nothing; the listener is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsSelectedCallback(@Nullable LocationSelect.LocationsAdapter.IsSelectCallback IsSelectedCallback) {
        this.mIsSelectedCallback = IsSelectedCallback;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xe, so only the selected state is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x4 matches both 0xe and 0xc, so the name and the selected state refresh, since
            // selection is asked about the location.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The template gets the same owner, so its lifecycle-aware bindings follow this row's
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationSelect.LocationsAdapter.IsSelectCallback isSelectedCallback = mIsSelectedCallback;
        Location location = mLocation;
        String locationName = null;
        boolean isSelectedCallbackLocationIsSelectedGetButtonIsSelected = false;

        // 0xe is 0x2|0x4|0x8. After setLocation alone the flags are 0x4: 0x4&0xe asks isSelected,
        // 0x4&0xc reads the name, and 0x4&0x8 is 0, so the click callback and icon are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                }
            }
            // With no callback the flag stays false, so the row shows as unselected. A null
            // location is still passed to the callback as it is.
            if (isSelectedCallback != null) {
                isSelectedCallbackLocationIsSelectedGetButtonIsSelected = isSelectedCallback.isSelected(location);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.includedLayout.setIsSelected(isSelectedCallbackLocationIsSelectedGetButtonIsSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedLayout.setName(locationName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.includedLayout.setOnClick(mCallback1);
            // The icon depends on no variable, so it is loaded from the root's context only on a
            // full invalidate.
            this.includedLayout.setTypeIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231441));
        }
        // Runs the template's pending bindings now, so the values set above take effect in this
        // same pass.
        executeBindingsOn(includedLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onSelectListener
        LocationSelect.LocationsAdapter.OnSelectListener onSelectListener = mOnSelectListener;
        // componentLocation
        Location componentLocation = mLocation;
        // onSelectListener != null
        boolean onSelectListenerJavaLangObjectNull = false;

        // The listener and location are read at click time, so a click always uses the latest
        // values set. With no listener the click is ignored.
        onSelectListenerJavaLangObjectNull = (onSelectListener) != (null);
        if (onSelectListenerJavaLangObjectNull) {

            onSelectListener.onSelect(componentLocation);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onSelectListener
        flag 1 (0x2L): isSelectedCallback
        flag 2 (0x4L): location
        flag 3 (0x8L): null
    flag mapping end*/
}
