/*
 * Assembles a SupportTicketInfo for a failed homegrid pairing from the user and device ids, three
 * configuration flags, and the phone's hardware and Android version. Callers set all four values
 * through chained setters, each of which returns the same instance, and then call build. The state
 * lives in mutable fields, so a reused instance keeps its earlier values.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import android.content.Context
import android.os.Build
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.domain.PairingNotOnboardedDeviceSupportTicketBuilder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridConfigurationState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SupportTicketInfo
import java.util.Locale
import javax.inject.Inject

class PairingNotOnboardedDeviceSupportTicketBuilderImpl @Inject constructor(
    private val context: Context,
) : PairingNotOnboardedDeviceSupportTicketBuilder {

    /**
     * Being lateinit, build throws UninitializedPropertyAccessException if any setter was skipped.
     */
    private lateinit var configurationState: HomegridConfigurationState
    private lateinit var deviceId: String
    private lateinit var username: String
    private lateinit var userId: String

    override fun setConfigurationState(configurationState: HomegridConfigurationState): PairingNotOnboardedDeviceSupportTicketBuilder = apply { this.configurationState = configurationState }
    override fun setHomegridDeviceId(deviceId: String): PairingNotOnboardedDeviceSupportTicketBuilder = apply { this.deviceId = deviceId }
    override fun setUserId(userId: String): PairingNotOnboardedDeviceSupportTicketBuilder = apply { this.userId = userId }
    override fun setUsername(username: String): PairingNotOnboardedDeviceSupportTicketBuilder = apply { this.username = username }

    override fun build(): SupportTicketInfo {
        val summary = context.resources.getString(R.string.homegrid_support_ticket_summary)
        // The arguments fill the format string by position, so their order must match the
        // resource's placeholders. Each Boolean becomes TRUE or FALSE, and Locale.ROOT keeps that
        // result the same under every device locale.
        val description = context.resources.getString(
            R.string.homegrid_support_ticket_pairing_fail_description,
            userId,
            username,
            deviceId,
            configurationState.isSystemSettingsConfigured.toString().uppercase(Locale.ROOT),
            configurationState.isInverterSettingsConfigured.toString().uppercase(Locale.ROOT),
            configurationState.isAddressConfigured.toString().uppercase(Locale.ROOT)
        )
        val deviceInfo = "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}"
        // SDK_INT is the numeric API level, such as 34, and is passed in as text.
        val osInfo = context.getString(
            R.string.platform_identifier_android,
            Build.VERSION.SDK_INT.toString()
        )

        return SupportTicketInfo(
            summary,
            description,
            deviceInfo,
            osInfo
        )
    }
}
