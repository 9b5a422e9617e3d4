package com.facebook;

/**
 * A stand-in for the Facebook SDK's GraphRequest: only its Callback, which the app's report code
 * implements. Nothing is requested; no network.
 */
public final class GraphRequest {

    private GraphRequest() {}

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
