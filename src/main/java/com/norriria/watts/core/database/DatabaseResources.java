/*
 * Declares a final class with no fields, methods or nested types.
 */
package com.norriria.watts.core.database;

public final class DatabaseResources {
}
