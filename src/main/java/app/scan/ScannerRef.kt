package app.scan

import com.trustlook.sdk.cloudscan.c_2

/** Holds the cloud scan client that [ScannerHolder] builds. */
class ScannerRef {
    lateinit var instance: c_2
}
