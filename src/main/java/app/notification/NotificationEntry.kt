/*
 * Models one notification for display. The constructor that takes a StatusBarNotification pulls up
 * to two strings out of the notification's contentView by reading RemoteViews action fields
 * through ReflectUtils, then derives title, text, time and click intent. An entry whose actions
 * include a marker action is flagged hidden and keeps no text. The Parcel constructor and
 * writeToParcel carry the fields across a Parcel. Equality is by package, tag and id, and ordering
 * sorts newest first.
 */
package app.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.ReflectUtils

class NotificationEntry : Parcelable, Comparable<Any?> {

    @JvmField
    val packageName: String?
    val tag: String?
    val id: Int

    @JvmField
    var title: String? = null

    @JvmField
    var text: String? = null

    @JvmField
    var postTime: Long = 0

    @JvmField
    var contentIntent: PendingIntent? = null

    /**
     * Set only by the StatusBarNotification constructor and never written to a Parcel, so entries
     * rebuilt from a Parcel always have it false.
     */
    var isHidden: Boolean = false

    @TargetApi(18)
    constructor(sbn: StatusBarNotification) {
        packageName = sbn.packageName
        // tag is always null for entries built here, so equality between such entries reduces to
        // package name and id.
        tag = null
        id = sbn.id
        val notification: Notification = sbn.notification
        val views = notification.contentView
        val texts = ArrayList<String>()
        if (views != null) {
            try {
                // Reads the action list field of the RemoteViews. Any reflection or cast failure
                // below is caught after the loop, and whatever texts were collected so far are
                // kept.
                val actions = ReflectUtils.getFieldValue(views, StringDecryptor.xorDecode("", "")) as List<*>
                for (action in actions) {
                    val methodName = ReflectUtils.getFieldValue(action, StringDecryptor.xorDecode("", ""))

                    val name = methodName?.let {
                        if (it is String) {
                            it
                        } else
                            it.toString()
                    } ?: ""

                    // An action whose method name matches the first key marks the entry hidden and
                    // discards any collected texts, however many actions remain.
                    if (StringDecryptor.xorDecode("", "") == name) {
                        isHidden = true
                        texts.clear()
                        break
                    } else if (StringDecryptor.xorDecode("", "") == name) {
                        var viewId: Int
                        try {
                            // A view id that is not an Int skips only this action.
                            viewId = ReflectUtils.getFieldValue(action, StringDecryptor.xorDecode("", "")) as Int
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                            continue
                        }

                        // At most two texts are kept; the check runs before the value is read, so
                        // a third text action ends the scan.
                        if (texts.size >= 2) {
                            break
                        }
                        val t = ReflectUtils.getFieldValue(action, StringDecryptor.xorDecode("", ""))
                        val text = t?.let { if (it is String) it else it.toString() } ?: ""
                        // Empty values and values matching EXCLUDE_PATTERN are skipped.
                        if (!TextUtils.isEmpty(text) && !Regex(EXCLUDE_PATTERN).containsMatchIn(text)) {
                            texts.add(text)
                        }
                    }
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        if (!isHidden) {
            // text comes from the first collected string, or else from a value in the notification
            // extras. title comes from the second collected string, or else from the ticker text,
            // but only when that is a plain String.
            this.text = if (texts.size > 0) texts[0] else notification.extras.get(StringDecryptor.xorDecode("", ""))?.toString()
            if (texts.size > 1) {
                this.title = texts[1]
            } else {
                val obj: Any? = notification.tickerText
                if (obj != null && obj is String) {
                    this.title = obj
                }
            }

            // The longer string becomes the title. Text "Bob" with title "Meeting moved to 3pm"
            // stays as is, while the reverse pair is swapped. If the two are equal, only text
            // stays set.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(title)) {
                if (text!!.length > title!!.length) {
                    val temp = title
                    title = text
                    text = temp
                }

                if (text == title) {
                    title = null
                }
            }

            postTime = notification.`when`
            // A when of 0 counts as unset, so the creation time of this entry is used instead.
            if (postTime == 0L) {
                postTime = System.currentTimeMillis()
            }
            contentIntent = notification.contentIntent
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * misaligns every later field.
     */
    constructor(parcel: Parcel) {
        packageName = parcel.readString()
        tag = parcel.readString()
        id = parcel.readInt()
        title = parcel.readString()
        text = parcel.readString()
        postTime = parcel.readLong()
        contentIntent = parcel.readParcelable(PendingIntent::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(tag)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeLong(postTime)
        dest.writeParcelable(contentIntent, flags)
    }

    /**
     * Compares the other entry's time with this one's, which gives descending order: times 100 and
     * 200 sort as 200, 100. A null argument sorts this entry first, and any argument that is not
     * an entry throws ClassCastException.
     */
    override fun compareTo(other: Any?): Int {
        return if (other != null) (other as NotificationEntry).postTime.compareTo(postTime) else -1
    }

    /**
     * The hash uses the same three fields as equals, so equal entries hash equally.
     */
    override fun hashCode(): Int {
        var result = if (packageName != null) packageName.hashCode() else 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + id
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || other.javaClass != NotificationEntry::class.java) {
            return false
        } else {
            val that = other as NotificationEntry
            if (id != that.id) {
                return false
            } else {
                val str = that.packageName
                if (if (packageName != null) packageName != str else str != null) return false
                val tag = that.tag
                return if (this.tag != null) {
                    this.tag == tag
                } else {
                    tag == null
                }
            }
        }
    }

    companion object {

        /**
         * Regex source used to drop matching strings from collected texts; a new Regex is compiled
         * for each candidate text.
         */
        @JvmField
        val EXCLUDE_PATTERN: String = StringDecryptor.xorDecode("", "")

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEntry> = object : Parcelable.Creator<NotificationEntry> {

            override fun createFromParcel(parcel: Parcel): NotificationEntry {
                return NotificationEntry(parcel)
            }

            override fun newArray(i: Int): Array<NotificationEntry?> {
                return arrayOfNulls(i)
            }
        }
    }


}
