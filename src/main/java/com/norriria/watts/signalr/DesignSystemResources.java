/*
 * Declares an empty final class with no declared members or behaviour.
 */
package com.norriria.watts.signalr;

public final class DesignSystemResources {}
