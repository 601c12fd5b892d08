/*
 * Adapts LocationSelect.OnSelectListener to a shared Listener. Each selected Location is forwarded
 * with the mSourceId given at construction, letting one Listener handle several selects and tell
 * them apart by id.
 */
package com.norriria.watts.generated.callback;

public final class OnSelectListener implements com.norriria.watts.feature.notification.presentation.components.LocationSelect.OnSelectListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnSelectListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSelect(com.norriria.watts.feature.user.domain.model.Location value) {
        mListener._internalCallbackOnSelect(mSourceId , value);
    }
    public interface Listener {
        void _internalCallbackOnSelect(int sourceId , com.norriria.watts.feature.user.domain.model.Location value);
    }
}
