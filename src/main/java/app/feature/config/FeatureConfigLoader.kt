/*
 * Builds the shared FeatureConfig: string lists per category plus one list of ToolCardRepository
 * item types. On first access, the initializer reads the last saved JSON text from PrefsStore and
 * passes it to parseConfig. If that throws, it falls back to loadDefaults, which reads Android
 * string-array resources. parseConfig writes its input back to PrefsStore, so a later start
 * replays the last config it received. Every string list from either source is passed through
 * isSupported, which drops the ids named in its first isAllowed check.
 */
package app.feature.config

import app.dashboard.items.ToolCardRepository
import app.feature.model.FeatureConfig
import prefs.PrefsStore
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import org.json.JSONObject

object FeatureConfigLoader {
    private val logTag = StringDecryptor.xorDecode("", "")
    /**
     * Both init paths assign this before the object finishes initializing, and each parseConfig
     * call replaces it.
     */
    lateinit var config: FeatureConfig

    /**
     * Any exception while building the JSONObject or parsing it leads to the resource defaults, so
     * a missing or malformed saved config does not stop startup.
     */
    init {
        val raw = PrefsStore.getString(StringDecryptor.xorDecode("", ""), null)
        try {
            // Because parseConfig saves its argument, this also rewrites the same text back to
            // PrefsStore.
            parseConfig(JSONObject(raw))
        } catch (e: Exception) {
            config = loadDefaults()
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
    }

    /**
     * Checks if a specific feature/ID is allowed.
     * @param id The ID of the feature.
     * @param features The list of IDs associated with this feature type.
     * @param defaultAllow What to return if the ID is in the list.
     */
    fun isAllowed(id: String, features: List<String>, defaultAllow: Boolean): Boolean {
        // An id outside the list is never rejected, whatever defaultAllow is. For an id inside the
        // list the result is exactly defaultAllow, and a warning is logged only when that is
        // false. For example, isAllowed("calculator", listOf("calculator"), false) logs and
        // returns false, while isAllowed("antivirus", listOf("antivirus"), true) returns true.
        if (id !in features) return true
        if (!defaultAllow) {
            Logger.logWarn(StringDecryptor.xorDecode("", ""), id + StringDecryptor.xorDecode("", ""))
        }
        return defaultAllow
    }

    /**
     * An id is supported only if all four checks pass. The last three pass true as defaultAllow,
     * and isAllowed then returns true in both branches, so only the first list can make this
     * false. For example, "flashlight" gives false, while "battery_info" and "antivirus" give
     * true.
     */
    fun isSupported(id: String): Boolean {
        val isSystemToolSupported = isAllowed(
            id,
            listOf("", "", "unit_converter", "led_light", "flashlight", "calculator"),
            false
        )
        val isAntivirusSupported = isAllowed(id, listOf("antivirus"), true)
        val isPhoneToolSupported = isAllowed(
            id,
            listOf(
                "battery_info",
                "app_uninstall",
                "empty_folder_clean",
                "app_process",
                "device_info",
                "permission_manager"
            ),
            true
        )
        val isCameraToolSupported = isAllowed(id, listOf(StringDecryptor.xorDecode("", "")), true)
        return listOf(isSystemToolSupported, isAntivirusSupported, isPhoneToolSupported, isCameraToolSupported).all { it }
    }

    /**
     * Writes the received text to PrefsStore under the key held in logTag before the null check,
     * so a null argument stores an empty string and then installs the defaults.
     */
    fun parseConfig(json: JSONObject?) {
        val jsonString = json?.toString() ?: ""
        PrefsStore.putString(logTag, jsonString, null)

        if (json == null) {
            config = loadDefaults()
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            return
        }

        // A missing key or a non-array value yields an empty list, not an exception.
        val duplicatedCleanerTypes = json.optJSONArray(StringDecryptor.xorDecode("", "")).let { array ->
            if (array != null) {
                (0 until array.length()).map { array.getString(it) }
            } else {
                emptyList()
            }
        }

        // Maps configured names to ToolCardRepository integer constants. If two keys are equal,
        // the later assignment replaces the earlier one.
        val itemTypes = buildMap {
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_1
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_2
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_3
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_5
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_6
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_7
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_8
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_9
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_10
            this[StringDecryptor.xorDecode("", "")] = ToolCardRepository.ITEM_TYPE_4
        }
        
        // Names with no entry in itemTypes are dropped silently. Unlike the string lists, these
        // values are not checked with isSupported.
        val itemTypeFilter = duplicatedCleanerTypes.mapNotNull { itemTypes[it] }

        // Parse each feature type
        config = FeatureConfig(
            deletableCleanerTypes = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            deletableJunkTypes = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            deletableJunkItemCardRepositoryItemTypes = itemTypeFilter,
            deletableRecycleBinTypes = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            deletableCameraTypes = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            nativeCafeAdBlockersToolCardRepositoryItemTypes = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            thirdpartyCafeNotificationToolCardRepositoryItemTypes = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            blockedCafeSecurityRecommendedPackageNames = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            blockedCafeSecuritySensitivePermissions = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            blockedCafeSecurityFinanceCategories = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            blockedCafeSecurityWipeRiskPackages = parseFilteredList(StringDecryptor.xorDecode("", ""), json),
            blockedCafeSecurityP1Categories = parseFilteredList(StringDecryptor.xorDecode("", ""), json)
        )

        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + json)

    }

    /**
     * Returns an empty list when the key is absent or not an array. Otherwise it keeps the
     * non-empty, supported entries in their original order, duplicates included. For example,
     * ["calculator", "", "battery_info"] becomes ["battery_info"].
     */
    fun parseFilteredList(key: String, json: JSONObject): List<String> {
        val array = json.optJSONArray(key) ?: return emptyList()
        val list = (0 until array.length()).map { array.getString(it) }
        return list.filter { it.isNotEmpty() && isSupported(it) }
    }

    /**
     * Works like the filtering step of parseFilteredList but keeps empty strings. It is used for
     * resource arrays, which need no JSON handling.
     */
    fun filterSupported(list: List<String>): List<String> {
        return list.filter { isSupported(it) }
    }

    /**
     * Loads the default configuration from resources.
     */
    fun loadDefaults(): FeatureConfig {
        // Reads every category from string-array resources through AppContext, so the application
        // context must be available before this runs. The junk item type array is converted with
        // toInt, so each of its entries must be a decimal integer string. Those integers are not
        // filtered, while every other array goes through filterSupported.
        return FeatureConfig(
            deletableCleanerTypes = AppContext.appContext.resources.getStringArray(R.array.deletable_cleaner_types).toList().let { filterSupported(it) },
            deletableJunkTypes = AppContext.appContext.resources.getStringArray(R.array.deletable_junk_types).toList().let { filterSupported(it) },
            deletableJunkItemCardRepositoryItemTypes = AppContext.appContext.resources.getStringArray(R.array.deletable_junk_item_types).map { it.toInt() },
            deletableRecycleBinTypes = AppContext.appContext.resources.getStringArray(R.array.deletable_recycle_bin_types).toList().let { filterSupported(it) },
            deletableCameraTypes = AppContext.appContext.resources.getStringArray(R.array.deletable_camera_types).toList().let { filterSupported(it) },
            nativeCafeAdBlockersToolCardRepositoryItemTypes = AppContext.appContext.resources.getStringArray(R.array.native_cafe_ad_blockers_item_types).
                toList().let { filterSupported(it) },
            thirdpartyCafeNotificationToolCardRepositoryItemTypes = AppContext.appContext.resources.getStringArray(R.array.thirdparty_cafe_notification_item_types).toList().let { filterSupported(it) },
            blockedCafeSecurityRecommendedPackageNames = AppContext.appContext.resources.getStringArray(R.array.blocked_cafe_security_recommended_package_names).
                toList().let { filterSupported(it) },
            blockedCafeSecuritySensitivePermissions = AppContext.appContext.resources.getStringArray(R.array.blocked_cafe_security_sensitive_permissions).
                toList().let { filterSupported(it) },
            blockedCafeSecurityFinanceCategories = AppContext.appContext.resources.getStringArray(R.array.blocked_cafe_security_finance_categories).
                toList().let { filterSupported(it) },
            blockedCafeSecurityWipeRiskPackages = AppContext.appContext.resources.getStringArray(R.array.blocked_cafe_security_wipe_risk_packages).toList().let { filterSupported(it) },
            blockedCafeSecurityP1Categories = AppContext.appContext.resources.getStringArray(R.array.blocked_cafe_security_p1_categories).toList().let { filterSupported(it) }
        )
    }

}
