package com.norriria.watts.common.logger

/**
 * Group handlers use the Boolean results to decide routing and their own result.
 */
interface LogHandler {

    /** @return True is the message was handled, False otherwise. **/
    fun handle(message: Message): Boolean

    /** @return True is the key was handled, False otherwise. **/
    fun setCustomKey(key: String, value: String): Boolean
}
