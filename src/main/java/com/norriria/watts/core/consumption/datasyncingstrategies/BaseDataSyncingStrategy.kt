/*
 * Sealed marker interface, typed by the subject whose data a strategy syncs.
 */
package com.norriria.watts.core.consumption.datasyncingstrategies

sealed interface BaseDataSyncingStrategy<SUBJECT>
