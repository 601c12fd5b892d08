/*
 * Subclass of ThreadPoolExecutor that passes its five arguments straight to the parent constructor
 * and adds no behaviour, so pool size, idle timeout and queueing follow the standard executor
 * rules.
 */
package app.async;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoundedThreadPool extends ThreadPoolExecutor {
    public BoundedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                workQueue);
    }
}
