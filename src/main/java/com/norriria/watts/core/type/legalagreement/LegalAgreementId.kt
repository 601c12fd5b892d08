/*
 * Wraps a legal agreement id string inline without validation.
 */
package com.norriria.watts.core.type.legalagreement

@kotlin.jvm.JvmInline
value class LegalAgreementId(val id: String)
