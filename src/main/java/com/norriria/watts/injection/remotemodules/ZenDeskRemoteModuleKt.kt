/*
 * Defines the qualifier name for the ZenDesk Picasso binding.
 */
@file:JvmName("ZenDeskRemoteModuleKt")

package com.norriria.watts.injection.remotemodules

const val KEY_ZENDESK_MODULE = "KEY_ZENDESK_MODULE"
