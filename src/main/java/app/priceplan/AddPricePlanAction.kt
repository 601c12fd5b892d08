/*
 * Calls the view model's add-price-plan use case with the form values, converting the entered
 * price first.
 */
package app.priceplan

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanViewModel
import java.time.LocalDate
import java.math.BigDecimal

internal class AddPricePlanAction(
    private val viewModel: AddPricePlanViewModel,
    private val price: BigDecimal?,
    private val name: String,
    private val description: String,
    private val date: LocalDate,
    private val planType: DevicePricePlanType
) : () -> Any? {
    override fun invoke(): Any? {
        // The price is divided by 100, so 250 becomes 2.5, and a null price is sent as zero; the
        // use case's result is returned unchanged.
        return viewModel.addDevicePricePlanUseCase(
            name,
            description,
            date,
            planType,
            price?.divide(BigDecimal(100.0.toString())) ?: BigDecimal.ZERO
        )
    }
}
