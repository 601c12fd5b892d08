package com.norriria.watts.velvonex.network.types

/** Marks an error response exception that callers expect, so it is not logged. */
interface Expected
