/*
 * Turns the current address into a support ticket that requests an address change, adding device
 * and OS details. Callers must call setAddress before build, because build reads the lateinit
 * address and throws if it was never set. setAddress returns the builder itself, so the two calls
 * can be chained.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import android.content.Context
import android.os.Build

import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.domain.AddressChangeInfoBuilder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SupportTicketInfo

import javax.inject.Inject

public class AddressChangeInfoBuilderImpl @Inject constructor(
  private val context: Context
) : AddressChangeInfoBuilder {
    private lateinit var addressString: String

    override fun setAddress(currentLocationAddress: String): AddressChangeInfoBuilderImpl {
        addressString = context.getString(R.string.change_address_description, currentLocationAddress)
        return this
    }

    override fun build(): SupportTicketInfo {
        return SupportTicketInfo(
            subject = context.getString(R.string.change_address_subject),
            message = addressString,
            deviceInfo = "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}",
            systemInfo = context.getString(R.string.os_version_info, Build.VERSION.SDK_INT.toString())
        )
    }
}
