/*
 * Room access to privacy policies and their locale-specific text rows. Suspend methods run
 * one-shot reads and writes, and saves replace rows on conflict. Flow methods emit again whenever
 * Room sees the queried tables change.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import kotlinx.coroutines.flow.Flow

@Dao
interface PrivacyPolicyDao {

    /**
     * SQLite has no boolean type, so active rows are matched as isActive = 1. The result is an
     * empty list when no policy matches.
     */
    @Query("SELECT * FROM privacyPolicy WHERE isActive = 1 AND locale = :locale")
    suspend fun getActivePrivacyPolicyListForLocale(locale: String): List<PrivacyPolicyEntity>

    /**
     * All three keys must match, and the method returns null when no row does.
     */
    @Query("SELECT * FROM privacyPolicy WHERE locale = :locale AND legalAgreementId = :legalAgreementId AND id = :id")
    suspend fun getPrivacyPolicy(locale: String, legalAgreementId: String, id: Int): PrivacyPolicyEntity?

    @Query("SELECT * FROM privacyPolicyText WHERE locale = :locale AND legalAgreementId = :legalAgreementId AND policyId = :id")
    suspend fun getPresentation(locale: String, legalAgreementId: String, id: Int): List<PrivacyPolicyTextEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePrivacyPolicy(privacyPolicyEntity: PrivacyPolicyEntity)

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so saving the same keys
     * again overwrites the earlier text.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePrivacyPolicyTextList(privacyPolicyTextEntity: List<PrivacyPolicyTextEntity>)

    /**
     * Unlike getPresentation, this query does not filter on legalAgreementId, so it returns text
     * rows of every agreement that shares this locale and policyId.
     */
    @Query("SELECT * FROM privacyPolicyText WHERE locale = :locale AND policyId = :policyId")
    fun observePresentation(locale: String, policyId: Int): Flow<List<PrivacyPolicyTextEntity>?>

    /**
     * This is the observed form of the active-policy query, so it emits again whenever the
     * privacyPolicy table changes.
     */
    @Query("SELECT * FROM privacyPolicy WHERE isActive = 1 AND locale = :locale")
    fun observeActivePrivacyPolicyListForLocale(locale: String): Flow<List<PrivacyPolicyEntity>>

    /**
     * The LEFT JOIN keeps policies that have no action row, whose state reads NULL, and drops rows
     * whose state is 1. The newest remaining policy by releaseDate is emitted, or null when none
     * remains.
     */
    @Query("""
        SELECT privacyPolicy.legalAgreementId
        FROM privacyPolicy
        LEFT JOIN legalAgreementActions ON privacyPolicy.legalAgreementId = legalAgreementActions.legalAgreementId
        WHERE privacyPolicy.isActive = 1
        AND privacyPolicy.locale = :locale
        AND (legalAgreementActions.state IS NULL OR legalAgreementActions.state != 1)
        ORDER BY privacyPolicy.releaseDate DESC
        LIMIT 1
    """
    )
    fun observeLatestActiveNotAcceptedPrivacyPolicyId(locale: String): Flow<LegalAgreementId?>
}
