package http.exchange;

import java.io.IOException;

import kotlin.Metadata;

import okhttp3.h0_2;
import okhttp3.m0_2;

import okio.b1_2;
import okio.d1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpExchange {
    @NotNull
    public b1_2 createRequestBody(@NotNull h0_2 request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    @Nullable
    m0_2.a_2 readResponseHeaders(boolean expectContinue) throws IOException;

    @NotNull
    okhttp3.internal.connection.f_2 getConnection();

    void writeRequestHeaders(@NotNull h0_2 request) throws IOException;

    @NotNull
    d1_2 openResponseBody(@NotNull m0_2 response) throws IOException;

    long reportedContentLength(@NotNull m0_2 response) throws IOException;

    public static final class Companion {
        static {
            new Companion();
        }
    }
}
