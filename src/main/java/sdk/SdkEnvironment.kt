package sdk

/** The clean SDK's environment: the release one. */
object SdkEnvironment {
    @JvmField
    val value = "release"
}
