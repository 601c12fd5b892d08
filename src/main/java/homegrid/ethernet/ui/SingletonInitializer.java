/*
 * Implements a zero-argument Kotlin function whose result is chosen by the integer given at
 * construction, so one class can serve as many different lazy producers. Each invoke call switches
 * on that integer. Some branches return a kotlinx.serialization descriptor or serializer, one
 * returns the empty CreationExtras, one returns a fresh DummyLogger, one returns Boolean.TRUE, and
 * the rest return Unit. Many branches first read a static INSTANCE or Companion field, which makes
 * the JVM initialize that class before the value is returned. The object holds no mutable state,
 * so invoke can be called any number of times, and values outside 0 to 28 go to the default
 * branch.
 */
package homegrid.ethernet.ui;

import serialization.SerializerDescriptors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.TriggerBasedInvalidationTracker;

import com.norriria.watts.common.logger.DummyLogger;
import com.norriria.watts.common.logger.LocalVelvoNexLoggerKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.ComposableSingletons$HomegridInverterSettingsScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.components.ComposableSingletons$ConfirmDeleteDialogKt;
import com.norriria.watts.velvonex.feature.user.data.source.remote.request.CreateLocationRequest;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHeatingType;
import com.norriria.watts.velvonex.feature.user.data.source.remote.type.RemoteHouseType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SingletonInitializer implements Function0 {
    /**
     * Fixed selector read by every invoke call and never changed after construction.
     */
    private final int apiLevel;

    /**
     * Any int is accepted without a range check, so unknown values, negatives included, reach the
     * default branch instead of failing.
     */
    public SingletonInitializer(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 13 and 16 return Unit with no other work; the other Unit cases differ only in
        // which class they touch first.
        switch (this.apiLevel) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                // Reading JsonElementSerializer.INSTANCE forces that class to be initialized
                // before the primitive descriptor is fetched; cases 2 to 5 repeat the same step
                // before returning their own descriptor.
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
            case 2: {
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.INSTANCE.getDescriptor();
            }
            case 3: {
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Unlike cases 1, 2, 4 and 5, this descriptor comes from the
                // SerializerDescriptors.descriptor field rather than from a serializer's
                // getDescriptor.
                return SerializerDescriptors.descriptor;
            }
            case 4: {
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            case 5: {
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.INSTANCE.getDescriptor();
            }
            case 6:
                // Returns the shared empty CreationExtras singleton, so callers get no extras.
                return CreationExtras.Empty.INSTANCE;
            case 7: {
                // Cases 7 to 10 touch the tracker Companion and return Unit; case 11 does the same
                // but returns Boolean.TRUE.
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            }
            case 8: {
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            }
            case 9: {
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            }
            case 10: {
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            }
            case 11: {
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Boolean.TRUE;
            }
            case 12:
                // Builds a new list serializer for Int elements on every call, so two calls yield
                // two distinct objects.
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 13:
                return Unit.INSTANCE;
            case 14: {
                // Cases 14 and 15 behave identically: they initialize the dialog's composable
                // singletons and return Unit.
                ComposableSingletons$ConfirmDeleteDialogKt composableSingletons = ComposableSingletons$ConfirmDeleteDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$ConfirmDeleteDialogKt composableSingletons = ComposableSingletons$ConfirmDeleteDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17: {
                // Cases 17 and 18 both return the RemoteHeatingType serializer and case 19 returns
                // the RemoteHouseType one, each after initializing CreateLocationRequest's
                // companion.
                CreateLocationRequest.Companion companion = CreateLocationRequest.Companion;
                return RemoteHeatingType.Companion.serializer();
            }
            case 18: {
                CreateLocationRequest.Companion companion = CreateLocationRequest.Companion;
                return RemoteHeatingType.Companion.serializer();
            }
            case 19: {
                CreateLocationRequest.Companion companion = CreateLocationRequest.Companion;
                return RemoteHouseType.Companion.serializer();
            }
            case 20: {
                // The field is read only to initialize LocalVelvoNexLoggerKt; every call returns a
                // new DummyLogger.
                ProvidableCompositionLocal providableCompositionLocal = LocalVelvoNexLoggerKt.localVelvoNexLogger;
                return new DummyLogger();
            }
            case 21: {
                // Cases 21 to 28 all initialize the inverter settings screen's composable
                // singletons and return Unit.
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Catches every other selector, such as -1 or 29, and behaves exactly like cases 21 to
            // 28.
            default: {
                ComposableSingletons$HomegridInverterSettingsScreenKt composableSingletons = ComposableSingletons$HomegridInverterSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
