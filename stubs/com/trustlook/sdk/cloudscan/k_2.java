// Stand-in for the TrustLook virus-scan SDK (com.trustlook.sdk), which Maven Central does not serve:
// the callback of a scan. Only the members the app overrides.
package com.trustlook.sdk.cloudscan;

import com.trustlook.sdk.data.b_2;

import java.util.List;

public abstract class k_2 {
    /** The scan was cancelled. */
    public abstract void a();

    /** The scan failed. */
    public abstract void b(int errorCode, String errorMessage);

    /** The scan finished with one result per package. */
    public abstract void c(List<b_2> results);

    /** One package was scanned. */
    public abstract void d(int progress, int total, b_2 result);

    /** The scan started. */
    public abstract void e();
}
