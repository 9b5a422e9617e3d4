package analytics

/**
 * The preference keys of the five one-day ad revenue thresholds (top 50%, 40%, 30%, 20%, 10%),
 * in that order; each is kept under the name of the event it triggers. A threshold not set (0) stops the check.
 */
object RevenueThresholds {
    @JvmField
    val keys: List<String> = listOf(
        "AdLTV_OneDay_Top50Percent",
        "AdLTV_OneDay_Top40Percent",
        "AdLTV_OneDay_Top30Percent",
        "AdLTV_OneDay_Top20Percent",
        "AdLTV_OneDay_Top10Percent",
    )
}
