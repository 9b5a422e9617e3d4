/*
 * Interface for one HTTP exchange on a connection. It writes request headers, streams a body of a
 * given length through a Sink, and flushes and finishes the request. It then reads response
 * headers, opens the response body as a Source and reports its length. The exchange can also be
 * cancelled.
 */
package http.exchange;

import java.io.IOException;

import kotlin.Metadata;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpExchange {
    @NotNull
    public Sink createRequestBody(@NotNull Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    /**
     * Nullable, so a caller must handle a null builder.
     */
    @Nullable
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    @NotNull
    okhttp3.internal.connection.RealConnection getConnection();

    void writeRequestHeaders(@NotNull Request request) throws IOException;

    @NotNull
    Source openResponseBody(@NotNull Response response) throws IOException;

    long reportedContentLength(@NotNull Response response) throws IOException;

    public static final class Companion {
        static {
            // Creates one instance during class initialisation and keeps no reference to it.
            new Companion();
        }
    }
}
