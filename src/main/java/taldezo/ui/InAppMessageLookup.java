/*
 * Maps a page index into $items to a Triple of location, boxed message id and boxed device id,
 * with null in each slot it cannot fill. getOrNull returns null for an index below 0 or at or past
 * the list size, so a list of two items asked for index 5 yields Triple(null, null, null).
 * $$default fixes how elements are read: 0 treats them as InAppMessageUIInsights, and any other
 * value as InAppMessageUI, with a Location type from a different package. An element of any other
 * type makes the cast throw ClassCastException.
 */
package taldezo.ui;

import com.norriria.watts.core.type.device.DeviceId;
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage;
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessageId;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights;
import com.norriria.watts.velvonex.feature.user.domain.model.Location;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class InAppMessageLookup implements Function1 {
    /**
     * Chooses the element type for the whole list: 0 for InAppMessageUIInsights, anything else for
     * InAppMessageUI.
     */
    public final int $$default;
    public final ImmutableList $items;

    public InAppMessageLookup(ImmutableList immutableList, int i) {
        this.$$default = i;
        this.$items = immutableList;
    }

    /** Maps a page index to its location, message id and device id. */
    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null index throws NullPointerException before either branch runs.
        int intValue = (Integer) obj;
        switch (this.$$default) {
            case 0:
                InAppMessageUIInsights inAppMessageUIInsights = (InAppMessageUIInsights) CollectionsKt.getOrNull(this.$items, intValue);
                DeviceId deviceId = null;
                Location location = inAppMessageUIInsights != null ? inAppMessageUIInsights.getLocation() : null;
                InAppMessage message;
                String messageId;
                // A missing item and an item whose message is null both leave the id null;
                // getMessage is read again separately for the device id below.
                if (inAppMessageUIInsights != null && (message = inAppMessageUIInsights.getMessage()) != null) {
                    messageId = message.getId_f5JCaU8();
                } else {
                    messageId = null;
                }
                // The raw string is wrapped as an InAppMessageId only when present, so the Triple
                // holds null rather than a box around null.
                InAppMessageId inAppMessageId = messageId != null ? InAppMessageId.box_impl(messageId) : null;
                InAppMessage message2;
                String deviceIdValue;
                if (inAppMessageUIInsights != null && (message2 = inAppMessageUIInsights.getMessage()) != null) {
                    // A null from deviceIdOrNull_rUYJNdo falls through to the null fallback below,
                    // leaving the third slot empty while the id slot may still be set.
                    deviceIdValue = message2.deviceIdOrNull_rUYJNdo();
                } else {
                    deviceIdValue = null;
                }
                // deviceId is always null here, so this is the same null fallback.
                DeviceId deviceId2 = deviceIdValue != null ? DeviceId.box_impl(deviceIdValue) : deviceId;
                return new Triple<>(location, inAppMessageId, deviceId2);
            default:
                // Same lookup as branch 0, but elements are cast to InAppMessageUI.
                InAppMessageUI inAppMessageUI = (InAppMessageUI) CollectionsKt.getOrNull(this.$items, intValue);
                DeviceId deviceId3 = null;
                // This Location comes from the feature.user package, not the velvonex one used in
                // branch 0, so the Triple's first slot differs in type between branches.
                com.norriria.watts.feature.user.domain.model.Location location2 = inAppMessageUI != null
                        ? inAppMessageUI.getLocation() : null;
                InAppMessage message3;
                String messageId2;
                if (inAppMessageUI != null && (message3 = inAppMessageUI.getMessage()) != null) {
                    messageId2 = message3.getId_f5JCaU8();
                } else {
                    messageId2 = null;
                }
                InAppMessageId inAppMessageId2 = messageId2 != null ? InAppMessageId.box_impl(messageId2) : null;
                InAppMessage message4;
                String deviceIdValue2;
                if (inAppMessageUI != null && (message4 = inAppMessageUI.getMessage()) != null) {
                    deviceIdValue2 = message4.deviceIdOrNull_rUYJNdo();
                } else {
                    deviceIdValue2 = null;
                }
                // deviceId3 is always null, mirroring branch 0.
                DeviceId deviceId4 = deviceIdValue2 != null ? DeviceId.box_impl(deviceIdValue2) : deviceId3;
                return new Triple<>(location2, inAppMessageId2, deviceId4);
        }
    }
}
