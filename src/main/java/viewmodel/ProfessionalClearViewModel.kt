/*
 * Exposes four LiveData fields as Java fields, with two getters that read their current values and
 * one setter for the state.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import model.BaseModel

/** View model of the app clean screen (ProfessionalClearActivity): its scan state, categories and sizes. */
class ProfessionalClearViewModel : BaseModel() {
    @JvmField
    val state = MutableLiveData<Int>()
    @JvmField
    val sizeData = MutableLiveData<Long>()
    @JvmField
    val selectedData = MutableLiveData<Long>()
    @JvmField
    val categoriesData = MutableLiveData<MutableList<ProfessionalCategory>>()

    val categories: MutableList<ProfessionalCategory>?
        get() = categoriesData.value

    /**
     * Reads 0 until a selected size has been posted.
     */
    val selectedSize: Long
        get() = selectedData.value ?: 0L

    /**
     * Sets the value directly, so callers must be on the main thread, as MutableLiveData.setValue
     * requires.
     */
    fun updateState(value: Int) {
        state.value = value
    }
}
