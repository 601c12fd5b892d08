/*
 * Fills a notification card from a NotificationTriggerUiModel: an address text, a title and icon
 * drawn by helper functions, active and inactive labels, and an info button. setNotification
 * records the model and a dirty bit. executeBindings later derives the active state and whether an
 * info callback exists, then writes every view in one pass. The info button gets one
 * OnClickListener on the first pass. At click time the handler reads the current model afresh, so
 * swapping models changes what a click does without reattaching the listener.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger;
import com.norriria.watts.feature.notification.presentation.NotificationsBindingsKt;
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewItemNotificationBindingImpl extends ViewItemNotificationBinding implements OnClickListener.Listener {

    /**
     * Maps the status container's view id to slot 7. That view gets a field reference but no bound
     * value, which is why it is not cleared with setTag(null).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusContainer, 7);
    }
    // dirty flags: 0x1 notification, 0x2 initial binding
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;

    public ViewItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are looked up: the card root at 0, the bound views at 1 to 6, and the
        // id-mapped container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.ibInfoTextContainer.setTag(null);
        this.ivNotificationIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.tvNotificationAddress.setTag(null);
        this.tvNotificationStatus.setTag(null);
        this.tvNotificationStatusActive.setTag(null);
        this.tvNotificationStatusInactive.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick. The listener is created before
        // invalidateAll so that the first binding pass can attach it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Only the initial bit is set, yet both 0x3 masks include it. The first pass
                // therefore writes every view and also attaches the click listener.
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
        // 54 is also the id that setNotification reports through notifyPropertyChanged, and the
        // two must stay equal.
        if (54 == variableId) {
            setNotification((NotificationTriggerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable NotificationTriggerUiModel Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseNotificationTrigger notificationTrigger = null;
        NotificationTriggerUiModel notification = mNotification;
        String notificationLocationName = null;
        Function0<Unit> onInfoClick = null;
        boolean hasInfoClick = false;
        boolean showInactiveLabel = false;
        boolean isRuleActive = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every derived value at its default. With no trigger the rule
                // counts as inactive, and with no info callback the button is hidden.
                if (notification != null) {
                    notificationTrigger = notification.getTrigger();
                    notificationLocationName = notification.getLocationName();
                    onInfoClick = notification.getOnInfoClick();
                }

                // A trigger whose isActive is true gives isRuleActive true and showInactiveLabel
                // false, so only the active label is visible. A null or inactive trigger gives the
                // reverse.
                isRuleActive = (notificationTrigger) != null ? notificationTrigger.isActive() : false;
                hasInfoClick = (onInfoClick) != (null);
                showInactiveLabel = !(isRuleActive);
        }

        // The listener is set only on the initial pass. Later model changes set just 0x1 and leave
        // the listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibInfoTextContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DatabindingAdaptersKt.setIsVisible(this.ibInfoTextContainer, hasInfoClick);
            // Both icon helpers and the title helper receive the whole model, and they are called
            // even when it is null.
            NotificationsBindingsKt.setIconBackground(this.ivNotificationIcon, notification);
            NotificationsBindingsKt.setNotificationRuleIcon(this.ivNotificationIcon, notification);
            TextViewBindingAdapter.setText(this.tvNotificationAddress, notificationLocationName);
            NotificationsBindingsKt.setNotificationTitle(this.tvNotificationStatus, notification);
            DatabindingAdaptersKt.setVisibleInvisible(this.tvNotificationStatusActive, isRuleActive);
            DatabindingAdaptersKt.setVisibleInvisible(this.tvNotificationStatusInactive, showInactiveLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        NotificationTriggerUiModel notification = mNotification;
        // The model and its callback are checked at click time, so a click made when no callback
        // exists does nothing. sourceId is not consulted because there is only one listener.
        if (notification != null) {
            Function0<Unit> notificationOnInfoClick = notification.getOnInfoClick();
            if (notificationOnInfoClick != null) {
                notificationOnInfoClick.invoke();
            }
        }
    }
}
