/*
 * Holds observable state for a clean-up tool card. An integer state in stateLive decides which
 * string, icon, drawable and colour resource ids the other LiveData fields carry, and applyState
 * opens the screen for the current state. Most LiveData objects are created lazily with a default
 * by their getter, so reads should go through the getters rather than the nullable fields.
 * setState must run before applyState can act, because the state starts at -1 and applyState only
 * acts on 1 and 3. Writes use value, so they must run on the main thread.
 */
package app.dashboard.items

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sysaza.cleaner.app.StringDecryptor
import app.di.Analytics
import com.sysaza.cleaner.app.fc.flavor.IntentFactory
import com.sysaza.cleaner.app.fc.ui.TrashCleanActivity
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

class ToolSettingsViewModel : ViewModel() {

    /**
     * Null means the matching getter, or setState/applyColors for the fields that lack a getter,
     * has not yet run.
     */
    var stateLive: MutableLiveData<Int>? = null
    var iconLive: MutableLiveData<Int>? = null
    var secondIconLive: MutableLiveData<Int>? = null
    var primaryTextLive: MutableLiveData<Int>? = null
    var secondaryTextLive: MutableLiveData<Int>? = null
    var labelLive: MutableLiveData<Int>? = null
    var drawableLive: MutableLiveData<Int>? = null
    var colorLive: MutableLiveData<Int>? = null
    var primaryStringLive: MutableLiveData<String>? = null
    var secondaryStringLive: MutableLiveData<String>? = null
    var tertiaryStringLive: MutableLiveData<String>? = null

    /**
     * Several constants share an id: textIdle, textReady and textDone are all R.string.n4, and
     * iconReady and iconBusy are both R.mipmap.ak.
     */
    val textIdle = R.string.n4
    val textReady = R.string.n4
    val iconIdle = R.mipmap.aj
    val iconReady = R.mipmap.ak
    val textDone = R.string.n4
    val textBusy = R.string.m2
    val textStop = R.string.me
    val iconStop = R.mipmap.f
    val iconBusy = R.mipmap.ak
    val textError = R.string.k0
    val textIdleAlt = R.string.kn
    val drawableDefault = R.drawable.lr

    companion object {
        /**
         * Records an analytics event, then opens FileCleanActivity from the application context.
         * It touches no instance state.
         */
        fun clearStatus() {
            Analytics.getInstance().track(
                "",
                "",
                StringDecryptor.xorDecode("", "")
            )
            FileCleanActivity.launch(AppContext.appContext, StringDecryptor.xorDecode("", ""), "")
        }
    }

    /**
     * Reads the state first, then records an event and dispatches. State 1 starts the activity
     * built by IntentFactory(4). State 3 records a second event and starts TrashCleanActivity. Any
     * other value, including the initial -1, only records the first event.
     */
    fun applyState() {
        val state = getState().value
        Analytics.getInstance().track(
            StringDecryptor.xorDecode("", ""),
            String.format(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")),
            StringDecryptor.xorDecode("", "")
        )
        when (state) {
            1 -> {
                AppContext.appContext.startActivity(IntentFactory(4)(AppContext.appContext, StringDecryptor.xorDecode("", ""), ""))
            }

            3 -> {
                Analytics.getInstance().track(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "")
                )
                AppContext.appContext.startActivity(TrashCleanActivity.createIntent(AppContext.appContext, StringDecryptor.xorDecode("", ""), "", false))
            }
        }
    }

    /**
     * The first call creates colorLive with R.color.c4 and at once overwrites it with R.color.c0,
     * so observers only ever see c0.
     */
    fun applyColors() {
        if (colorLive == null) {
            colorLive = MutableLiveData()
            colorLive!!.value = ContextCompat.getColor(AppContext.appContext, R.color.c4)
        }
        colorLive!!.value = ContextCompat.getColor(AppContext.appContext, R.color.c0)
    }

    /**
     * Writes the state, then sets texts, icons and label from the value read back. States 1 and 3
     * differ only in the label (textError versus textIdleAlt), and both set the drawable and
     * colour. State 0 resets neither, so after 1 and then 0 the drawable stays drawableDefault and
     * the colour stays c0. Values such as 2 change only stateLive.
     */
    fun setState(state: Int) {
        getState().value = state
        val current = getState().value
        when (current) {
            0 -> {
                getPrimaryText().value = textIdle
                getSecondaryText().value = textReady
                // secondIconLive has no getter, so it is created here. The initial iconIdle is
                // replaced on the next line.
                if (secondIconLive == null) {
                    secondIconLive = MutableLiveData()
                    secondIconLive!!.value = iconIdle
                }
                secondIconLive!!.value = iconIdle
                getIcon().value = iconReady
                setLabel(textDone)
            }

            1 -> {
                getPrimaryText().value = textBusy
                getSecondaryText().value = textStop
                if (secondIconLive == null) {
                    secondIconLive = MutableLiveData()
                    secondIconLive!!.value = iconIdle
                }
                secondIconLive!!.value = iconStop
                getIcon().value = iconBusy
                setLabel(textError)
                setDrawable(drawableDefault)
                applyColors()
            }

            3 -> {
                getPrimaryText().value = textBusy
                getSecondaryText().value = textStop
                if (secondIconLive == null) {
                    secondIconLive = MutableLiveData()
                    secondIconLive!!.value = iconIdle
                }
                secondIconLive!!.value = iconStop
                getIcon().value = iconBusy
                setLabel(textIdleAlt)
                setDrawable(drawableDefault)
                applyColors()
            }
        }
    }

    /**
     * Each getter returns the same instance on later calls, so observers registered once keep
     * receiving every update.
     */
    fun getIcon(): MutableLiveData<Int> {
        if (iconLive == null) {
            iconLive = MutableLiveData()
            iconLive!!.value = iconReady
        }
        return iconLive!!
    }

    fun getDrawable(): MutableLiveData<Int> {
        if (drawableLive == null) {
            drawableLive = MutableLiveData()
            drawableLive!!.value = drawableDefault
        }
        return drawableLive!!
    }

    fun getLabel(): MutableLiveData<Int> {
        if (labelLive == null) {
            labelLive = MutableLiveData()
            labelLive!!.value = R.string.n4
        }
        return labelLive!!
    }

    /**
     * -1 matches no branch in setState or applyState, which marks a state that was never set.
     */
    fun getState(): MutableLiveData<Int> {
        if (stateLive == null) {
            stateLive = MutableLiveData()
            stateLive!!.value = -1
        }
        return stateLive!!
    }

    fun getPrimaryText(): MutableLiveData<Int> {
        if (primaryTextLive == null) {
            primaryTextLive = MutableLiveData()
            primaryTextLive!!.value = R.string.n4
        }
        return primaryTextLive!!
    }

    fun getSecondaryText(): MutableLiveData<Int> {
        if (secondaryTextLive == null) {
            secondaryTextLive = MutableLiveData()
            secondaryTextLive!!.value = R.string.n4
        }
        return secondaryTextLive!!
    }

    /**
     * Goes through the getter so the LiveData exists before it is written; setLabel does the same.
     */
    fun setDrawable(res: Int) {
        getDrawable().value = res
    }

    fun setLabel(textRes: Int) {
        getLabel().value = textRes
    }
}
