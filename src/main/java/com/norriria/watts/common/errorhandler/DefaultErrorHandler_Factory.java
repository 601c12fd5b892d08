/*
 * Builds DefaultErrorHandler objects for Dagger through a factory with no dependencies; get and
 * newInstance each construct a fresh handler, and nothing is cached in this class.
 */
package com.norriria.watts.common.errorhandler;

import errorhandler.ErrorHandlerFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DefaultErrorHandler_Factory implements Factory<DefaultErrorHandler> {
    @Override
    public DefaultErrorHandler get() {
        return newInstance();
    }

    public static DefaultErrorHandler_Factory create() {
        // Returns the factory stored in ErrorHandlerFactoryHolder.factory instead of allocating
        // one, so every caller of create receives whatever that static field holds.
        return ErrorHandlerFactoryHolder.factory;
    }

    public static DefaultErrorHandler newInstance() {
        return new DefaultErrorHandler();
    }
}
