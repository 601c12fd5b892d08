/*
 * Supplies a new default-locale NumberFormat on each get, with its fraction-digit bounds set from
 * the two stored values, so each caller gets its own mutable formatter.
 */
package number.format;

import java.text.NumberFormat;
import java.util.function.Supplier;

public final class FractionDigitsSupplier implements Supplier {
    public final int minFractionDigits;
    public final int maxFractionDigits;

    public FractionDigitsSupplier(int minFractionDigits, int maxFractionDigits) {
        this.minFractionDigits = minFractionDigits;
        this.maxFractionDigits = maxFractionDigits;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Minimum is set before maximum. If the maximum is then set below the current minimum,
        // NumberFormat lowers the minimum to match. For example, min 3 followed by max 2 leaves
        // both at 2.
        numberFormat.setMinimumFractionDigits(this.minFractionDigits);
        numberFormat.setMaximumFractionDigits(this.maxFractionDigits);
        return numberFormat;
    }
}
