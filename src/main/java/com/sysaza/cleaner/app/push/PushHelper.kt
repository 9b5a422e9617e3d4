/*
 * Declares an empty singleton with no members or behaviour of its own.
 */
package com.sysaza.cleaner.app.push

object PushHelper
