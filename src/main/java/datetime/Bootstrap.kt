/*
 * Declares Bootstrap as an empty singleton object with no members.
 */
package datetime

object Bootstrap
