/*
 * Declares the Room queries for terms and conditions, their per-locale texts and the legal
 * agreement actions joined to them. Suspend methods read or write once, while Flow methods keep
 * emitting as the tables they read change. Terms are keyed by locale and legalAgreementId, so most
 * lookups take both, and the "latest" queries pick the row with the newest releaseDate.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import kotlinx.coroutines.flow.Flow

@Dao
interface TermsAndConditionsDao {
    /**
     * LEFT JOIN keeps terms that have no action row; their state reads NULL and so passes the
     * filter. Example: active "en" terms A (newer, state 1) and B (older, no action) give B's id,
     * and if no term passes, the flow emits null.
     */
    @Query(
        """
        SELECT termsAndConditions.legalAgreementId
        FROM termsAndConditions
        LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId
        WHERE termsAndConditions.isActive = 1
        AND termsAndConditions.locale = :locale
        AND (legalAgreementActions.state IS NULL OR legalAgreementActions.state != 1)
        ORDER BY termsAndConditions.releaseDate DESC
        LIMIT 1
    """
    )
    fun observeLatestActiveNotAcceptedTermsAndConditionsId(locale: String): Flow<LegalAgreementId?>

    /**
     * Returns every active row for the locale in no set order, or an empty list if there are none.
     */
    @Query("SELECT * FROM termsAndConditions WHERE isActive = 1 AND locale = :locale")
    suspend fun getActiveTermsAndConditionsForLocale(locale: String): List<TermsAndConditionsEntity>

    @Query("SELECT * FROM termsAndConditions, termsAndConditionsText LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.isActive = 1 AND termsAndConditions.locale = :locale ORDER BY termsAndConditions.releaseDate DESC LIMIT 1")
    fun getLatestActiveTermWithAction(
        locale: String
    ): Flow<TermsWithActionEntity?>

    /**
     * LIMIT 1 caps the list at one element, and it is empty when nothing matches.
     */
    @Query("SELECT * FROM termsAndConditions, termsAndConditionsText LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.isActive = 1 AND termsAndConditions.locale = :locale AND termsAndConditionsText.locale = :locale ORDER BY termsAndConditions.releaseDate DESC LIMIT 1")
    fun observeTermsAndConditionsForLocale(
        locale: String
    ): Flow<List<TermsWithActionEntity>>

    @Deprecated(message = "Use observePresentation")
    @Query("SELECT * FROM termsAndConditionsText WHERE locale = :locale AND legalAgreementId = :id")
    suspend fun getPresentation(locale: String, id: String): List<TermsAndConditionsTextEntity>

    @Query("SELECT * FROM termsAndConditionsText WHERE locale = :locale AND legalAgreementId = :termsAndConditionsId")
    fun observePresentation(locale: String, termsAndConditionsId: String): Flow<List<TermsAndConditionsTextEntity>>

    /**
     * Locale and id together form the primary key, so at most one row matches; otherwise the
     * result is null.
     */
    @Deprecated(message = "Use observeTermsAndConditionsById")
    @Query("SELECT * FROM termsAndConditions WHERE locale = :locale AND legalAgreementId = :id")
    suspend fun getTermsAndConditions(locale: String, id: String): TermsAndConditionsEntity?

    @Query("SELECT * FROM termsAndConditions WHERE locale = :locale AND legalAgreementId = :id")
    fun observeTermsAndConditionsById(locale: String, id: String): Flow<TermsAndConditionsEntity?>

    /**
     * Unlike the locale queries, this one ignores isActive, so an inactive agreement is still
     * returned.
     */
    @Query("SELECT * FROM termsAndConditions LEFT JOIN legalAgreementActions ON termsAndConditions.legalAgreementId = legalAgreementActions.legalAgreementId WHERE termsAndConditions.legalAgreementId = :id AND termsAndConditions.locale = :locale ORDER BY termsAndConditions.releaseDate DESC LIMIT 1")
    fun observeTermsAndConditionsWithActionById(locale: String, id: String): Flow<TermsWithActionEntity?>

    /**
     * REPLACE overwrites any row with the same locale and legalAgreementId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTermsAndConditions(termsAndConditionsEntity: TermsAndConditionsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTermsAndConditionsTextList(presentationList: List<TermsAndConditionsTextEntity>)
}
