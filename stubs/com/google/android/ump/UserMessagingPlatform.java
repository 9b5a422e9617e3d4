// Stand-in for Google's User Messaging Platform (consent): no network, no form. Where consent is
// required the form cannot be loaded, so it is dismissed with an internet error and the status stays REQUIRED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class UserMessagingPlatform {
  private static final List<String> EEA = Arrays.asList(
      "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV",
      "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH");

  private static final Info INFO = new Info();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return INFO;
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    if (INFO.status == ConsentInformation.REQUIRED) {
      listener.onConsentFormDismissed(new FormError(FormError.INTERNET_ERROR, "No network for the consent form."));
    } else {
      listener.onConsentFormDismissed(null);
    }
  }

  private static final class Info implements ConsentInformation {
    int status = UNKNOWN;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
        OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
      // Unlike the UMP library, which honours debug settings only on devices added as test
      // devices, this geography applies on any device.
      int geography = params.debugSettings == null ? ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
          : params.debugSettings.geography;
      boolean eea = geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
          || (geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED
              && EEA.contains(Locale.getDefault().getCountry().toUpperCase(Locale.ROOT)));
      if (status != OBTAINED) {
        status = eea ? REQUIRED : NOT_REQUIRED;
      }
      // Called synchronously here; the library calls back only after its network request.
      onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public int getConsentStatus() {
      return status;
    }

    @Override
    public boolean canRequestAds() {
      return status == NOT_REQUIRED || status == OBTAINED;
    }
  }
}
