/*
 * Holds a callback whose body is empty, so a Transition passed in is ignored.
 */
package app.transition

import android.transition.Transition

val EmptyTransitionActionE: (Transition) -> Unit = {}
