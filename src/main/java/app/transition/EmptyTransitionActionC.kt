/*
 * Holds a do-nothing callback typed to receive a Transition.
 */
package app.transition

import android.transition.Transition

val EmptyTransitionActionC: (Transition) -> Unit = {}
