/*
 * Holds a callback that accepts any Transition and has no effect.
 */
package app.transition

import android.transition.Transition

val EmptyTransitionActionD: (Transition) -> Unit = {}
