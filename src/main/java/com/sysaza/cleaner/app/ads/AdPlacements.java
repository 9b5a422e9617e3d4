/*
 * Defines each ad request slot the app uses as a static AdRequest, built in the static initializer
 * from an id decoded by StringDecryptor.xorDecode plus one AdFormat (Open, Banner, Interstitial or
 * Native). Besides the named single slots, the initializer gathers requests into lists that
 * callers can walk as groups. Some requests exist only inside a list and have no field of their
 * own. The whole table is built when the class is first loaded, so an exception while decoding or
 * constructing any request surfaces as a class initialization error on first use.
 */
package com.sysaza.cleaner.app.ads;

import com.jallazo.AdFormat;
import com.jallazo.AdRequest;
import com.sysaza.cleaner.app.StringDecryptor;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AdPlacements {
  /**
   * The only instance, created in the static block. The class has no instance state, so this
   * serves only as a handle.
   */
  public static final AdPlacements instance;

  /**
   * The single app-open slot, which none of the lists below contains.
   */
  public static final AdRequest openSpot;

  /**
   * Banner slots 1 to 8 are built from adRequest through adRequest8 and gathered in that same
   * order in bannerSpots.
   */
  public static final AdRequest bannerSpot1;
  public static final AdRequest bannerSpot2;
  public static final AdRequest bannerSpot3;
  public static final AdRequest bannerSpot4;
  public static final AdRequest bannerSpot5;
  public static final AdRequest bannerSpot6;
  public static final AdRequest bannerSpot7;
  public static final AdRequest bannerSpot8;

  /**
   * Interstitial slots 1 to 20 map to adRequest9 through adRequest28. Slots 1 to 11 make up
   * interstitialSpotsGroupA, and slots 13 to 20 feed interstitialSpotsGroupB.
   */
  public static final AdRequest interstitialSpot1;
  public static final AdRequest interstitialSpot2;
  public static final AdRequest interstitialSpot3;
  public static final AdRequest interstitialSpot4;
  public static final AdRequest interstitialSpot5;
  public static final AdRequest interstitialSpot6;
  public static final AdRequest interstitialSpot7;
  public static final AdRequest interstitialSpot8;
  public static final AdRequest interstitialSpot9;
  public static final AdRequest interstitialSpot10;
  public static final AdRequest interstitialSpot11;
  public static final AdRequest interstitialSpot12;
  public static final AdRequest interstitialSpot13;
  public static final AdRequest interstitialSpot14;
  public static final AdRequest interstitialSpot15;
  public static final AdRequest interstitialSpot16;
  public static final AdRequest interstitialSpot17;
  public static final AdRequest interstitialSpot18;
  public static final AdRequest interstitialSpot19;
  public static final AdRequest interstitialSpot20;

  /**
   * Native slots 1 to 13 map to adRequest29 through adRequest41, and slots 1 to 12 form
   * nativeSpotsGroupA.
   */
  public static final AdRequest nativeSpot1;
  public static final AdRequest nativeSpot2;
  public static final AdRequest nativeSpot3;
  public static final AdRequest nativeSpot4;
  public static final AdRequest nativeSpot5;
  public static final AdRequest nativeSpot6;
  public static final AdRequest nativeSpot7;
  public static final AdRequest nativeSpot8;
  public static final AdRequest nativeSpot9;
  public static final AdRequest nativeSpot10;
  public static final AdRequest nativeSpot11;
  public static final AdRequest nativeSpot12;
  public static final AdRequest nativeSpot13;

  /**
   * A second block of interstitial slots 21 to 28 plus native slot 14, built after the unnamed
   * extra requests. Each appears in interstitialSpotsGroupC or nativeSpotsGroupB.
   */
  public static final AdRequest interstitialSpot21;
  public static final AdRequest interstitialSpot22;
  public static final AdRequest interstitialSpot23;
  public static final AdRequest interstitialSpot24;
  public static final AdRequest interstitialSpot25;
  public static final AdRequest interstitialSpot26;
  public static final AdRequest interstitialSpot27;
  public static final AdRequest interstitialSpot28;
  public static final AdRequest nativeSpot14;

  /**
   * Each list is the ArrayList returned by Kotlin's arrayListOf, so it is mutable. Because every
   * caller shares the same static list, a change made through one field is seen by all code that
   * reads it.
   */
  public static final ArrayList<AdRequest> bannerSpots;

  public static final ArrayList<AdRequest> interstitialSpotsGroupB;
  public static final ArrayList<AdRequest> interstitialSpotsGroupA;

  public static final ArrayList<AdRequest> nativeSpotsGroupA;

  /**
   * Holds the six interstitial requests adRequest42 to adRequest47. They have no named field, so
   * this list is the only way to reach them.
   */
  public static final ArrayList<AdRequest> extraInterstitialSpots;

  /**
   * Holds only the native request adRequest48, which is likewise reachable nowhere else.
   */
  public static final ArrayList<AdRequest> extraNativeSpots;
  /**
   * Groups the second interstitial block, interstitialSpot21 to interstitialSpot28, in the order
   * set by the arguments in the static block.
   */
  public static final ArrayList<AdRequest> interstitialSpotsGroupC;

  /**
   * Single-item list wrapping nativeSpot14.
   */
  public static final ArrayList<AdRequest> nativeSpotsGroupB;

  static {
    // The instance is created first. The assignments then run in source order, so every request
    // exists before the list calls at the end read it.
    AdPlacements adPlacements = new AdPlacements();
    instance = adPlacements;
    // Each AdRequest pairs a decoded placement id with a format, and each xorDecode call runs here
    // once per class load.
    openSpot = new AdRequest(StringDecryptor.xorDecode("", ""), AdFormat.Open);
    // Formats are cached in locals and reused: adFormat for the banners, adFormat2 for every
    // interstitial including the later blocks, and adFormat3 for the natives.
    AdFormat adFormat = AdFormat.Banner;
    AdRequest adRequest = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot1 = adRequest;
    AdRequest adRequest2 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot2 = adRequest2;
    AdRequest adRequest3 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot3 = adRequest3;
    AdRequest adRequest4 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot4 = adRequest4;
    AdRequest adRequest5 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot5 = adRequest5;
    AdRequest adRequest6 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot6 = adRequest6;
    AdRequest adRequest7 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot7 = adRequest7;
    AdRequest adRequest8 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat);
    bannerSpot8 = adRequest8;
    // Interstitials adRequest9 to adRequest28 become interstitialSpot1 to interstitialSpot20 in
    // one-to-one order.
    AdFormat adFormat2 = AdFormat.Interstitial;
    AdRequest adRequest9 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot1 = adRequest9;
    AdRequest adRequest10 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot2 = adRequest10;
    AdRequest adRequest11 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot3 = adRequest11;
    AdRequest adRequest12 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot4 = adRequest12;
    AdRequest adRequest13 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot5 = adRequest13;
    AdRequest adRequest14 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot6 = adRequest14;
    AdRequest adRequest15 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot7 = adRequest15;
    AdRequest adRequest16 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot8 = adRequest16;
    AdRequest adRequest17 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot9 = adRequest17;
    AdRequest adRequest18 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot10 = adRequest18;
    AdRequest adRequest19 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot11 = adRequest19;
    AdRequest adRequest20 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot12 = adRequest20;
    AdRequest adRequest21 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot13 = adRequest21;
    AdRequest adRequest22 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot14 = adRequest22;
    AdRequest adRequest23 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot15 = adRequest23;
    AdRequest adRequest24 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot16 = adRequest24;
    AdRequest adRequest25 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot17 = adRequest25;
    AdRequest adRequest26 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot18 = adRequest26;
    AdRequest adRequest27 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot19 = adRequest27;
    AdRequest adRequest28 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot20 = adRequest28;
    // Natives adRequest29 to adRequest41 become nativeSpot1 to nativeSpot13 in the same one-to-one
    // way.
    AdFormat adFormat3 = AdFormat.Native;
    AdRequest adRequest29 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot1 = adRequest29;
    AdRequest adRequest30 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot2 = adRequest30;
    AdRequest adRequest31 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot3 = adRequest31;
    AdRequest adRequest32 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot4 = adRequest32;
    AdRequest adRequest33 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot5 = adRequest33;
    AdRequest adRequest34 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot6 = adRequest34;
    AdRequest adRequest35 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot7 = adRequest35;
    AdRequest adRequest36 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot8 = adRequest36;
    AdRequest adRequest37 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot9 = adRequest37;
    AdRequest adRequest38 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot10 = adRequest38;
    AdRequest adRequest39 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot11 = adRequest39;
    AdRequest adRequest40 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot12 = adRequest40;
    AdRequest adRequest41 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot13 = adRequest41;
    // adRequest42 to adRequest48 are kept only in locals. Numbers 42 to 47 use the interstitial
    // format and 48 the native format, and they end up solely in extraInterstitialSpots and
    // extraNativeSpots.
    AdRequest adRequest42 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    AdRequest adRequest43 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    AdRequest adRequest44 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    AdRequest adRequest45 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    AdRequest adRequest46 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    AdRequest adRequest47 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    AdRequest adRequest48 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    // Numbering resumes here: adRequest49 to adRequest56 become interstitialSpot21 to
    // interstitialSpot28, and adRequest57 becomes nativeSpot14.
    AdRequest adRequest49 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot21 = adRequest49;
    AdRequest adRequest50 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot22 = adRequest50;
    AdRequest adRequest51 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot23 = adRequest51;
    AdRequest adRequest52 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot24 = adRequest52;
    AdRequest adRequest53 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot25 = adRequest53;
    AdRequest adRequest54 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot26 = adRequest54;
    AdRequest adRequest55 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot27 = adRequest55;
    AdRequest adRequest56 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat2);
    interstitialSpot28 = adRequest56;
    AdRequest adRequest57 = new AdRequest(StringDecryptor.xorDecode("", ""), adFormat3);
    nativeSpot14 = adRequest57;
    // The lists are built last from the same locals, so each list holds the very objects
    // referenced by the named fields rather than separate ones.
    bannerSpots = CollectionsKt.arrayListOf(adRequest, adRequest2, adRequest3, adRequest4, adRequest5, adRequest6, adRequest7, adRequest8);
    interstitialSpotsGroupB = CollectionsKt.arrayListOf(adRequest21, adRequest22, adRequest23, adRequest24, adRequest25, adRequest25, adRequest26, adRequest27, adRequest28);
    // Takes interstitialSpot1 to interstitialSpot11 in order, which is adRequest9 to adRequest19.
    interstitialSpotsGroupA = CollectionsKt.arrayListOf(adRequest9, adRequest10, adRequest11, adRequest12, adRequest13, adRequest14, adRequest15, adRequest16, adRequest17, adRequest18, adRequest19);
    // Takes nativeSpot1 to nativeSpot12 in order, which is adRequest29 to adRequest40.
    nativeSpotsGroupA = CollectionsKt.arrayListOf(adRequest29, adRequest30, adRequest31, adRequest32, adRequest33, adRequest34, adRequest35, adRequest36, adRequest37, adRequest38, adRequest39, adRequest40);
    extraInterstitialSpots = CollectionsKt.arrayListOf(adRequest42, adRequest43, adRequest44, adRequest45, adRequest46, adRequest47);
    extraNativeSpots = CollectionsKt.arrayListOf(adRequest48);
    // List order follows the argument order, so adRequest56 (interstitialSpot28) sits at index 2,
    // ahead of adRequest51 (interstitialSpot23). Reordering the arguments shifts every later
    // index.
    interstitialSpotsGroupC = CollectionsKt.arrayListOf(adRequest49, adRequest50, adRequest56, adRequest51, adRequest52, adRequest53, adRequest54, adRequest55);
    nativeSpotsGroupB = CollectionsKt.arrayListOf(adRequest57);
  }
}
