/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object,
 * and turns a root tag string back into a layout resource id. On the forward path, getDataBinder
 * looks the R.layout id up in INTERNAL_LAYOUT_ID_LOOKUP to get a dense internal number from 1 to
 * 122, picks a block of fifty from that number, and a switch in that block checks the view's tag
 * before constructing one binding class. The reverse path, getLayoutId, reads the string-keyed
 * IdLookup.idsByName table. Both tables are static and are filled once in static initializers, and
 * the shown methods only read them. collectDependencies hands the data binding framework the
 * mappers of two other modules, so layouts this mapper does not know can still be bound.
 */
package com.sysaza.cleaner.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AppBarScreenBindingImpl;
import app.databinding.AppInfoBinding;
import app.databinding.HomeHeaderBindingImpl;
import app.databinding.TextPairBindingImpl;
import app.databinding.CheckableItemBinding2Impl;
import app.databinding.GroupItemBindingImpl;
import app.databinding.LinearBaseBindingImpl;
import app.databinding.LottieBindingImpl;
import app.databinding.PhotoListBindingImpl;
import app.databinding.HomeGuideBindingImpl;
import app.databinding.RecommendActivityBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.RepeatFileCleanBindingImpl;
import app.databinding.RepeatFileStatusBindingImpl;
import app.databinding.RepeatFileSelectBarBindingImpl;
import app.databinding.RepeatFileAnimationBindingImpl;
import app.databinding.AppInfoBindingImpl;
import app.databinding.AppItemBinding;
import app.databinding.BottomNavPageBindingImpl;
import app.databinding.ButtonBindingImpl;
import app.databinding.ButtonListBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.CardBindingImpl2;
import app.databinding.CardDetailBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardStatsBinding;
import app.databinding.CheckBoxItemBindingImpl;
import app.databinding.CheckItemBinding4;
import app.databinding.CheckItemBindingImpl;
import app.databinding.CheckItemBindingImpl2;
import app.databinding.CheckItemBindingImpl3;
import app.databinding.CheckItemBindingImpl4;
import app.databinding.CheckableItemBinding;
import app.databinding.CheckboxRowBinding;
import app.databinding.CleanActivityBindingImpl;
import app.databinding.CleanerItemBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.ContentLayoutBindingImpl;
import app.databinding.EmptyBinding2Impl;
import app.databinding.EmptyBindingImpl;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.FrameCardBinding;
import app.databinding.FrameCustomBindingImpl;
import app.databinding.GridScreenBinding;
import app.databinding.HeaderItemBindingImpl;
import app.databinding.ProcessBindingImpl;
import app.databinding.IconItemBindingImpl;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageRowBindingImpl;
import app.databinding.FragmentHomeScanBindingImpl;
import app.databinding.IncludeBindingImpl;
import app.databinding.IncludeContainerBinding2;
import app.databinding.InfoCardScreenBinding;
import app.databinding.InfoItemBindingImpl;
import app.databinding.ItemBannerBinding;
import app.databinding.ItemChildBindingImpl;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemListBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.ListPageBindingImpl;
import app.databinding.ListRowBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LottieAnimBinding;
import app.databinding.LottieItemBinding;
import app.databinding.LottieOnlyBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.MenuScreenBinding;
import app.databinding.PagerLayoutBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.ListBindingImpl2;
import app.databinding.TwoTextBindingImpl;
import app.databinding.PhotoSimilarBindingImpl;
import app.databinding.ProcessListPageBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerBindingImpl2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerOnlyBindingImpl;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RowScreenBinding;
import app.databinding.ScanProgressBinding;
import app.databinding.ScrollContentBindingImpl;
import app.databinding.ScrollLayoutBindingImpl;
import app.databinding.ScrollListBindingImpl;
import app.databinding.SectionBindingImpl;
import app.databinding.SettingsPageBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.StatusBindingImpl;
import app.databinding.StatusItemBindingImpl;
import app.databinding.SwitchRowBindingImpl;
import app.databinding.TextDividerBindingImpl;
import app.databinding.TextIconBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleRowBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarListPageBindingImpl;
import app.databinding.ToolbarLottieBindingImpl;
import app.databinding.ToolbarLottieBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.WebViewLayoutBinding;

/**
 * The data binding framework asks this mapper for bindings of this module's layouts. A null result
 * from either getDataBinder overload means the layout id is not registered here or has no case in
 * the matching switch. The switch numbers and the values stored in INTERNAL_LAYOUT_ID_LOOKUP must
 * stay in step, because each case is found only by that number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal numbers the switches test. Values 1
   * to 108 and 110 to 122 are stored, which makes 121 entries. The 107 given to the constructor is
   * only an initial capacity, because SparseIntArray grows as entries are added. A get for an id
   * that was never put returns 0, and getDataBinder reads that 0 as "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Worked example: R.layout.a2 becomes internal number 1. getDataBinder computes (1 - 1) / 50 =
    // 0, so it uses the inline block-0 switch, where case 1 accepts only the tag "layout/a2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a2, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a3, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a4, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a5, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a6, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a9, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ae, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ah, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aj, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ak, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.an, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ao, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aq, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ar, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.au, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.av, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aw, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ax, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ay, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.az, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b0, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b1, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b4, 40);
    // The numbering keeps counting by one even where the resource names jump, here from b4
    // straight to bv. Each number comes from its place in this table and not from the name, so
    // renumbering an entry means moving its switch case to the new number too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bv, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bw, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c0, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c1, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c2, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c3, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c4, 49);
    // c5 gets 50, the last number of block 0, because (50 - 1) / 50 is still 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c5, 50);
    // c6 gets 51, the first number of block 1, because (51 - 1) / 50 = 1. That sends it to
    // getDataBinderFromSecondBlock instead of the inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c6, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c7, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c8, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c9, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ca, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ce, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cf, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cg, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ch, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ci, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cl, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cq, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cr, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ct, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cu, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cw, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cx, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cy, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cz, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d0, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d1, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d2, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d3, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d4, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d5, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d6, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d7, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d8, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d9, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dd, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.de, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dh, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dk, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dm, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dn, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dp, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h3, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h4, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h6, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h7, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h9, 99);
    // h_ gets 100, the last number that getDataBinderFromSecondBlock handles, because (100 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_, 100);
    // ha gets 101, and (101 - 1) / 50 = 2, so it and every later entry fall into the third block
    // handled inline at the end of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ha, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hc, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.he, 104);
    // hf gets 105. Only the View[] overload of getDataBinder has a case 105, so a single-view
    // request for this layout passes the tag check stage unmatched and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hf, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hg, 106);
    // hh gets 107, which has a case in both overloads. Either a single view or an array of views
    // can therefore be bound for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh, 107);
    // view_pager gets 108. The next entry starts at 110, so no layout is ever given 109 and
    // neither switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_pair, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkable_item, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_base, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_bar, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_file_status, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_file_select_bar, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repeat_file_animation, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_photo_item, 121);
    // result_screen gets 122, the highest number. (122 - 1) / 50 = 2 keeps it in the third block,
    // and any new entry up to 150 would land there as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_screen, 122);
  }

  // Creates the bindings for the internal layout ids 51 to 100.
  public static ViewDataBinding getDataBinderFromSecondBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The caller passes only numbers 51 to 100 here, and each case covers one of them. Every case
    // compares the root tag with the literal "layout/<name>_0" by calling equals on the literal. A
    // tag of another type, such as an Integer, therefore simply fails the comparison instead of
    // raising a ClassCastException. A number outside 51 to 100 reaches the default branch and
    // yields null.
    switch(localizedLayoutId) {
      case 51: {
        // Case 51 accepts only the c6 root tag. SectionBindingImpl is also the class built for
        // internal number 102 (hc), so two layouts share this binding class.
        if("layout/c6_0".equals(tag)) {
          return new SectionBindingImpl(view, component);
        }
        // On a tag mismatch no binding is built. An IllegalArgumentException is thrown whose
        // message comes from the e_2.e call shown, with the actual tag passed to it as the last
        // argument. The same pattern ends every case in this switch.
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 52: {
        if("layout/c7_0".equals(tag)) {
          return new TwoTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 53: {
        if("layout/c8_0".equals(tag)) {
          return new LottieOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 54: {
        if("layout/c9_0".equals(tag)) {
          return new IncludeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 55: {
        if("layout/c__0".equals(tag)) {
          return new ContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 56: {
        if("layout/ca_0".equals(tag)) {
          return new LottieAnimBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 57: {
        if("layout/ce_0".equals(tag)) {
          // Case 57 creates AppInfoBinding, while internal number 28 creates AppInfoBindingImpl.
          // These are different classes, so the two layouts cannot swap bindings.
          return new AppInfoBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 58: {
        if("layout/cf_0".equals(tag)) {
          return new CheckableItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 59: {
        if("layout/cg_0".equals(tag)) {
          return new RowScreenBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 60: {
        if("layout/ch_0".equals(tag)) {
          return new SingleTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 61: {
        if("layout/ci_0".equals(tag)) {
          // Case 61 (ci) and case 64 (cq) both construct TitleRowBindingImpl. That class must
          // therefore work with the view tree of either layout.
          return new TitleRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 62: {
        if("layout/cl_0".equals(tag)) {
          return new InfoItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 63: {
        if("layout/cp_0".equals(tag)) {
          return new CardItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 64: {
        if("layout/cq_0".equals(tag)) {
          // Second use of TitleRowBindingImpl, here for layout cq. Changing the constructor's
          // expectations affects both case 61 and this case.
          return new TitleRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 65: {
        if("layout/cr_0".equals(tag)) {
          return new EmptyBinding2Impl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 66: {
        if("layout/cs_0".equals(tag)) {
          return new RecyclerOnlyBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 67: {
        if("layout/ct_0".equals(tag)) {
          return new CheckItemBindingImpl2(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 68: {
        if("layout/cu_0".equals(tag)) {
          return new CheckItemBindingImpl3(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 69: {
        if("layout/cv_0".equals(tag)) {
          // Case 69 (cv) builds AppItemBinding, which takes the same (view, component) argument
          // order as every other single-view case in this method.
          return new AppItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 70: {
        if("layout/cw_0".equals(tag)) {
          return new TitleTextBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 71: {
        if("layout/cx_0".equals(tag)) {
          return new ItemInfoBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 72: {
        if("layout/cy_0".equals(tag)) {
          return new MenuScreenBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 73: {
        if("layout/cz_0".equals(tag)) {
          return new TextDividerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 74: {
        if("layout/d0_0".equals(tag)) {
          return new ButtonBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 75: {
        if("layout/d1_0".equals(tag)) {
          // CheckItemBinding4 is created for both d1 (75) and d9 (83). The tag check is the only
          // thing that tells the two layouts apart before construction.
          return new CheckItemBinding4(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 76: {
        if("layout/d2_0".equals(tag)) {
          // StatusItemBindingImpl serves both d2 (76) and d6 (80), so those two layouts share one
          // binding class.
          return new StatusItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 77: {
        if("layout/d3_0".equals(tag)) {
          // ImageItemBindingImpl is built for d3 (77) and again for de (87).
          return new ImageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 78: {
        if("layout/d4_0".equals(tag)) {
          // CheckboxRowBinding handles d4 (78) and also d8 (82).
          return new CheckboxRowBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 79: {
        if("layout/d5_0".equals(tag)) {
          // Case 79 (d5) builds CheckItemBindingImpl. That name is distinct from
          // CheckItemBindingImpl2 (67), CheckItemBindingImpl3 (68) and CheckItemBindingImpl4
          // (121), and each is a separate class.
          return new CheckItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 80: {
        if("layout/d6_0".equals(tag)) {
          return new StatusItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 81: {
        if("layout/d7_0".equals(tag)) {
          return new FrameBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 82: {
        if("layout/d8_0".equals(tag)) {
          return new CheckboxRowBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 83: {
        if("layout/d9_0".equals(tag)) {
          return new CheckItemBinding4(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 84: {
        if("layout/db_0".equals(tag)) {
          return new ItemBannerBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 85: {
        if("layout/dc_0".equals(tag)) {
          return new CleanerItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 86: {
        if("layout/dd_0".equals(tag)) {
          return new ItemChildBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 87: {
        if("layout/de_0".equals(tag)) {
          return new ImageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 88: {
        if("layout/dh_0".equals(tag)) {
          // IconItemBindingImpl is created both here for dh (88) and for h_ (100), the last case
          // of this method.
          return new IconItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 89: {
        if("layout/dk_0".equals(tag)) {
          return new SwitchRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 90: {
        if("layout/dl_0".equals(tag)) {
          return new ListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 91: {
        if("layout/dm_0".equals(tag)) {
          // The binding class is written with its full package name because it is not among the
          // imports. Either form compiles to the same class reference.
          return new app.databinding.CardScreenBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 92: {
        if("layout/dn_0".equals(tag)) {
          return new RecyclerListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 93: {
        if("layout/dp_0".equals(tag)) {
          // Case 93 (dp) uses RecyclerBindingImpl, while internal number 3 (a4) uses the different
          // class RecyclerBindingImpl2.
          return new RecyclerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 94: {
        if("layout/h3_0".equals(tag)) {
          return new ListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 95: {
        if("layout/h4_0".equals(tag)) {
          return new TextIconBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 96: {
        if("layout/h5_0".equals(tag)) {
          return new IconTextBinding2(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 97: {
        if("layout/h6_0".equals(tag)) {
          return new LottieItemBinding(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 98: {
        if("layout/h7_0".equals(tag)) {
          return new ImageRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 99: {
        if("layout/h9_0".equals(tag)) {
          return new ButtonListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      case 100: {
        if("layout/h__0".equals(tag)) {
          // Last case of this method. Number 100 is the top of the block that getDataBinder routes
          // here.
          return new IconItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
      }
      default:
        // Reached only when the method is called directly with a number it has no case for.
        // getDataBinder itself never does this, because its block arithmetic sends only 51 to 100
        // here.
        return null;
    }
  }

  /**
   * Builds the binding for a single inflated root view. It maps the resource id to an internal
   * number, requires a non-null root tag, splits the number into blocks of fifty, and lets the
   * matching case check the tag string before constructing the binding class. It returns null for
   * ids this module does not register.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no registered layout is ever given 0.
    // The result is therefore either a valid internal number or the "unknown layout" marker.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag checks. Any other id skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case in every block. For block 1 it is passed
      // along as a parameter instead of being read again.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be checked against its expected
      // "layout/<name>_0" string. Construction stops with a RuntimeException carrying the text
      // returned by StringDecryptor.xorDecode.
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.xorDecode("", ""));
      }
      // The internal layout ids are handled in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers internal numbers 1 to 50. All fifty are handled by the inline switch below.
      if(block == 0) {
        switch(localizedLayoutId) {
          case 1: {
            // Worked case: a view inflated from R.layout.a2 has internal number 1 and must carry
            // the tag "layout/a2_0". Only then is ProcessListPageBindingImpl constructed.
            if("layout/a2_0".equals(tag)) {
              return new ProcessListPageBindingImpl(view, component);
            }
            // A registered id with the wrong tag, for example "layout/a3_0" on an a2 view, throws
            // here instead of building the wrong binding class.
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 2: {
            if("layout/a3_0".equals(tag)) {
              return new ToolbarProgressBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 3: {
            if("layout/a4_0".equals(tag)) {
              return new RecyclerBindingImpl2(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 4: {
            if("layout/a5_0".equals(tag)) {
              return new IncludeContainerBinding2(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 5: {
            if("layout/a6_0".equals(tag)) {
              // Case 5 builds MainScreenBinding, while case 12 builds the different class
              // MainBindingImpl.
              return new MainScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 6: {
            if("layout/a7_0".equals(tag)) {
              return new ScanProgressBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 7: {
            if("layout/a8_0".equals(tag)) {
              return new ToolbarLottieBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 8: {
            if("layout/a9_0".equals(tag)) {
              return new ScrollListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 9: {
            if("layout/a__0".equals(tag)) {
              return new PhotoSimilarBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 10: {
            if("layout/aa_0".equals(tag)) {
              return new PagerLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 11: {
            if("layout/ab_0".equals(tag)) {
              return new PhotoListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 12: {
            if("layout/ac_0".equals(tag)) {
              // Layout ac maps to MainBindingImpl. It is not the same class as the
              // MainScreenBinding used for a6.
              return new MainBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 13: {
            if("layout/ad_0".equals(tag)) {
              return new PagerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 14: {
            if("layout/ae_0".equals(tag)) {
              return new SettingsPageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 15: {
            if("layout/af_0".equals(tag)) {
              // CardBindingImpl is built for af. Layout hd (103) uses CardBindingImpl2 instead.
              return new CardBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 16: {
            if("layout/ag_0".equals(tag)) {
              return new CheckBoxItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 17: {
            if("layout/ah_0".equals(tag)) {
              return new ToolbarLottieBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 18: {
            if("layout/ai_0".equals(tag)) {
              // RecyclerScreenBinding is built for ai (18) and again for ha (101) in block 2.
              return new RecyclerScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 19: {
            if("layout/aj_0".equals(tag)) {
              return new ItemHeaderBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 20: {
            if("layout/ak_0".equals(tag)) {
              // Case 20 builds ListScreenBinding, while case 39 builds ListScreenBindingImpl.
              // Those are two classes with similar names.
              return new ListScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 21: {
            if("layout/al_0".equals(tag)) {
              return new RepeatFileCleanBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 22: {
            if("layout/am_0".equals(tag)) {
              return new CleanActivityBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 23: {
            if("layout/an_0".equals(tag)) {
              return new ContentLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 24: {
            if("layout/ao_0".equals(tag)) {
              return new StatusBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 25: {
            if("layout/ap_0".equals(tag)) {
              // Both ap (25) and aq (26) construct AppBarScreenBindingImpl.
              return new AppBarScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 26: {
            if("layout/aq_0".equals(tag)) {
              // Second use of AppBarScreenBindingImpl. The two layouts are told apart only by
              // their tag strings.
              return new AppBarScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 27: {
            if("layout/ar_0".equals(tag)) {
              return new BottomNavPageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 28: {
            if("layout/as_0".equals(tag)) {
              return new AppInfoBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 29: {
            if("layout/at_0".equals(tag)) {
              return new TextItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 30: {
            if("layout/au_0".equals(tag)) {
              return new EmptyRecyclerBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 31: {
            if("layout/av_0".equals(tag)) {
              return new WebViewLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 32: {
            if("layout/aw_0".equals(tag)) {
              return new ToggleItemBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 33: {
            if("layout/ax_0".equals(tag)) {
              return new GridScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 34: {
            if("layout/ay_0".equals(tag)) {
              return new ScrollContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 35: {
            if("layout/az_0".equals(tag)) {
              return new ProcessBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 36: {
            if("layout/b0_0".equals(tag)) {
              return new HeaderItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 37: {
            if("layout/b1_0".equals(tag)) {
              // Layout b1 uses ListBindingImpl2, and layout dl (90) uses ListBindingImpl.
              return new ListBindingImpl2(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 38: {
            if("layout/b2_0".equals(tag)) {
              return new ToolbarBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 39: {
            if("layout/b3_0".equals(tag)) {
              return new ListScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 40: {
            if("layout/b4_0".equals(tag)) {
              return new ToolbarListPageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 41: {
            if("layout/bv_0".equals(tag)) {
              return new EmptyBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 42: {
            if("layout/bw_0".equals(tag)) {
              return new ListRowBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 43: {
            if("layout/bx_0".equals(tag)) {
              return new CardStatsBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 44: {
            if("layout/by_0".equals(tag)) {
              return new CardDetailBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 45: {
            if("layout/c0_0".equals(tag)) {
              return new FrameCardBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 46: {
            if("layout/c1_0".equals(tag)) {
              return new InfoCardScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 47: {
            if("layout/c2_0".equals(tag)) {
              return new TitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 48: {
            if("layout/c3_0".equals(tag)) {
              return new ScrollLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 49: {
            if("layout/c4_0".equals(tag)) {
              return new ItemListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 50: {
            if("layout/c5_0".equals(tag)) {
              // Number 50 is the last case of block 0. The next number, 51, is handled by
              // getDataBinderFromSecondBlock.
              return new FragmentHomeScanBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          default:
            break;
        }
        // Returned after the switch when a block-0 number has no case.
        return null;
      }
      // Numbers 51 to 100 are delegated. The already-read tag is passed along, so the second-block
      // method does not read or null-check it again.
      if(block == 1) {
        // Whatever the delegate returns, a binding or null, is returned unchanged, and its
        // exceptions propagate as well.
        return getDataBinderFromSecondBlock(component, view, localizedLayoutId, tag);
      }
      // Block 2 covers numbers 101 to 150, of which 101 to 108 and 110 to 122 are stored in the
      // lookup table. Number 105 has no case here, so a single-view request for hf falls to the
      // default branch and returns null.
      if(block == 2) {
        switch(localizedLayoutId) {
          case 101: {
            // Layout ha reuses RecyclerScreenBinding, the class also built for ai in block 0.
            if("layout/ha_0".equals(tag)) {
              return new RecyclerScreenBinding(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 102: {
            if("layout/hc_0".equals(tag)) {
              // SectionBindingImpl again, here for hc. It is also used for c6 (51).
              return new SectionBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 103: {
            if("layout/hd_0".equals(tag)) {
              return new CardBindingImpl2(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 104: {
            if("layout/he_0".equals(tag)) {
              // LottieBindingImpl is built for he (104) and also for lottie_bar (117).
              return new LottieBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 106: {
            if("layout/hg_0".equals(tag)) {
              return new ListPageBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 107: {
            if("layout/hh_0".equals(tag)) {
              // For hh the single-view path passes the view itself. The View[] overload passes
              // only the first element of its array to the same class.
              return new IconTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
          }
          case 108: {
            if("layout/view_pager_0".equals(tag)) {
              return new ViewPagerBindingImpl(view, component);
            }
            // From case 108 onward, a mismatch message is the text returned by
            // StringDecryptor.xorDecode with the tag appended by string concatenation. A null tag
            // cannot reach this point because of the earlier check.
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 110: {
            if("layout/recommend_activity_0".equals(tag)) {
              return new RecommendActivityBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 111: {
            if("layout/home_guide_0".equals(tag)) {
              return new HomeGuideBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 112: {
            if("layout/home_header_0".equals(tag)) {
              return new HomeHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 113: {
            if("layout/text_pair_0".equals(tag)) {
              return new TextPairBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 114: {
            if("layout/checkable_item_0".equals(tag)) {
              return new CheckableItemBinding2Impl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 115: {
            if("layout/group_item_0".equals(tag)) {
              return new GroupItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 116: {
            if("layout/linear_base_0".equals(tag)) {
              return new LinearBaseBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 117: {
            if("layout/lottie_bar_0".equals(tag)) {
              // lottie_bar shares LottieBindingImpl with he, so that class must accept both view
              // trees.
              return new LottieBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 118: {
            if("layout/repeat_file_status_0".equals(tag)) {
              return new RepeatFileStatusBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 119: {
            if("layout/repeat_file_select_bar_0".equals(tag)) {
              return new RepeatFileSelectBarBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 120: {
            if("layout/repeat_file_animation_0".equals(tag)) {
              return new RepeatFileAnimationBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 121: {
            if("layout/similar_photo_item_0".equals(tag)) {
              // similar_photo_item is bound with CheckItemBindingImpl4. This is the only case that
              // creates that class.
              return new CheckItemBindingImpl4(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          case 122: {
            if("layout/result_screen_0".equals(tag)) {
              // The result_screen binding class is named with its full package because it is not
              // imported.
              return new app.databinding.ScreenBindingImpl(view, component);
            }
            throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
          }
          default:
            break;
        }
        // Returned for a block-2 number without a case, which among the registered numbers means
        // only 105.
        return null;
      }
    }
    // Reached when the lookup gave 0, meaning the layout belongs to another module. The framework
    // can then ask the mappers from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views, passed in as an array. Only
   * internal numbers 105 and 107 are handled here, and every other id yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, and it gives 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides which binding is built. The tags of later views are not
      // checked.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view has no tag aborts
      // with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.xorDecode("", ""));
      }
      // The switch has no default branch, so any other internal number leaves it and reaches the
      // final return null.
      switch(localizedLayoutId) {
        case 105: {
          if("layout/hf_0".equals(tag)) {
            // ProgressItemBindingImpl takes the component first and the whole views array. This is
            // the only constructor call with that argument shape.
            return new ProgressItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
        }
        case 107: {
          if("layout/hh_0".equals(tag)) {
            // For hh only the first view is handed over, in the (view, component) order used by
            // the single-view path. Any further views in the array are not passed on.
            return new IconTextBindingImpl(views[0], component);
          }
          throw new IllegalArgumentException(com.mbridge.msdk.video.bt.component.e_2.e("", "", new StringBuilder(), tag));
        }
      }
    }
    // Returned for unregistered ids and for registered ids other than 105 and 107.
    return null;
  }

  /**
   * Reverse of the tag checks: it maps a root tag string such as "layout/view_pager_0" to its
   * R.layout id. It returns 0 when the tag is null or not registered.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map lookup.
    if (tag == null) {
      return 0;
    }
    // Reading idsByName here is what first triggers the static initializer of IdLookup, so the
    // table is fully built before this get runs.
    Integer tmpVal = IdLookup.idsByName.get(tag);
    // The Integer is unboxed only when non-null, because unboxing a null from a missing key would
    // throw NullPointerException. Example: "layout/view_pager_0" returns R.layout.view_pager, and
    // an unknown string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the mappers of two other modules so the framework can resolve their layouts as well. A
   * new list and new mapper instances are created on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.sysaza.cleaner.lib module, whose layouts this class does not register.
    result.add(new com.sysaza.cleaner.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. As a static nested class it is initialized
   * only on first access, not when the outer class loads.
   */
  public static class IdLookup {
    /**
     * The keys are "layout/<name>_0" strings and the values are R.layout ids. The 107 is an
     * initial capacity only; HashMap resizes when more entries are put.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(107);

    // Each nested call registers one layout in idsByName and yields the key for the next one;
    // the outermost result is registered for R.layout.hh.
    static {
      // Java evaluates the arguments before each call, so the innermost call, for a2, runs first
      // and the chain proceeds outward through a3 up to hg. The put for the outermost key then
      // runs last, with the value R.layout.hh. Inserting a layout into this chain means adding
      // both a call at the right nesting depth and its string in the matching position of the
      // argument list.
      idsByName.put(com.mbridge.msdk.video.bt.component.e_2.a(R.layout.hg, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.hf, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.he, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.hd, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.hc, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ha, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h_, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h9, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h7, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h6, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h5, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h4, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.h3, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dp, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dn, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dm, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dl, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dk, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dh, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.de, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dd, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.dc, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.db, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d9, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d8, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d7, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d6, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d5, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d4, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d3, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d2, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d1, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.d0, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cz, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cy, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cx, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cw, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cv, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cu, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ct, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cs, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cr, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cq, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cp, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cl, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ci, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ch, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cg, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.cf, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ce, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ca, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c_, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c9, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c8, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c7, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c6, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c5, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c4, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c3, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c2, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c1, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.c0, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.by, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.bx, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.bw, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.bv, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.b4, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.b3, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.b2, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.b1, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.b0, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.az, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ay, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ax, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.aw, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.av, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.au, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.at, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.as, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ar, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.aq, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ap, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ao, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.an, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.am, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.al, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ak, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.aj, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ai, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ah, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ag, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.af, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ae, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ad, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ac, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.ab, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.aa, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a_, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a9, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a8, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a7, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a6, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a5, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a4, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a3, idsByName,
          com.mbridge.msdk.video.bt.component.e_2.a(R.layout.a2, idsByName,
          "layout/a2_0",
          "layout/a3_0", ""), "layout/a4_0", ""), "layout/a5_0", ""), "layout/a6_0", ""), "layout/a7_0", ""),
          "layout/a8_0", ""), "layout/a9_0", ""), "layout/a__0", ""), "layout/aa_0", ""), "layout/ab_0", ""),
          "layout/ac_0", ""), "layout/ad_0", ""), "layout/ae_0", ""), "layout/af_0", ""), "layout/ag_0", ""),
          "layout/ah_0", ""), "layout/ai_0", ""), "layout/aj_0", ""), "layout/ak_0", ""), "layout/al_0", ""),
          "layout/am_0", ""), "layout/an_0", ""), "layout/ao_0", ""), "layout/ap_0", ""), "layout/aq_0", ""),
          "layout/ar_0", ""), "layout/as_0", ""), "layout/at_0", ""), "layout/au_0", ""), "layout/av_0", ""),
          "layout/aw_0", ""), "layout/ax_0", ""), "layout/ay_0", ""), "layout/az_0", ""), "layout/b0_0", ""),
          "layout/b1_0", ""), "layout/b2_0", ""), "layout/b3_0", ""), "layout/b4_0", ""), "layout/bv_0", ""),
          "layout/bw_0", ""), "layout/bx_0", ""), "layout/by_0", ""), "layout/c0_0", ""), "layout/c1_0", ""),
          "layout/c2_0", ""), "layout/c3_0", ""), "layout/c4_0", ""), "layout/c5_0", ""), "layout/c6_0", ""),
          "layout/c7_0", ""), "layout/c8_0", ""), "layout/c9_0", ""), "layout/c__0", ""), "layout/ca_0", ""),
          "layout/ce_0", ""), "layout/cf_0", ""), "layout/cg_0", ""), "layout/ch_0", ""), "layout/ci_0", ""),
          "layout/cl_0", ""), "layout/cp_0", ""), "layout/cq_0", ""), "layout/cr_0", ""), "layout/cs_0", ""),
          "layout/ct_0", ""), "layout/cu_0", ""), "layout/cv_0", ""), "layout/cw_0", ""), "layout/cx_0", ""),
          "layout/cy_0", ""), "layout/cz_0", ""), "layout/d0_0", ""), "layout/d1_0", ""), "layout/d2_0", ""),
          "layout/d3_0", ""), "layout/d4_0", ""), "layout/d5_0", ""), "layout/d6_0", ""), "layout/d7_0", ""),
          "layout/d8_0", ""), "layout/d9_0", ""), "layout/db_0", ""), "layout/dc_0", ""), "layout/dd_0", ""),
          "layout/de_0", ""), "layout/dh_0", ""), "layout/dk_0", ""), "layout/dl_0", ""), "layout/dm_0", ""),
          "layout/dn_0", ""), "layout/dp_0", ""), "layout/h3_0", ""), "layout/h4_0", ""), "layout/h5_0", ""),
          "layout/h6_0", ""), "layout/h7_0", ""), "layout/h9_0", ""), "layout/h__0", ""), "layout/ha_0", ""),
          "layout/hc_0", ""), "layout/hd_0", ""), "layout/he_0", ""), "layout/hf_0", ""), "layout/hg_0", ""),
          "layout/hh_0", ""), R.layout.hh);
      // The named layouts are put directly. Their keys are exactly the tags tested in cases 108 to
      // 122 of getDataBinder, so getLayoutId and the tag checks agree for these layouts.
      idsByName.put("layout/view_pager_0", R.layout.view_pager);
      idsByName.put("layout/recommend_activity_0", R.layout.recommend_activity);
      idsByName.put("layout/home_guide_0", R.layout.home_guide);
      idsByName.put("layout/home_header_0", R.layout.home_header);
      idsByName.put("layout/text_pair_0", R.layout.text_pair);
      idsByName.put("layout/checkable_item_0", R.layout.checkable_item);
      idsByName.put("layout/group_item_0", R.layout.group_item);
      idsByName.put("layout/linear_base_0", R.layout.linear_base);
      idsByName.put("layout/lottie_bar_0", R.layout.lottie_bar);
      idsByName.put("layout/repeat_file_status_0", R.layout.repeat_file_status);
      idsByName.put("layout/repeat_file_select_bar_0", R.layout.repeat_file_select_bar);
      idsByName.put("layout/repeat_file_animation_0", R.layout.repeat_file_animation);
      // similar_photo_item maps back to R.layout.similar_photo_item, whose internal number is 121
      // and whose binding is CheckItemBindingImpl4.
      idsByName.put("layout/similar_photo_item_0", R.layout.similar_photo_item);
      // result_screen is the last entry, mapping back to R.layout.result_screen, which has
      // internal number 122.
      idsByName.put("layout/result_screen_0", R.layout.result_screen);
    }
  }

  public static class TagHolder {
    static {
      final SparseArray<String> tagMap = new SparseArray<String>(1);
      tagMap.put(0, StringDecryptor.xorDecode("", ""));
    }

  }

  /**
   * Returns null for every localId, so this mapper supplies no name for any BR id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
