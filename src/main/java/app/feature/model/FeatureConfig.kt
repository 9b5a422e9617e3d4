package app.feature.model

/** Which cleaner, junk, recycle-bin, camera and tool items the remote config (or the defaults) lets go. */
data class FeatureConfig(
    val deletableCleanerTypes: List<String>,
    val deletableJunkTypes: List<String>,
    val deletableJunkItemCardRepositoryItemTypes: List<Int>,
    val deletableRecycleBinTypes: List<String>,
    val deletableCameraTypes: List<String>,
    val nativeCafeAdBlockersToolCardRepositoryItemTypes: List<String>,
    val thirdpartyCafeNotificationToolCardRepositoryItemTypes: List<String>,
    val blockedCafeSecurityRecommendedPackageNames: List<String>,
    val blockedCafeSecuritySensitivePermissions: List<String>,
    val blockedCafeSecurityFinanceCategories: List<String>,
    val blockedCafeSecurityWipeRiskPackages: List<String>,
    val blockedCafeSecurityP1Categories: List<String>,
)
