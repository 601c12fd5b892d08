/*
 * Follows the same pattern for DeviceSelect.OnSelectListener with a Device value. Its Listener
 * method is _internalCallbackOnSelect1, a different name from the Location variant's, so a class
 * implementing both has two separately named entry points.
 */
package com.norriria.watts.generated.callback;

public final class OnSelectListener1 implements com.norriria.watts.feature.notification.presentation.components.DeviceSelect.OnSelectListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnSelectListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSelect(com.norriria.watts.feature.user.domain.model.Device value) {
        mListener._internalCallbackOnSelect1(mSourceId , value);
    }
    public interface Listener {
        void _internalCallbackOnSelect1(int sourceId , com.norriria.watts.feature.user.domain.model.Device value);
    }
}
