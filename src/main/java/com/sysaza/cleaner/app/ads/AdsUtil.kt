/*
 * Declares a singleton with no members.
 */
package com.sysaza.cleaner.app.ads

object AdsUtil
