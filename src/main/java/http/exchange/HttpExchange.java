package http.exchange;

import java.io.IOException;

import kotlin.Metadata;

import okhttp3.h0_2;
import okhttp3.m0_2;

import okio.b1_2;
import okio.d1_2;

import pb.l_2;
import pb.m_2;

public interface HttpExchange {
    @l_2
    public b1_2 createRequestBody(@l_2 h0_2 request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    void cancel();

    @m_2
    m0_2.a_2 readResponseHeaders(boolean expectContinue) throws IOException;

    @l_2
    okhttp3.internal.connection.f_2 getConnection();

    void writeRequestHeaders(@l_2 h0_2 request) throws IOException;

    @l_2
    d1_2 openResponseBody(@l_2 m0_2 response) throws IOException;

    long reportedContentLength(@l_2 m0_2 response) throws IOException;

    public static final class Companion {
        static {
            new Companion();
        }
    }
}
