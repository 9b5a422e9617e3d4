package app.model

/** A row of the device info list; [kind] tells the header (0) from the detail rows (2). */
interface InfoBase {
    fun kind(): Int
}
