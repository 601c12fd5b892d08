/*
 * Builds the Logger for Dagger from a LoggerModule plus four providers: one for Performance and
 * three for LogHandler instances. get resolves every provider on each call and passes the results
 * to the module's provideLogger, whose non-null result is returned. How the three handlers are
 * combined is decided by the module; this class only gathers them and forwards them in a fixed
 * order.
 */
package com.norriria.watts.common.logger;

import com.norriria.watts.common.logger.performance.Performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoggerModule_ProvideLoggerFactory implements Factory<Logger> {
    public final LoggerModule module;

    public final Provider<Performance> performanceProvider;

    // The three handler providers are positional: the order given at construction decides which
    // handler the module receives as handler, secondHandler and thirdHandler, so swapping two
    // arguments silently swaps their roles.
    public final Provider<LogHandler> handlerProvider;

    public final Provider<LogHandler> secondHandlerProvider;

    public final Provider<LogHandler> thirdHandlerProvider;

    public LoggerModule_ProvideLoggerFactory(LoggerModule module,
                                             Provider<Performance> performanceProvider,
                                             Provider<LogHandler> handlerProvider,
                                             Provider<LogHandler> secondHandlerProvider,
                                             Provider<LogHandler> thirdHandlerProvider) {
        this.module = module;
        this.performanceProvider = performanceProvider;
        this.handlerProvider = handlerProvider;
        this.secondHandlerProvider = secondHandlerProvider;
        this.thirdHandlerProvider = thirdHandlerProvider;
    }

    @Override
    public Logger get() {
        // The arguments are evaluated left to right, so Performance is fetched first, then the
        // three handlers; whether the same instances come back each time depends on the providers
        // passed in, not on this class.
        return provideLogger(module, performanceProvider.get(), handlerProvider.get(), secondHandlerProvider.get(), thirdHandlerProvider.get());
    }

    public static LoggerModule_ProvideLoggerFactory create(LoggerModule module,
                                                           Provider<Performance> performanceProvider,
                                                           Provider<LogHandler> handlerProvider,
                                                           Provider<LogHandler> secondHandlerProvider,
                                                           Provider<LogHandler> thirdHandlerProvider) {
        return new LoggerModule_ProvideLoggerFactory(module, performanceProvider, handlerProvider, secondHandlerProvider, thirdHandlerProvider);
    }

    public static Logger provideLogger(LoggerModule instance,
                                       Performance performance,
                                       LogHandler handler,
                                       LogHandler secondHandler,
                                       LogHandler thirdHandler) {
        // Throws NullPointerException if the module's provideLogger returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLogger(performance, handler, secondHandler, thirdHandler));
    }
}
