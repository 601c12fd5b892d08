/*
 * Keeps the signed-in user, the chosen measure type, a display flag and four diagnostics
 * timestamps in the injected SharedPreferences, each under its own key constant. Objects are
 * stored as Gson JSON strings, and dates as the ISO-8601 text of OffsetDateTime. Every write goes
 * through an editor finished with apply(), so the in-memory value changes at once and the disk
 * write happens asynchronously. The date getters turn missing or unparsable values into null
 * instead of throwing.
 */
package com.norriria.watts.common.securestorage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.norriria.watts.feature.measure.data.local.MeasureEntity
import com.norriria.watts.feature.measure.data.local.MeasureType
import java.time.OffsetDateTime

class SecureStorageImpl(private val sharedPreferences: SharedPreferences) : SecureStorage {

    /**
     * Null when nothing is stored; otherwise the stored JSON is decoded, and parse errors are not
     * caught here, unlike in the date getters.
     */
    override fun getUserDetails(): UserAuthorizationDetails? =
        sharedPreferences.getString(KEY_AUTHORIZATION_DETAILS, null)?.run {
            // A fresh Gson with no registered adapters maps the JSON onto the class by field
            // names.
            Gson().fromJson(this, UserAuthorizationDetails::class.java)
        }

    override fun saveUserDetails(userAuthorizationDetails: UserAuthorizationDetails) {
        with(sharedPreferences.edit()) {
            putString(KEY_AUTHORIZATION_DETAILS, Gson().toJson(userAuthorizationDetails))
            apply()
        }
    }

    /**
     * Clears only the user entry; the diagnostics dates stay until removeDiagnosticsData is
     * called.
     */
    override fun removeUser() {
        sharedPreferences.edit().apply {
            remove(KEY_AUTHORIZATION_DETAILS)
            apply()
        }
    }

    override fun saveDiagnosticsLastUserLoginDate(date: OffsetDateTime) {
        with(sharedPreferences.edit()) {
            // OffsetDateTime.toString writes the ISO-8601 form that OffsetDateTime.parse reads
            // back in the matching getter.
            putString(DIAGNOSTICS_LAST_USER_LOGIN_DATE, date.toString())
            apply()
        }
    }

    override val diagnosticsLastUserLoginDate: OffsetDateTime?
        get() =
            try {
                // An absent key yields an empty string, which parse rejects; the catch turns that,
                // or any corrupted value, into null.
                val offsetAsString = sharedPreferences.getString(DIAGNOSTICS_LAST_USER_LOGIN_DATE, "")
                OffsetDateTime.parse(offsetAsString)
            } catch (_: Exception) {
                null
            }

    override fun saveDiagnosticsLastSuccessfulDefaultSyncDate(date: OffsetDateTime) {
        with(sharedPreferences.edit()) {
            putString(DIAGNOSTICS_LAST_SUCCESSFUL_DEFAULT_SYNC_DATE, date.toString())
            apply()
        }
    }

    override val diagnosticsLastSuccessfulDefaultSyncDate: OffsetDateTime?
        get() =
            try {
                val offsetAsString = sharedPreferences.getString(DIAGNOSTICS_LAST_SUCCESSFUL_DEFAULT_SYNC_DATE, "")
                OffsetDateTime.parse(offsetAsString)
            } catch (_: Exception) {
                null
            }

    override fun saveDiagnosticsLastUnsuccessfulOfflineDefaultSyncDate(date: OffsetDateTime) {
        with(sharedPreferences.edit()) {
            putString(DIAGNOSTICS_LAST_UNSUCCESSFUL_OFFLINE_DEFAULT_SYNC_DATE, date.toString())
            apply()
        }
    }

    override val diagnosticsLastUnsuccessfulOfflineDefaultSyncDate: OffsetDateTime?
        get() =
            try {
                val offsetAsString = sharedPreferences.getString(DIAGNOSTICS_LAST_UNSUCCESSFUL_OFFLINE_DEFAULT_SYNC_DATE, "")
                OffsetDateTime.parse(offsetAsString)
            } catch (_: Exception) {
                null
            }

    override fun saveDiagnosticsLastAppWentToForegroundDate(date: OffsetDateTime) {
        with(sharedPreferences.edit()) {
            putString(DIAGNOSTICS_LAST_APP_WENT_TO_FOREGROUND_DATE, date.toString())
            apply()
        }
    }

    override val diagnosticsLastAppWentToForegroundDate: OffsetDateTime?
        get() =
            try {
                val offsetAsString = sharedPreferences.getString(DIAGNOSTICS_LAST_APP_WENT_TO_FOREGROUND_DATE, "")
                OffsetDateTime.parse(offsetAsString)
            } catch (_: Exception) {
                null
            }

    override var isHideReadingsInterpolationsInManualMeters: Boolean
        get() = sharedPreferences.getBoolean(KEY_HIDE_READINGS_INTERPOLATIONS_IN_MANUAL_METERS, false)
        set(value) {
            with(sharedPreferences.edit()) {
                // Stored as a native boolean rather than a string, unlike the other entries.
                putBoolean(KEY_HIDE_READINGS_INTERPOLATIONS_IN_MANUAL_METERS, value)
                apply()
            }
        }

    /**
     * Falls back to MeasureType.UNITS when nothing is stored, and this default is not written
     * back.
     */
    override fun getMeasureType(): MeasureEntity =
        sharedPreferences.getString(KEY_MEASURE_TYPE, null)?.let {
            Gson().fromJson(it, MeasureEntity::class.java)
        } ?: MeasureEntity(MeasureType.UNITS)

    override fun setMeasureType(measureEntity: MeasureEntity) {
        with(sharedPreferences.edit()) {
            putString(KEY_MEASURE_TYPE, Gson().toJson(measureEntity))
            apply()
        }
    }

    /**
     * All four diagnostics keys go through one editor, so a single apply() clears them together,
     * while the user details and other settings are kept.
     */
    override fun removeDiagnosticsData() {
        with(sharedPreferences.edit()) {
            remove(DIAGNOSTICS_LAST_USER_LOGIN_DATE)
            remove(DIAGNOSTICS_LAST_SUCCESSFUL_DEFAULT_SYNC_DATE)
            remove(DIAGNOSTICS_LAST_UNSUCCESSFUL_OFFLINE_DEFAULT_SYNC_DATE)
            remove(DIAGNOSTICS_LAST_APP_WENT_TO_FOREGROUND_DATE)
            apply()
        }
    }
}
