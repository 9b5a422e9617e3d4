/*
 * Any two instances compare equal and hash to 0, and toString never changes.
 */
package app.update

class CustomUpdateMediaInfo {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomUpdateMediaInfo) return false
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "CustomUpdateMediaInfo(url=null)"
}
