/*
 * Declares Room operations for the legalAgreementActions table. The two inserts replace any
 * conflicting row, and the two lookups return the newest action by date, or null when nothing
 * matches. The unfiltered lookup ignores userId, so it returns the newest action across all users.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * When one user has several actions on the same agreement, only the one with the greatest date is
 * returned.
 */
@Dao
interface LegalAgreementActionDao {
    /**
     * Add a list of Legal Agreement actions
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLegalAgreementActions(legalAgreementActions: List<LegalAgreementActionEntity>)

    /**
     * Get latest Legal Agreement action
     */
    @Query("SELECT * FROM legalAgreementActions ORDER BY date DESC LIMIT 1")
    suspend fun getLatestLegalAgreementActionForUser(): LegalAgreementActionEntity?

    @Query("SELECT * FROM legalAgreementActions WHERE userId = :userId AND legalAgreementId = :agreementID ORDER BY date DESC LIMIT 1")
    suspend fun getLatestLegalAgreementActionForUserById(userId: String,  agreementID: String): LegalAgreementActionEntity?

    /**
     * Add a new Legal Agreement action
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLegalAgreementAction(legalAgreementAction: LegalAgreementActionEntity)
}
