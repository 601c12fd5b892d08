/*
 * Hilt module installed in the singleton component; it declares no bindings.
 */
package com.norriria.watts.velvonex.feature.testingpage.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TestingPageModule
