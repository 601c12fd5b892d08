/*
 * Declares the log tag passed with every Energinet fragment log call.
 */
@file:JvmName("EnerginetFragmentKt")

package com.norriria.watts.feature.energinet.ui

const val TAG: String = "EnerginetFragment"
