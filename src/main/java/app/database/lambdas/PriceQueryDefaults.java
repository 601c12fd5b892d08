/*
 * Calls ElectricityPriceDao.observeComputedElectricitySpotPrices and returns its Flow unchanged.
 * Before the call it replaces each trailing argument whose bit is set in the mask with a fixed
 * default value.
 */
package app.database.lambdas;

import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao;
import com.norriria.watts.core.type.device.UtilityType;
import com.norriria.watts.core.type.priceplan.DevicePricePlanType;

import java.time.Instant;

import kotlinx.coroutines.flow.Flow;

/**
 * Default-argument bridge for ElectricityPriceDao.observeComputedElectricitySpotPrices.
 */
public abstract class PriceQueryDefaults {

    /** Fills in the default arguments selected by the bits of the mask. */
    public static Flow observeComputedSpotPrices(
            ElectricityPriceDao dao,
            String rootContractId,
            Instant from,
            UtilityType utilityType,
            DevicePricePlanType firstPlanType,
            DevicePricePlanType secondPlanType,
            int defaultsMask,
            Object marker
    ) {
        // A non-null marker is rejected at once, so the DAO is never called in that case.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeComputedElectricitySpotPrices");
        }
        // Bit 4 swaps in ELECTRICITY, bit 8 swaps in FIXED and bit 0x10 swaps in VARIABLE; no
        // other bit is read, so rootContractId and from always pass as given. For example, a mask
        // of 0x0C replaces utilityType and firstPlanType but keeps secondPlanType.
        return dao.observeComputedElectricitySpotPrices(
                rootContractId,
                from,
                (defaultsMask & 4) != 0 ? UtilityType.ELECTRICITY : utilityType,
                (defaultsMask & 8) != 0 ? DevicePricePlanType.FIXED : firstPlanType,
                (defaultsMask & 0x10) != 0 ? DevicePricePlanType.VARIABLE : secondPlanType
        );
    }
}
