package app.di

object AdjustComponentHolder {
    @JvmField
    var adjustComponent: PushAction? = null

    fun getAdjustComponent(): PushAction {
        return adjustComponent
            ?: throw UninitializedPropertyAccessException("lateinit property AdjustComponent has not been initialized")
    }
}
