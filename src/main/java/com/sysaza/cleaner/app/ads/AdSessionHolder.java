/*
 * Singleton holder with no fields or methods besides its eagerly created instance.
 */
package com.sysaza.cleaner.app.ads;

public final class AdSessionHolder {
  public static final AdSessionHolder instance = new AdSessionHolder();
}
