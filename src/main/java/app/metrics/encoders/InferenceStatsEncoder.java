/*
 * Firebase ObjectEncoder for zzbv values, shared through the stateless INSTANCE. Its static
 * initializer passes the field names logEventKey, eventCount and inferenceDurationStats, together
 * with the numbers 1, 2 and 3, to ThemeColorResolver builder helpers.
 */
package app.metrics.encoders;

import com.google.android.gms.internal.mlkit_common.zzbv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import theme.ThemeColorResolver;

public final class InferenceStatsEncoder implements ObjectEncoder {

    /**
     * One instance serves every caller, since the class has no fields of its own.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        ThemeColorResolver.buildWithTag(3, ThemeColorResolver.buildWithTagAndNext(2, ThemeColorResolver.buildWithTagAndNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        // Both arguments are cast first, so a value of the wrong type fails with
        // ClassCastException.
        zzbv stats = (zzbv) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
