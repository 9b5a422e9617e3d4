// Stand-in for the TrustLook virus-scan SDK (com.trustlook.sdk), which Maven Central does not serve:
// the scan region of its cloud client. Only the member the app uses.
package com.trustlook.sdk.data;

public enum i_2 {
    INTL
}
