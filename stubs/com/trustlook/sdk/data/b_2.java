// Stand-in for the TrustLook virus-scan SDK (com.trustlook.sdk), which Maven Central does not serve:
// the scan result of one installed package. Only the fields the app reads.
package com.trustlook.sdk.data;

public class b_2 {
    /** Version name. */
    public String b;
    /** Package name. */
    public String c;
    /** Risk score; 0 when nothing is known about the package. */
    public int e;
    /** File digests of the package (MD5 at index 1). */
    public String[] f;
    /** Virus names (the name at index 1); null when none. */
    public String[] g;
    /** Path of the package file. */
    public String h;
    /** App label. */
    public String k;
}
