// Stand-in for Google's User Messaging Platform (consent) ConsentInformation: no network; consent is
// required only in the EEA (the debug geography if set, else the device's locale country), and ads may
// be requested when consent is not required or has been obtained.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  int UNKNOWN = 0;
  int NOT_REQUIRED = 1;
  int REQUIRED = 2;
  int OBTAINED = 3;

  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

  int getConsentStatus();

  boolean canRequestAds();

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
