/*
 * Boolean callback for the result page, chosen by id. Id 0 tracks an analytics event when the
 * argument is true, then in every case opens the main page and finishes this one. Other ids
 * refresh the list only when the ad item is not marked visible.
 */
package com.sysaza.cleaner.app.fc.ui.result

import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.MainActivity

// ─── 结果页回调：0 号在参数为 true 时上报事件，随后跳转主页并关闭本页；
// ─── 其余在广告尚未展示时刷新列表
class ResultDispatchAction(
    val activity: ResultActivity,
    val id: Int
) : (Boolean) -> Unit {
    override fun invoke(hasGot: Boolean) {
        when (id) {
            0 -> {
                if (hasGot) {
                    val source = activity.source
                    // These are read only when hasGot is true, and then both must be non-null.
                    val resultInfo = activity.resultInfo!!
                    val viewModel = activity.viewModel!!
                    Analytics.get().track(
                        resultInfo.type,
                        StringDecryptor.xorDecode("", ""),
                        source,
                        viewModel.scene
                    )
                }
                activity.startActivity(MainActivity.newIntent(activity, StringDecryptor.xorDecode("", "")))
                activity.finish()
            }
            else -> {
                val adapter = activity.adapter
                // Skipped when there is no adapter or the ad item is already marked visible.
                if (adapter != null && !adapter.visible) {
                    activity.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
