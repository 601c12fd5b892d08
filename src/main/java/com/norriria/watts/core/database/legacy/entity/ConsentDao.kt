/*
 * Room contract for consent rows: a replacing insert, a one-shot read of active consents for a
 * locale, and an observable read joined with agreement actions.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ConsentDao {
    /**
     * A row with the same locale and legalAgreementId primary key is overwritten rather than
     * duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveConsent(consentEntity: ConsentEntity)

    @Query("SELECT * FROM consent WHERE isActive = 1 AND locale = :locale")
    suspend fun getActiveConsentsForLocale(locale: String): List<ConsentEntity>

    @Query("SELECT * FROM consent, legalAgreementActions WHERE consent.legalAgreementId = legalAgreementActions.legalAgreementId AND consent.isActive = 1 AND consent.locale = :locale")
    fun getActiveConsentsForLocaleWithActions(locale: String): Flow<List<ConsentWithActionsEntity>>
}
