package viewmodel

import model.BaseModel

/** View model of the app junk screen: the package whose junk is cleaned. */
class ScanViewModel2 : BaseModel() {
    @JvmField
    var targetPackage: String? = null
}
