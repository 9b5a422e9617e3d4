// Stand-in for Google's User Messaging Platform (consent) ConsentRequestParameters.
package com.google.android.ump;

/**
 * Carries debug settings, null unless the builder was given some.
 */
public class ConsentRequestParameters {
  final ConsentDebugSettings debugSettings;

  ConsentRequestParameters(ConsentDebugSettings debugSettings) {
    this.debugSettings = debugSettings;
  }

  public static final class Builder {
    private ConsentDebugSettings debugSettings;

    public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
      this.debugSettings = settings;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(debugSettings);
    }
  }
}
