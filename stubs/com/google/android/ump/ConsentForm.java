// Stand-in for Google's User Messaging Platform (consent) ConsentForm.
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }
}
