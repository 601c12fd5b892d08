/*
 * Holds the qualifier strings that tell apart the named Dagger bindings.
 */
@file:JvmName("NetworkModuleKt")

package com.norriria.watts.injection.remotemodules

const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"

const val KEY_NETWORKING_MODULE = "KEY_NETWORKING_MODULE"
