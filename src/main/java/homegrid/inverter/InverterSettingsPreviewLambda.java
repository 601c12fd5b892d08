/*
 * Function0 that returns Unit for every type value, 0 through 28 and any other, and does nothing
 * else, so each instance acts as an empty callback whatever type it is built with.
 */
package homegrid.inverter;

import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.ComposableSingletons$HomegridInverterSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InverterSettingsPreviewLambda implements Function0<Object> {
    public final int type;

    public InverterSettingsPreviewLambda(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // Reading INSTANCE makes the JVM initialize the ComposableSingletons holder class if that
        // has not happened yet; the reference is not used afterwards.
        ComposableSingletons$HomegridInverterSettingsScreenKt singletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
        // All 29 numbered cases and the default have the same body, so giving one type its own
        // behaviour means changing only its case. Types outside 0 to 28, negatives included, fall
        // to the default and also return Unit.
        switch (type) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                return unit;
        }
    }
}
