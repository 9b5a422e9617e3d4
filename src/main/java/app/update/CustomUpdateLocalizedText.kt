/*
 * No fields are compared, so every instance equals every other and hashes to 0, and toString is
 * fixed.
 */
package app.update

class CustomUpdateLocalizedText {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomUpdateLocalizedText) return false
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "CustomUpdateLocalizedText(default=null, localizations=null)"
}
