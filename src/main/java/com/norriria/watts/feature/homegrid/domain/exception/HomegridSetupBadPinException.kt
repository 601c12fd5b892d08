/*
 * Message-only exception; a cause can still be attached afterwards through initCause.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupBadPinException(message: String) : Exception(message)
