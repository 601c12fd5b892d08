/*
 * Produces one of several values, chosen by variant, when invoked as a no-argument function.
 * Variants 0, 1 and 3 build theme defaults for animation durations, elevations and paddings, and
 * variant 2 throws. Variants 4 through 25 return Unit, and the rest build kotlinx.serialization
 * enum serializers for device and heating enums.
 */
package theme.defaults;

import com.norriria.watts.core.ui.theme.AnimationDuration;
import com.norriria.watts.core.ui.theme.Elevations;
import com.norriria.watts.core.ui.theme.Paddings;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DevicePlacement;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceType;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceUnit;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHeatingType;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class ThemeDefaultsFactory implements Function0 {
    // Selects which factory body runs
    public final int variant;

    public ThemeDefaultsFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return new AnimationDuration(0, 0, 0, 0, 0, 0, 63, null);
            case 1:
                return new Elevations(0.0f, 1, null);
            case 2:
                // Variant 2 never returns: it throws IllegalStateException, so any caller that
                // falls back to this variant fails at that point.
                throw new IllegalStateException("No LocalImages specified");
            case 3:
                return new Paddings(null, null, null, null, null, 31, null);
            case 4:
            case 5:
                // Variants 4 through 25 all return Unit.INSTANCE, so moving a variant between
                // these groups changes nothing.
                return Unit.INSTANCE;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return Unit.INSTANCE;
            case 17:
            case 18:
                return Unit.INSTANCE;
            case 19:
            case 20:
            case 21:
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Serial names are matched to DevicePlacement.values() by position, so the array
                // needs one name per constant in declaration order; inFront goes with the first
                // constant and onSite with the second. The annotation array likewise holds one
                // null entry per constant.
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.DevicePlacement", DevicePlacement.values(), new String[]{"inFront", "onSite"}, new Annotation[][]{null, null}, (Annotation[]) null);
            case 27:
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceType", DeviceType.values(), new String[]{"meter", "hems", "battery", "evCharger", "tracker"}, new Annotation[][]{null, null, null, null, null}, (Annotation[]) null);
            case 28:
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.DeviceUnit", DeviceUnit.values(), new String[]{"liter", "m3", "kWh", "mWh", "gj"}, new Annotation[][]{null, null, null, null, null}, (Annotation[]) null);
            default:
                // This branch handles 29 and every other unlisted value, including negatives, and
                // returns the RemoteHeatingType serializer with ten names and ten null annotation
                // rows.
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHeatingType", RemoteHeatingType.values(), new String[]{"unknown", "woodStove", "electricalHeating", "districtHeating", "gas", "oil", "woodPellets", "heatingPump", "localDistribution", "geothermal"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null}, (Annotation[]) null);
        }
    }
}
