package app.devicesettings.priceplan;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository;

import kotlinx.coroutines.flow.Flow;

public abstract class PricePlanSyncDefaults {

    /**
     * Calls {@code syncPricePlans} on the repository, replacing each argument whose bit is set in {@code mask}
     * with its default: {@code null} for the location id and {@code true} for both flags.
     */
    public static Flow syncPricePlans(DeviceConfigurationsRepository repository, String locationId, boolean forceSync, boolean secondFlag, int mask, Object marker) {
        // A non-null marker signals a super call with default arguments, which this bridge
        // rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncPricePlans-QPwtZyE");
        }
        // Example: mask 5 sets bits 1 and 4, so the call gets null, the given forceSync, and true.
        return repository.syncPricePlans_QPwtZyE((mask & 1) != 0 ? null : locationId, (mask & 2) != 0 ? true : forceSync,
                (mask & 4) != 0 ? true : secondFlag);
    }
}
