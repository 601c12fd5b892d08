/*
 * A Function0 whose invoke returns a value chosen by the index fixed at construction. The values
 * include regex patterns, a list serializer, a Coil disk cache, an image constant, an enum-entry
 * count, or Unit, and one index throws. Many branches only read a companion or a
 * ComposableSingletons INSTANCE field before returning Unit. Reading such a static field loads and
 * initializes its class. Since the index is the only state, each invoke builds a new Regex,
 * serializer or DiskCache in the branches that create one.
 */
package app.valtanex.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.norriria.watts.feature.dashboard.taldezo.presenation.ComposableSingletons$InAppMessageWithActionsDialogKt;
import com.norriria.watts.feature.user.domain.model.Device;
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber;
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase;
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2Response;
import com.norriria.watts.velvonex.feature.co2.data.remote.EnergyOriginResponse;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.ComposableSingletons$EditAutomaticDeviceNameScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.ComposableSingletons$NotificationTriggerCreatedConfirmationScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ComposableSingletons$ValtaNexSetupSelectLocationScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.components.ComposableSingletons$LocationItemKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.ArrayListSerializer;

import okio.FileSystem;

/**
 * Value providers, one selected per index.
 */
public final class LazyInitializer implements Function0 {
    /**
     * Chooses the branch on every invoke; any value outside 0 to 28 falls to the default branch,
     * which behaves like 27 and 28.
     */
    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The index is final, so a given instance always takes the same branch.
        switch (this.index) {
            case 0: {
                SerialNumber.Companion companion = SerialNumber.Companion;
                // Matches runs of exactly seven ASCII digits; whether the whole input must match
                // depends on how the caller applies the Regex.
                return new Regex("[0-9]{7}");
            }
            case 1: {
                Co2Response.Companion companion = Co2Response.Companion;
                // Builds a serializer for lists whose elements use EnergyOriginResponse's
                // generated serializer.
                return new ArrayListSerializer(EnergyOriginResponse.$serializer.INSTANCE);
            }
            case 2:
                // Index 2 returns Unit without touching any other class.
                return Unit.INSTANCE;
            case 3: {
                // Reading INSTANCE here only forces class initialization; indexes 3, 4 and 5 are
                // identical.
                ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt singletons = ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt singletons = ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt singletons = ComposableSingletons$ValtaNexSetupSelectMeterTypeScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6:
                // Returns Coil's shared empty-image constant rather than creating a new object.
                return coil3.decode.BlackholeDecoder.Factory.EMPTY_IMAGE;
            case 7: {
                ParseSelvomexMeterKeyUseCase.Companion companion = ParseSelvomexMeterKeyUseCase.Companion;
                // Matches 32 hexadecimal characters in either case, which is 128 bits of data.
                return new Regex("[0-9a-fA-F]{32}");
            }
            case 8:
                return Unit.INSTANCE;
            case 9: {
                ComposableSingletons$NotificationTriggerCreatedConfirmationScreenKt singletons = ComposableSingletons$NotificationTriggerCreatedConfirmationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$ValtaNexSetupSelectLocationScreenKt singletons = ComposableSingletons$ValtaNexSetupSelectLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                Lazy lazy = UtilsKt.a;
                DiskCache.Builder builder = new DiskCache.Builder();
                // Only the directory is set, so every other cache setting stays at the
                // DiskCache.Builder default; the cache lives in a "coil3_disk_cache" folder under
                // the system temporary directory.
                builder.directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache"));
                return builder.build();
            }
            case 12: {
                ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt singletons = ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt singletons = ComposableSingletons$CreateOperationalStatusNotificationTriggerScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                Device previewDevice = CreateOperationalStatusNotificationTriggerScreenKt.previewDevice;
                // Returns the number of step entries, boxed; an enum with three entries would
                // yield Integer 3.
                return Integer.valueOf(CreateNotificationTriggerOperationalStatusStep.getEntries().size());
            }
            case 15: {
                ComposableSingletons$LocationItemKt singletons = ComposableSingletons$LocationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.a;
                // Index 16 never returns a value; every invoke on such an instance throws
                // IllegalStateException with this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 17: {
                // Indexes 17 through 25 all read the same INSTANCE and return Unit.
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$InAppMessageWithActionsDialogKt singletons = ComposableSingletons$InAppMessageWithActionsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26:
                // Index 26 returns Unit with no class access, like index 8.
                return Unit.INSTANCE;
            case 27: {
                // Indexes 27 and 28 match the default branch.
                ComposableSingletons$EditAutomaticDeviceNameScreenKt singletons = ComposableSingletons$EditAutomaticDeviceNameScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ComposableSingletons$EditAutomaticDeviceNameScreenKt singletons = ComposableSingletons$EditAutomaticDeviceNameScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$EditAutomaticDeviceNameScreenKt singletons = ComposableSingletons$EditAutomaticDeviceNameScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
