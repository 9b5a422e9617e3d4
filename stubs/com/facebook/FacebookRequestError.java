package com.facebook;

/**
 * A stand-in for the Facebook SDK's FacebookRequestError: the error of a GraphResponse.
 */
public final class FacebookRequestError {
}
