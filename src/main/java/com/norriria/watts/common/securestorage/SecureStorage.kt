package com.norriria.watts.common.securestorage

import com.norriria.watts.feature.measure.data.local.MeasureEntity
import java.time.OffsetDateTime

interface SecureStorage {
    /**
     * Null when nothing has been saved or after removeUser.
     */
    fun getUserDetails(): UserAuthorizationDetails?
    /** gets null if not saved or not parsable */
    val diagnosticsLastUserLoginDate: OffsetDateTime?
    /** gets null if not saved or not parsable */
    val diagnosticsLastSuccessfulDefaultSyncDate: OffsetDateTime?
    /** gets null if not saved or not parsable */
    val diagnosticsLastUnsuccessfulOfflineDefaultSyncDate: OffsetDateTime?
    /** gets null if not saved or not parsable */
    val diagnosticsLastAppWentToForegroundDate: OffsetDateTime?
    /** gets false if not saved */
    var isHideReadingsInterpolationsInManualMeters: Boolean

    /**
     * Overwrites any previously saved details.
     */
    fun saveUserDetails(userAuthorizationDetails: UserAuthorizationDetails)
    fun removeUser()
    fun getMeasureType(): MeasureEntity
    fun setMeasureType(measureEntity: MeasureEntity)
    fun saveDiagnosticsLastUserLoginDate(date: OffsetDateTime)
    fun saveDiagnosticsLastSuccessfulDefaultSyncDate(date: OffsetDateTime)
    fun saveDiagnosticsLastUnsuccessfulOfflineDefaultSyncDate(date: OffsetDateTime)
    fun saveDiagnosticsLastAppWentToForegroundDate(date: OffsetDateTime)
    /**
     * Clears only the four diagnostics dates; user details and the interpolation flag stay.
     */
    fun removeDiagnosticsData()
}
