/*
 * An empty final class with no fields or methods, only the implicit constructor.
 */
package com.norriria.watts.core.chart;

public final class ChartResources {}
