/*
 * Holds ad settings that Gson fills from JSON. Each annotated field takes the key named in its
 * @SerializedName, and the unannotated ones are read under their own field names. The class has an
 * implicit no-argument constructor, so Gson keeps the initial values (190, -1, 120, 4, 100) for
 * any key the JSON leaves out. Callers read values through the getters, while the setters and the
 * reset and enable methods overwrite single fields after parsing.
 */
package com.sysaza.cleaner.app.ads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AdConfig {
  @SerializedName("ad_priority")
  private List<AdInfo> adPriority = null;

  @SerializedName("ad_priority_media")
  private List<AdInfo> mediaAdPriority = null;

  @SerializedName("ad_priority_organic")
  private List<AdInfo> organicAdPriority = null;

  @SerializedName("height")
  private int height = 190;

  @SerializedName("position")
  private int position = -1;

  @SerializedName("new_open")
  private int newOpen = 0;

  /**
   * This field has no initializer, so a missing key leaves it at 0. The same holds for
   * showInterval and mediaShowInterval.
   */
  @SerializedName("new_user_avoid_time")
  private int newUserAvoidTime;

  @SerializedName("show_interval")
  private int showInterval;

  @SerializedName("show_interval_media")
  private int mediaShowInterval;

  @SerializedName("show_interval_organic")
  private int organicShowInterval = 120;

  @SerializedName("stop_interval")
  private int stopInterval = 4;

  // Percent of the chances to show that go ahead (AdUtils.checkRate).
  private int showRate = 100;

  private int loadFlags;

  private int expireSeconds;

  private boolean preload;

  private boolean retry;

  private boolean longCache;

  public final List<AdInfo> getAdPriority() {
    return adPriority;
  }

  public final List<AdInfo> getMediaAdPriority() {
    return mediaAdPriority;
  }

  public final List<AdInfo> getOrganicAdPriority() {
    return organicAdPriority;
  }

  public final int getNewOpen() {
    return newOpen;
  }

  public final int getNewUserAvoidTime() {
    return newUserAvoidTime;
  }

  public final int getPosition() {
    return position;
  }

  public final int getShowInterval() {
    return showInterval;
  }
  public final int getMediaShowInterval() {
    return mediaShowInterval;
  }
  public final int getOrganicShowInterval() {
    return organicShowInterval;
  }

  // A value of 0 falls back to the default of 4.
  public final int getStopInterval() {
    return stopInterval == 0 ? 4 : stopInterval;
  }

  public final void setAdPriority(List<AdInfo> adPriority) {
    this.adPriority = adPriority;
  }

  public final void setMediaAdPriority(List<AdInfo> mediaAdPriority) {
    this.mediaAdPriority = mediaAdPriority;
  }

  public final void setOrganicAdPriority(List<AdInfo> organicAdPriority) {
    this.organicAdPriority = organicAdPriority;
  }

  public final void setNewOpen(int newOpen) {
    this.newOpen = newOpen;
  }

  /**
   * The reset methods restore fixed values, not the parsed ones: height goes back to its initial
   * 190, position to 1 and mediaShowInterval to 120.
   */
  public final void resetHeight() {
    this.height = 190;
  }

  public final void resetPosition() {
    this.position = 1;
  }

  public final void resetMediaShowInterval() {
    this.mediaShowInterval = 120;
  }

  public final void setOrganicShowInterval(int organicShowInterval) {
    this.organicShowInterval = organicShowInterval;
  }

  public final int getShowRate() {
    return showRate;
  }

  public final int getLoadFlags() {
    return loadFlags;
  }

  public final void setLoadFlags(int loadFlags) {
    this.loadFlags = loadFlags;
  }

  public final int getExpireSeconds() {
    return expireSeconds;
  }

  public final void setExpireSeconds(int expireSeconds) {
    this.expireSeconds = expireSeconds;
  }

  public final void enablePreload() {
    this.preload = true;
  }

  public final void enableRetry() {
    this.retry = true;
  }

  public final void enableLongCache() {
    this.longCache = true;
  }
}
