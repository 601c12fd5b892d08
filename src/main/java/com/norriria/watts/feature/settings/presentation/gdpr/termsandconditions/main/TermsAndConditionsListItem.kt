/*
 * Holds one display row: agreement id, name and date text that is already formatted.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

data class TermsAndConditionsListItem(val id: String, val name: String, val date: String)
