/*
 * Declares an empty final class in this package that has no fields or methods.
 */
package com.norriria.watts.utilities.camerascanner;

public final class DesignSystemResources {}
