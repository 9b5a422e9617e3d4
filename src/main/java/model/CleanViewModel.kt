package model

import androidx.lifecycle.MutableLiveData

/** View model of the junk clean screen: its scan state and the size chosen for cleaning. */
class CleanViewModel : BaseModel() {
    @JvmField
    val state = MutableLiveData<Int>()
    @JvmField
    val selectedSize = MutableLiveData<Long>()

    fun updateState(value: Int) {
        state.value = value
    }

    fun updateSelectedSize(size: Long) {
        selectedSize.value = size
    }

    fun setSelectedSize(size: Long) = updateSelectedSize(size)
}
