package analytics

/** One paid ad impression, as reported to analytics. */
class AdImpression {
    var revenue: Double = 0.0
    var network: String = ""
    var format: String = ""
    var unitName: String = ""
    var platform: String = ""
    var currency: String = ""
}
