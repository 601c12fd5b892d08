/*
 * Maps ChronoUnits to integer scales through the ScaleConfigImpl lookup. The default instance has
 * no entries and no fallback, so it returns null.
 */
package com.norriria.watts.util.amount.scale

import java.time.temporal.ChronoUnit

class CurrencyUnitScaleConfig : ScaleConfigImpl<ChronoUnit>() {
    companion object {
        val default = currencyScaleConfig {  }
    }
}
fun currencyScaleConfig(
    configure: CurrencyUnitScaleConfig.() -> Unit = { }
): CurrencyUnitScaleConfig {
    return CurrencyUnitScaleConfig().apply(configure)
}
