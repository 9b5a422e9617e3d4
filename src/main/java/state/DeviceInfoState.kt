package state

import app.model.ClientInfo
import app.model.DeviceInfo
import com.sysaza.cleaner.lib.mvi.MviState

/** States of the device info page: nothing yet, or the device header with its detail rows. */
sealed class DeviceInfoState : MviState {
    class Initial : DeviceInfoState()

    class Loaded(val result: Pair<DeviceInfo, List<ClientInfo>>) : DeviceInfoState()
}
