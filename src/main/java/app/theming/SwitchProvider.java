/*
 * Packs many unrelated no-argument producers into one Function0, with the constructor's id fixed
 * for the life of the instance and choosing what invoke returns. The groups are kotlinx enum
 * serializers, reflective lookups of SQLiteDatabase methods, theme objects built with all-default
 * values, and actions that do nothing and return Unit. Every call builds or looks up its result
 * again; this class keeps no cache, so callers that need one value reused must hold it themselves.
 */
package app.theming;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontFamily;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.norriria.watts.component.velvonex.ComposableSingletons$VelvoNexConfirmationDialogKt;
import com.norriria.watts.component.velvonex.ComposableSingletons$VelvoNexLocationPickerDialogKt;
import com.norriria.watts.core.ui.theming.AnimationDurationKt;
import com.norriria.watts.core.ui.theming.ColorKt;
import com.norriria.watts.core.ui.theming.EasingKt;
import com.norriria.watts.core.ui.theming.ShapesKt;
import com.norriria.watts.core.ui.theming.SpacingKt;
import com.norriria.watts.core.ui.theming.TypographyKt;
import com.norriria.watts.core.ui.theming.VelvoNexAnimationDuration;
import com.norriria.watts.core.ui.theming.VelvoNexColors;
import com.norriria.watts.core.ui.theming.VelvoNexEasing;
import com.norriria.watts.core.ui.theming.VelvoNexShapes;
import com.norriria.watts.core.ui.theming.VelvoNexSpacing;
import com.norriria.watts.core.ui.theming.VelvoNexTypography;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.ComposableSingletons$HomegridSystemSettingsScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.ComposableSingletons$NavigateBackConfirmationDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog.ComposableSingletons$SupportTicketSentDialogKt;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseType;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseUsageType;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.SubscriptionKind;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.UtilityType;
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.DeviceResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class SwitchProvider implements Function0 {

    // Selects which value invoke() produces.
    public final int id;

    /**
     * Any int is accepted. Ids 0 to 28 have their own case, and every other value, negatives
     * included, falls to the default branch.
     */
    public SwitchProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Method method = null;
        switch (i) {
            // Serial names pair with values() by position, so the fourth RemoteHouseType constant
            // is written as "holidayHouse". Reordering the enum without reordering this array
            // changes the wire format. The null annotation arrays and the trailing null mean there
            // are no per-constant or class annotations.
            case 0:
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseType", RemoteHouseType.values(), new String[]{"unknown", "apartment", "house", "holidayHouse"}, new Annotation[][]{null, null, null, null}, null);
            case 1:
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseUsageType", RemoteHouseUsageType.values(), new String[]{"unknown", "private", "business"}, new Annotation[][]{null, null, null}, null);
            case 2:
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.SubscriptionKind", SubscriptionKind.values(), new String[]{"consumption", "production", "both"}, new Annotation[][]{null, null, null}, null);
            // This user-side UtilityType uses names like "districtHeating". The response-side
            // UtilityType in the default branch is a separate enum with capitalised names, so the
            // two serializers are not interchangeable.
            case 3:
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.user.data.source.remote.type.UtilityType", UtilityType.values(), new String[]{"water", "districtHeating", "gas", "electricity"}, new Annotation[][]{null, null, null, null}, null);
            case 4:
                FrameworkSQLiteDatabase.Companion companion = FrameworkSQLiteDatabase.Companion;
                // Hidden SQLiteDatabase API, looked up by reflection.
                try {
                    // A null parameter-type array selects the no-argument overload, and
                    // setAccessible lets later reflective calls skip access checks. Any Throwable,
                    // such as a missing method, leaves method null, which callers must read as
                    // "unavailable".
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 5:
                try {
                    // The result depends on the getThreadSession method held by
                    // FrameworkSQLiteDatabase's companion. It is null when that method is null or
                    // when its return type has no beginTransaction(int, SQLiteTransactionListener,
                    // int, CancellationSignal). Unlike case 4, the method found here is not made
                    // accessible.
                    Method threadSessionMethod = FrameworkSQLiteDatabase.Companion._access$getGetThreadSessionMethod(FrameworkSQLiteDatabase.Companion);
                    if (threadSessionMethod != null) {
                        Class<?> returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 6:
                ProvidableCompositionLocal animationDurationLocal = AnimationDurationKt.localVelvoNexAnimationDuration;
                // The trailing int is the Kotlin default-argument mask. 511 is binary 111111111,
                // one set bit for each of the nine zero arguments, so every field takes its
                // declared default and the zeros passed are ignored.
                return new VelvoNexAnimationDuration(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null);
            case 7:
                ProvidableCompositionLocal colorsLocal = ColorKt.localVelvoNexColors;
                // Ninety-six colour arguments are covered by three mask words of -1. Each word has
                // all 32 bits set, and 3 × 32 = 96, so every colour falls back to its default.
                return new VelvoNexColors(
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, -1, -1, null);
            case 8:
                ProvidableCompositionLocal easingLocal = EasingKt.localVelvoNexEasing;
                // Mask 31 is binary 11111, five bits for the five nulls, so every easing uses its
                // default.
                return new VelvoNexEasing(null, null, null, null, null, 31, null);
            case 9:
                ProvidableCompositionLocal shapesLocal = ShapesKt.localVelvoNexShapes;
                // Same scheme as case 6: the nine nulls are placeholders that mask 511 replaces
                // with the default shapes.
                return new VelvoNexShapes(null, null, null, null, null, null, null, null, null, 511, null);
            case 10:
                ProvidableCompositionLocal spacingLocal = SpacingKt.localVelvoNexSpacing;
                return new VelvoNexSpacing(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 511, null);
            case 11:
                FontFamily fontFamily = TypographyKt.velvoNexFontFamily;
                // Mask 1023 sets ten bits, one for each null style, so all text styles come from
                // their defaults.
                return new VelvoNexTypography(null, null, null, null, null, null, null, null, null, null, 1023, null);
            case 12: {
                ComposableSingletons$HomegridSystemSettingsScreenKt singletons = ComposableSingletons$HomegridSystemSettingsScreenKt.INSTANCE;
                // Cases 12 to 27 produce nothing. Each returns Unit, so an instance built with one
                // of these ids acts as an action that does nothing.
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$HomegridSystemSettingsScreenKt singletons = ComposableSingletons$HomegridSystemSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$HomegridSystemSettingsScreenKt singletons = ComposableSingletons$HomegridSystemSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$HomegridSystemSettingsScreenKt singletons = ComposableSingletons$HomegridSystemSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$HomegridSystemSettingsScreenKt singletons = ComposableSingletons$HomegridSystemSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$HomegridSystemSettingsScreenKt singletons = ComposableSingletons$HomegridSystemSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18:
                return Unit.INSTANCE;
            case 19: {
                ComposableSingletons$VelvoNexConfirmationDialogKt singletons = ComposableSingletons$VelvoNexConfirmationDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$VelvoNexConfirmationDialogKt singletons = ComposableSingletons$VelvoNexConfirmationDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$VelvoNexLocationPickerDialogKt singletons = ComposableSingletons$VelvoNexLocationPickerDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22:
                return Unit.INSTANCE;
            case 23: {
                ComposableSingletons$NavigateBackConfirmationDialogKt singletons = ComposableSingletons$NavigateBackConfirmationDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$NavigateBackConfirmationDialogKt singletons = ComposableSingletons$NavigateBackConfirmationDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$SupportTicketSentDialogKt singletons = ComposableSingletons$SupportTicketSentDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                DeviceResponse.Companion deviceResponseCompanion = DeviceResponse.Companion;
                // Returns the serializer supplied by the response UtilityType's companion instead
                // of building one here as the default branch does.
                return com.norriria.watts.velvonex.feature.utility.data.source.remote.response.UtilityType.Companion.serializer();
            default:
                // The names pair with values() by position, so the third response UtilityType
                // constant is written as "ElectricityProduction".
                return EnumsKt.createAnnotatedEnumSerializer("com.norriria.watts.velvonex.feature.utility.data.source.remote.response.UtilityType", com.norriria.watts.velvonex.feature.utility.data.source.remote.response.UtilityType.values(), new String[]{"Water", "DistrictHeating", "ElectricityProduction", "Electricity"}, new Annotation[][]{null, null, null, null}, null);
        }
    }
}
