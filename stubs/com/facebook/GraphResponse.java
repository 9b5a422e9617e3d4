package com.facebook;

import org.json.JSONObject;

/**
 * A stand-in for the Facebook SDK's GraphResponse: a JSON body and an error. The app builds one
 * itself for reports it keeps locally; no network.
 */
public final class GraphResponse {

    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    public GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
