package model

import androidx.lifecycle.ViewModel

/** Common type of the scan screens' view models (BaseScanActivity's MODEL). */
abstract class BaseModel : ViewModel()
