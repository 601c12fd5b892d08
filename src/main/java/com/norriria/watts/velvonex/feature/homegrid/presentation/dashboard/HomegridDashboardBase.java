/*
 * Declares an empty abstract base type with no fields, methods or state of its own.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard;

public abstract class HomegridDashboardBase {}
