package com.norriria.watts.core.database.util

// Holds an enum by its name; getAs rebuilds it through the given factory
class EnumHolder(val stringValue: String) {
    constructor(enum: Enum<*>) : this(enum.name)

    /**
     * A factory such as valueOf throws when the stored name matches no constant.
     */
    fun <T: Enum<*>> getAs(factory: (String) -> T): T {
        return factory(stringValue)
    }
}
