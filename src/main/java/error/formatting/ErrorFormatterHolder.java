/*
 * Keeps one shared NetworkErrorFormatterImpl_Factory, created when the class is first initialized,
 * for static access.
 */
package error.formatting;

import com.norriria.watts.common.NetworkErrorFormatterImpl_Factory;

public abstract class ErrorFormatterHolder {
    public static final NetworkErrorFormatterImpl_Factory formatterFactory = new NetworkErrorFormatterImpl_Factory();
}
