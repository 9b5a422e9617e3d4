package viewmodel

import androidx.lifecycle.MutableLiveData
import model.BaseModel

/** View model of the virus scan screen: the status text, the progress and whether the scan finished. */
class ScanViewModel : BaseModel() {
    @JvmField
    val messageLiveData = MutableLiveData<String>()
    @JvmField
    val progressLiveData = MutableLiveData<Int>()
    @JvmField
    val resultLiveData = MutableLiveData<Boolean>()
}
