package http.exchange;

import kotlin.Metadata;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.x0_2;

import pb.l_2;
import pb.m_2;

public final class RealResponseBody extends ResponseBody {
    @m_2
    public final String contentTypeHeader;
    public final long contentLength;
    @l_2
    public final BufferedSource source;

    public RealResponseBody(@m_2 String contentTypeHeader, long contentLength, @l_2 x0_2 source) {
        super();
        this.contentTypeHeader = contentTypeHeader;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    @m_2
    public final MediaType contentType() {
        MediaType mediaType;
        if (this.contentTypeHeader != null) {
            mediaType = MediaType.a_2.b(this.contentTypeHeader);
        } else {
            mediaType = null;
        }
        return mediaType;
    }

    @Override
    @l_2
    public final BufferedSource source() {
        return this.source;
    }
}
