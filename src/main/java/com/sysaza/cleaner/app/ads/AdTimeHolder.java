/*
 * Holds a static long, lastTime, that stays 0 until assigned and is shared by the whole process,
 * plus an eagerly built instance.
 */
package com.sysaza.cleaner.app.ads;

public final class AdTimeHolder {
  public static long lastTime;
  public static final AdTimeHolder instance = new AdTimeHolder();
}
