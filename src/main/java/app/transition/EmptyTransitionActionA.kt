/*
 * Holds a callback that accepts a Transition and does nothing with it.
 */
package app.transition

import android.transition.Transition

val EmptyTransitionActionA: (Transition) -> Unit = {}
