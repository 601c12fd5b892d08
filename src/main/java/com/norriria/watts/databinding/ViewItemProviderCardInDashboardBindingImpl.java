/*
 * Data binding for a provider card row: it fills an image and two text views from a ProviderCard
 * and sends card clicks to a NoAutomaticDeviceDashboardViewModel. Each setter stores its variable,
 * sets its dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose inputs changed. The click listener is attached once,
 * on the first binding, and reads both variables when the click comes, so it sees their latest
 * values.
 */
package com.norriria.watts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.feature.dashboard.automaticdevice.NoAutomaticDeviceDashboardViewModel;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

/**
 * Shows a ProviderCard's icon, title and description, and reports card clicks to the
 * NoAutomaticDeviceDashboardViewModel.
 */
public class ViewItemProviderCardInDashboardBindingImpl extends ViewItemProviderCardInDashboardBinding implements OnClickListener.Listener {

    // dirty flags: 0x1 providerCard, 0x2 viewModel, 0x4 initial binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;
    /**
     * The only click callback; _internalCallbackOnClick does not check its source id 1.
     */
    public final OnClickListener mCallback1;

    public ViewItemProviderCardInDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 card root, 1 logo, 2 title, 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewItemProviderCardInDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views while mapping the layout.
        this.ivLogo.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial-binding bit, so the first pass both fills the card views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Replaces the flags rather than ORing them, yet the card views still refresh
                // because the 0x5 mask in executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 65 selects the card and 95 the view model, the same ids the setters notify; any other id
        // returns false to show it was not taken.
        if (65 == variableId) {
            setProviderCard((ProviderCard) variable);
        }
        else if (95 == variableId) {
            setViewModel((NoAutomaticDeviceDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProviderCard(@Nullable ProviderCard ProviderCard) {
        this.mProviderCard = ProviderCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NoAutomaticDeviceDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        // The view model feeds no view, so its bit 0x2 matches no mask in executeBindings; it is
        // read only when a click arrives.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderCard providerCard = mProviderCard;
        int adapterProviderCardIcon = 0;
        int adapterProviderCardDescription = 0;
        int adapterProviderCardTitle = 0;

        // 0x5 means the card bit or the initial bit. With a null card the zeros stay, so the icon,
        // description and title are bound with id 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (providerCard != null) {
                    adapterProviderCardIcon = providerCard.getIcon();
                    adapterProviderCardDescription = providerCard.getDescription();
                    adapterProviderCardTitle = providerCard.getTitle();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            DatabindingAdaptersKt.setImage(this.ivLogo, adapterProviderCardIcon);
            // description and title are string resource ids
            this.tvDescription.setText(adapterProviderCardDescription);
            this.tvTitle.setText(adapterProviderCardTitle);
        }
        // Only the initial bit attaches the listener, so later card or view model changes leave it
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        NoAutomaticDeviceDashboardViewModel viewModel = mViewModel;
        ProviderCard providerCard = mProviderCard;
        // A click before both variables are set is dropped; otherwise the card's provider goes to
        // the view model.
        if (viewModel != null && providerCard != null) {
            viewModel.onUserClicksProviderCard(providerCard.getProvider());
        }
    }
}
