/*
 * Pairs two media-info references, both always null here, and defines equality and hashing over
 * the pair.
 */
package app.update

class CustomUpdateMedia {
    @JvmField
    val gif: CustomUpdateMediaInfo? = null
    @JvmField
    val video: CustomUpdateMediaInfo? = null

    /**
     * Combines the hashes as gif*31 + video, with null counting as 0, so two null fields give 0.
     */
    override fun hashCode(): Int {
        return (gif?.hashCode() ?: 0) * 31 + (video?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomUpdateMedia) return false
        if (gif != other.gif) return false
        if (video != other.video) return false
        return true
    }

    override fun toString(): String = "CustomUpdateMedia(gif=$gif, video=$video)"
}
