/*
 * Immutable bundle of the four text fields for a support request, with no validation.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class SupportTicketInfo(
    val subject: String,
    val message: String,
    val deviceInfo: String,
    val systemInfo: String
)
