/*
 * An Exception whose only content is a message supplied by the caller.
 */
package com.norriria.watts.feature.valtanex.ui.exception

class RequiredPermissionBlockedException(message: String) : Exception(message)
