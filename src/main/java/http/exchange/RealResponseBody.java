/*
 * ResponseBody that serves a BufferedSource supplied at construction, with a fixed content length.
 * The Content-Type is kept as the raw header string and parsed on request.
 */
package http.exchange;

import kotlin.Metadata;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RealResponseBody extends ResponseBody {
    @Nullable
    public final String contentTypeHeader;
    /**
     * Returned exactly as given; OkHttp uses -1 for a length that is unknown.
     */
    public final long contentLength;
    @NotNull
    public final BufferedSource source;

    public RealResponseBody(@Nullable String contentTypeHeader, long contentLength, @NotNull BufferedSource source) {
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
    @Nullable
    public final MediaType contentType() {
        MediaType mediaType;
        // Parses on every call with no caching. For example, "text/plain; charset=utf-8" yields a
        // text/plain type, a null header yields null without parsing, and MediaType.parse gives
        // null for a malformed value.
        if (this.contentTypeHeader != null) {
            mediaType = MediaType.parse(this.contentTypeHeader);
        } else {
            mediaType = null;
        }
        return mediaType;
    }

    @Override
    @NotNull
    public final BufferedSource source() {
        return this.source;
    }
}
