/*
 * Firebase ObjectEncoder for zzpz values, shared through the stateless INSTANCE. Its static
 * initializer passes a FieldDescriptor builder for userSelectedArea, with the number 1, to
 * ThemeColorResolver.buildWithTag.
 */
package app.metrics.encoders;

import com.google.android.gms.internal.mlkit_common.zzpz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import theme.ThemeColorResolver;

public final class UserSelectedAreaEncoder implements ObjectEncoder {

    public static final UserSelectedAreaEncoder INSTANCE = new UserSelectedAreaEncoder();

    static {
        ThemeColorResolver.buildWithTag(1, FieldDescriptor.builder("userSelectedArea"));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        // A value of the wrong type fails at these casts with ClassCastException.
        zzpz area = (zzpz) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        throw null;
    }
}
