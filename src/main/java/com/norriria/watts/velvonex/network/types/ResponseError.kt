package com.norriria.watts.velvonex.network.types

/** An error body that Retrofit decodes; exception is what the failed call throws. */
interface ResponseError {
    val exception: Exception
}
