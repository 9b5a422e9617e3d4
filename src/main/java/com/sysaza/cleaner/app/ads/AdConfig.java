package com.sysaza.cleaner.app.ads;

import java.util.List;

import json.JsonKey;

public final class AdConfig {
  @JsonKey("ad_priority")
  private List<AdInfo> adPriority = null;

  @JsonKey("ad_priority_media")
  private List<AdInfo> mediaAdPriority = null;

  @JsonKey("ad_priority_organic")
  private List<AdInfo> organicAdPriority = null;

  @JsonKey("height")
  private int height = 190;

  @JsonKey("position")
  private int position = -1;

  @JsonKey("new_open")
  private int newOpen = 0;

  @JsonKey("new_user_avoid_time")
  private int newUserAvoidTime;

  @JsonKey("show_interval")
  private int showInterval;

  @JsonKey("show_interval_media")
  private int mediaShowInterval;

  @JsonKey("show_interval_organic")
  private int organicShowInterval = 120;

  @JsonKey("stop_interval")
  private int stopInterval = 4;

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


}
