package app.feature.model

// The feature lists of the home grid and the tool tab, as FeatureConfigLoader reads them:
// home grid keys, home list keys, the tool tab's row types, then one key list per row type (1, 2, 3, 5, 6, 7, 8, 9, 10)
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
    val blockedCafeSecurityP1Categories: List<String>
)
