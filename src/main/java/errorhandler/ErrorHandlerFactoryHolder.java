/*
 * Creates one DefaultErrorHandler_Factory at class initialization and shares it through a static
 * field.
 */
package errorhandler;

import com.norriria.watts.common.errorhandler.DefaultErrorHandler_Factory;

public abstract class ErrorHandlerFactoryHolder {

    public static final DefaultErrorHandler_Factory factory = new DefaultErrorHandler_Factory();
}
