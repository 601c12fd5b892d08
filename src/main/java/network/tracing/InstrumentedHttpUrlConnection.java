package network.tracing;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.InstrHttpInputStream;
import com.google.firebase.perf.network.InstrHttpOutputStream;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * This class is a wrapper for a {link java.net.HttpURLConnection}
 * that records request timing, response code, content type and payload size
 * in a {link NetworkRequestMetricBuilder}, and wraps the returned streams so
 * that reads and writes are measured as well.
 */
public final class InstrumentedHttpUrlConnection {

    /**
     * The connection, builder and timer are shared with the stream wrappers this class hands out,
     * so every measurement lands in one metric.
     */
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;

    // Approximate time the request was started in microseconds, or -1 if not yet recorded.
    public long requestStartMicros = -1;

    // Time until the response was initiated in microseconds, or -1 if not yet recorded.
    public long responseInitiatedMicros = -1;

    public static final AndroidLogger logger = AndroidLogger.getInstance();

    /**
     * The connection must be non-null because its URL is read here. The URL is recorded once,
     * before any request runs.
     */
    public InstrumentedHttpUrlConnection(HttpURLConnection connection,
               Timer timer, NetworkRequestMetricBuilder builder) {
        this.connection = connection;
        this.metricBuilder = builder;
        this.timer = timer;
        this.metricBuilder.setUrl(connection.getURL().toString());
    }

    /**
     * Wraps {link java.net.HttpURLConnection#connect}
     * and records the request start time. In case of errors, the
     * elapsed time is recorded and the error is logged.
     */
    public final void connect() throws IOException {
        // This shares the -1 guard with applyRequestMethod. Whichever runs first resets the timer
        // and fixes the start time; later calls leave both alone.
        if (requestStartMicros == -1) {
            // The timer is reset before it is read, so every later getDurationMicros counts from
            // this start.
            timer.reset();
            this.requestStartMicros = timer.getMicros();
            metricBuilder.setRequestStartTimeMicros(requestStartMicros);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            // A failed connect still gets a completion time, so the error entry carries a
            // duration. The original exception is then rethrown unchanged.
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getContent}
     * and logs the useful information about this network call, such as
     * the time taken by the request. In case of errors, the
     * elapsed time is recorded and the error is logged.
     */
    public final Object getContent() throws IOException {
        // Start time and method are set before getResponseCode, which may send the request.
        applyRequestMethod();
        // This call sits outside the try, so an IOException here propagates with no completion
        // time and no logError.
        int statusCode = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(statusCode);

        try {
            Object content = connection.getContent();
            // A stream body has not been read yet, so build is not called here. The wrapper
            // measures the reads with the same builder and timer.
            if (content instanceof InputStream) {
                metricBuilder.setResponseContentType(connection.getContentType());
                content = new InstrHttpInputStream(
                        ((InputStream) content), metricBuilder, timer);
            } else {
                metricBuilder.setResponseContentType(connection.getContentType());
                // getContentLength gives -1 when the length is unknown or does not fit in an int.
                metricBuilder.setResponsePayloadBytes(connection.getContentLength());
                metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
                // Non-stream content is already fully read, so the metric is completed and built
                // at this point.
                metricBuilder.build();
            }
            return content;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getContent(Class[])}
     * and logs the useful information about this network call, such as
     * the time taken by the request. In case of errors, the
     * elapsed time is recorded and the error is logged.
     */
    public final Object getContent(Class[] types) throws IOException {
        // These are the same steps as getContent(), and only the connection call differs, so the
        // two methods must be changed together.
        applyRequestMethod();
        int statusCode = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(statusCode);

        try {
            Object content = connection.getContent(types);
            if (content instanceof InputStream) {
                metricBuilder.setResponseContentType(connection.getContentType());
                content = new InstrHttpInputStream(
                        ((InputStream) content), metricBuilder, timer);
            } else {
                metricBuilder.setResponseContentType(connection.getContentType());
                metricBuilder.setResponsePayloadBytes(connection.getContentLength());
                metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
                metricBuilder.build();
            }
            return content;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getErrorStream}
     * and records the response code. A failure to obtain the response
     * code is only logged.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection connection = this.connection;
        NetworkRequestMetricBuilder requestMetricBuilder = this.metricBuilder;
        applyRequestMethod();

        // A failed code lookup is only logged at debug level. No completion time is set, and the
        // error stream is still fetched.
        try {
            int statusCode = connection.getResponseCode();
            requestMetricBuilder.setHttpResponseCode(statusCode);
        } catch (IOException e) {
            logger.debug("IOException thrown trying to obtain the response code");
        }

        // A null result means the connection has no error body, and it is returned unwrapped.
        InputStream inputStream = connection.getErrorStream();
        if (inputStream != null) {
            return new InstrHttpInputStream(
                    inputStream, metricBuilder, timer);
        }
        return inputStream;
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getInputStream}
     * and logs the useful information about this network call, such as
     * the response code and content type. In case of errors, the
     * elapsed time is recorded and the error is logged.
     */
    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        applyRequestMethod();
        HttpURLConnection connection = this.connection;

        // Code and content type are recorded outside the try, before the body is opened, so a
        // failure here skips logError.
        int statusCode = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(statusCode);
        metricBuilder.setResponseContentType(connection.getContentType());

        try {
            InputStream inputStream = connection.getInputStream();
            if (inputStream != null) {
                return new InstrHttpInputStream(inputStream, metricBuilder, timer);
            }
            return inputStream;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getOutputStream}
     * so that written bytes are measured. In case of errors, the
     * elapsed time is recorded and the error is logged.
     */
    public final OutputStream getOutputStream() throws IOException {
        // Unlike the other accessors, this never calls applyRequestMethod, so the start time and
        // method stay as they are.
        Timer timer = this.timer;
        NetworkRequestMetricBuilder requestMetricBuilder = this.metricBuilder;

        try {
            OutputStream outputStream = connection.getOutputStream();
            if (outputStream != null) {
                return new InstrHttpOutputStream(
                    outputStream, metricBuilder, timer);
            }
            return outputStream;
        } catch (IOException e) {
            requestMetricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getResponseCode}
     * and records the time until the response was initiated and the
     * response code. In case of errors, the elapsed time is recorded
     * and the error is logged.
     */
    public final int getResponseCode() throws IOException {
        applyRequestMethod();
        // This is recorded on the first call only. The duration counts from the timer reset done
        // by applyRequestMethod just above, or by connect if that ran first.
        if (responseInitiatedMicros == -1) {
            responseInitiatedMicros = timer.getDurationMicros();
            metricBuilder.setTimeToResponseInitiatedMicros(responseInitiatedMicros);
        }

        try {
            int statusCode = connection.getResponseCode();
            metricBuilder.setHttpResponseCode(statusCode);
            return statusCode;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#getResponseMessage}
     * and records the time until the response was initiated and the
     * response code. In case of errors, the elapsed time is recorded
     * and the error is logged.
     */
    public final String getResponseMessage() throws IOException {
        HttpURLConnection connection = this.connection;
        applyRequestMethod();

        // This shares the first-call guard with getResponseCode, so whichever of the two runs
        // first sets the time to response initiated.
        if (responseInitiatedMicros == -1) {
            this.responseInitiatedMicros = timer.getDurationMicros();
            metricBuilder.setTimeToResponseInitiatedMicros(responseInitiatedMicros);
        }

        try {
            String responseMessage = connection.getResponseMessage();
            // The code is read after the message so it is recorded too. A failure in either call
            // lands in the catch.
            int statusCode = connection.getResponseCode();
            metricBuilder.setHttpResponseCode(statusCode);
            return responseMessage;
        } catch (IOException e) {
            metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(metricBuilder);
            throw e;
        }
    }

    /**
     * Records the request start time if not yet set, and the HTTP method:
     * the connection's request method if present, else POST when output is
     * enabled and GET otherwise.
     */
    public final void applyRequestMethod() {
        if (requestStartMicros == -1) {
            // If this method is called before opening a connection, set the start time
            // to the current time.
            Timer timer = this.timer;
            timer.reset();
            this.requestStartMicros = timer.getMicros();
            metricBuilder.setRequestStartTimeMicros(requestStartMicros);
        }
        HttpURLConnection connection = this.connection;
        // The method is overwritten on every call, so the metric keeps the method seen at the
        // latest call.
        String requestMethod = connection.getRequestMethod();
        if (requestMethod != null) {
            metricBuilder.setHttpMethod(requestMethod);
        } else {
            if (connection.getDoOutput()) {
                metricBuilder.setHttpMethod("POST");
            } else {
                metricBuilder.setHttpMethod("GET");
            }
        }
    }

    /**
     * Wraps {link java.net.HttpURLConnection#equals}
     */
    @Override
    public final boolean equals(Object object) {
        // Both equals and hashCode delegate to the connection, which keeps the two consistent with
        // each other.
        return this.connection.equals(object);
    }

    /**
     * Wraps {link java.net.HttpURLConnection#hashCode}
     */
    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Wraps {link java.net.HttpURLConnection#toString}
     */
    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
