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

import app.databinding.AppInfoBinding;
import app.databinding.AppInfoBindingImpl;
import app.databinding.BottomNavPageBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.CardBindingImpl2;
import app.databinding.CardDetailBinding;
import app.databinding.CheckBoxItemBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.FrameCardBinding;
import app.databinding.IconItemBindingImpl;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBindingImpl;
import app.databinding.IncludeBindingImpl;
import app.databinding.InfoCardScreenBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ListRowBindingImpl;
import app.databinding.LottieAnimBinding;
import app.databinding.LottieItemBinding;
import app.databinding.LottieOnlyBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerBindingImpl2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ScrollContentBindingImpl;
import app.databinding.ScrollLayoutBindingImpl;
import app.databinding.SectionBindingImpl;
import app.databinding.TextIconBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarListPageBindingImpl;
import app.databinding.ToolbarLottieBindingImpl;
import app.databinding.ToolbarLottieBinding;
import app.databinding.CheckItemBindingImpl2;
import app.databinding.ToolbarProgressBinding;
import app.databinding.WebViewLayoutBinding;

import app.databinding.ScanProgressBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.ImageSelectBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.RepeatFileCleanBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a3, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a4, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a8, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_clean_guide, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.af, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ag, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ar, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.as, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.av, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ay, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b2, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b4, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bw, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.by, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c0, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c1, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c3, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c6, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c8, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c9, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ca, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ce, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dh, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dn, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dp, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h4, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h6, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hh, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ah, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ct, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a7, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ak, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b1, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ao, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al, 41);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.xorDecode("", ""));
      }
      switch(localizedLayoutId) {
        case 1: {
          if("layout/a3_0".equals(tag)) {
            return new ToolbarProgressBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 2: {
          if("layout/a4_0".equals(tag)) {
            return new RecyclerBindingImpl2(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 3: {
          if("layout/a8_0".equals(tag)) {
            return new ToolbarLottieBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 4: {
          if("layout/activity_notification_clean_guide_0".equals(tag)) {
            return new ItemHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 5: {
          if("layout/af_0".equals(tag)) {
            return new CardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 6: {
          if("layout/ag_0".equals(tag)) {
            return new CheckBoxItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 7: {
          if("layout/ai_0".equals(tag)) {
            return new RecyclerScreenBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 8: {
          if("layout/ar_0".equals(tag)) {
            return new BottomNavPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 9: {
          if("layout/as_0".equals(tag)) {
            return new AppInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 10: {
          if("layout/at_0".equals(tag)) {
            return new TextItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 11: {
          if("layout/av_0".equals(tag)) {
            return new WebViewLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 12: {
          if("layout/ay_0".equals(tag)) {
            return new ScrollContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 13: {
          if("layout/b2_0".equals(tag)) {
            return new ToolbarBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 14: {
          if("layout/b4_0".equals(tag)) {
            return new ToolbarListPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 15: {
          if("layout/bw_0".equals(tag)) {
            return new ListRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 16: {
          if("layout/by_0".equals(tag)) {
            return new CardDetailBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 17: {
          if("layout/c0_0".equals(tag)) {
            return new FrameCardBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 18: {
          if("layout/c1_0".equals(tag)) {
            return new InfoCardScreenBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 19: {
          if("layout/c3_0".equals(tag)) {
            return new ScrollLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 20: {
          if("layout/c6_0".equals(tag)) {
            return new SectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 21: {
          if("layout/c8_0".equals(tag)) {
            return new LottieOnlyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 22: {
          if("layout/c9_0".equals(tag)) {
            return new IncludeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 23: {
          if("layout/c__0".equals(tag)) {
            return new ContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 24: {
          if("layout/ca_0".equals(tag)) {
            return new LottieAnimBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 25: {
          if("layout/ce_0".equals(tag)) {
            return new AppInfoBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 26: {
          if("layout/dh_0".equals(tag)) {
            return new IconItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 27: {
          if("layout/dn_0".equals(tag)) {
            return new RecyclerListBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 28: {
          if("layout/dp_0".equals(tag)) {
            return new RecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 29: {
          if("layout/h4_0".equals(tag)) {
            return new TextIconBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 30: {
          if("layout/h5_0".equals(tag)) {
            return new IconTextBinding2(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 31: {
          if("layout/h6_0".equals(tag)) {
            return new LottieItemBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 32: {
          if("layout/hd_0".equals(tag)) {
            return new CardBindingImpl2(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 33: {
          if("layout/hh_0".equals(tag)) {
            return new IconTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 34: {
          if("layout/ah_0".equals(tag)) {
            return new ToolbarLottieBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 35: {
          if("layout/ct_0".equals(tag)) {
            return new CheckItemBindingImpl2(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 36: {
          if("layout/a7_0".equals(tag)) {
            return new ScanProgressBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 37: {
          if("layout/b3_0".equals(tag)) {
            return new ListScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 38: {
          if("layout/ak_0".equals(tag)) {
            return new ListScreenBinding(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 39: {
          if("layout/b1_0".equals(tag)) {
            return new ImageSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 40: {
          if("layout/ao_0".equals(tag)) {
            return new FeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
        case 41: {
          if("layout/al_0".equals(tag)) {
            return new RepeatFileCleanBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringDecryptor.xorDecode("", "") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.xorDecode("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return TagHolder.tagMap.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class IdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(33);

    static {
      idsByName.put("layout/a3_0", R.layout.a3);
      idsByName.put("layout/a4_0", R.layout.a4);
      idsByName.put("layout/a8_0", R.layout.a8);
      idsByName.put("layout/activity_notification_clean_guide_0", R.layout.activity_notification_clean_guide);
      idsByName.put("layout/af_0", R.layout.af);
      idsByName.put("layout/ag_0", R.layout.ag);
      idsByName.put("layout/ai_0", R.layout.ai);
      idsByName.put("layout/ar_0", R.layout.ar);
      idsByName.put("layout/as_0", R.layout.as);
      idsByName.put("layout/at_0", R.layout.at);
      idsByName.put("layout/av_0", R.layout.av);
      idsByName.put("layout/ay_0", R.layout.ay);
      idsByName.put("layout/b2_0", R.layout.b2);
      idsByName.put("layout/b4_0", R.layout.b4);
      idsByName.put("layout/bw_0", R.layout.bw);
      idsByName.put("layout/by_0", R.layout.by);
      idsByName.put("layout/c0_0", R.layout.c0);
      idsByName.put("layout/c1_0", R.layout.c1);
      idsByName.put("layout/c3_0", R.layout.c3);
      idsByName.put("layout/c6_0", R.layout.c6);
      idsByName.put("layout/c8_0", R.layout.c8);
      idsByName.put("layout/c9_0", R.layout.c9);
      idsByName.put("layout/c__0", R.layout.c_);
      idsByName.put("layout/ca_0", R.layout.ca);
      idsByName.put("layout/ce_0", R.layout.ce);
      idsByName.put("layout/dh_0", R.layout.dh);
      idsByName.put("layout/dn_0", R.layout.dn);
      idsByName.put("layout/dp_0", R.layout.dp);
      idsByName.put("layout/h4_0", R.layout.h4);
      idsByName.put("layout/h5_0", R.layout.h5);
      idsByName.put("layout/h6_0", R.layout.h6);
      idsByName.put("layout/hd_0", R.layout.hd);
      idsByName.put("layout/hh_0", R.layout.hh);
      idsByName.put("layout/ah_0", R.layout.ah);
      idsByName.put("layout/ct_0", R.layout.ct);
      idsByName.put("layout/a7_0", R.layout.a7);
      idsByName.put("layout/b3_0", R.layout.b3);
      idsByName.put("layout/ak_0", R.layout.ak);
      idsByName.put("layout/b1_0", R.layout.b1);
      idsByName.put("layout/ao_0", R.layout.ao);
      idsByName.put("layout/al_0", R.layout.al);
    }
  }

  public static class TagHolder {
    static final SparseArray<String> tagMap = new SparseArray<String>(1);

    static {
      tagMap.put(0, StringDecryptor.xorDecode("", ""));
    }
  }
}
