/*
 * Holds a callback that takes a Transition and ignores it.
 */
package app.transition

import android.transition.Transition

val EmptyTransitionActionB: (Transition) -> Unit = {}
