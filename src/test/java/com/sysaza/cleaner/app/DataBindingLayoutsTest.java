package com.sysaza.cleaner.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.sysaza.phone.manager.robo.ai.fa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.AbstractButtonCardBinding;
import app.databinding.AbstractContentBinding;
import app.databinding.AbstractImageLabelBinding;
import app.databinding.AbstractImageTwoTextBinding;
import app.databinding.AbstractPlainBinding;
import app.databinding.AbstractStatsBinding;
import app.databinding.AbstractWebBinding;
import app.databinding.AnimatedIconBinding;
import app.databinding.AnimationBaseBinding;
import app.databinding.BottomNavPageBinding;
import app.databinding.ButtonListBinding;
import app.databinding.CardBinding;
import app.databinding.CardBinding2;
import app.databinding.CheckBoxItemBinding;
import app.databinding.DetailPageBinding;
import app.databinding.IconItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.IncludeBinding;
import app.databinding.IncludeContainerBinding;
import app.databinding.InfoCardBinding;
import app.databinding.ListRowBinding;
import app.databinding.LottieOnlyBinding;
import app.databinding.MainContentBinding;
import app.databinding.PromptDialogBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollLayoutBinding;
import app.databinding.SectionBinding;
import app.databinding.TextItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarListPageBinding;

/** Inflates every layout the app's mapper knows through DataBindingUtil and checks the binding type its users cast it to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {
  private LayoutInflater inflater;
  private FrameLayout parent;

  private final StringBuilder failures = new StringBuilder();

  private void check(int layoutId, Class<? extends ViewDataBinding> expected) {
    try {
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
      if (binding == null || !expected.isInstance(binding)) {
        failures.append(layoutId).append(" gave ").append(binding == null ? null : binding.getClass()).append(" not ").append(expected).append('\n');
        return;
      }
      binding.executePendingBindings();
    } catch (RuntimeException e) {
      failures.append(layoutId).append(": ").append(e).append('\n');
    }
  }

  @Test
  public void everyMappedLayoutGivesItsBinding() {
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    inflater = LayoutInflater.from(context);
    parent = new FrameLayout(context);
    check(R.layout.a3, DetailPageBinding.class);
    check(R.layout.a4, RecyclerBinding2.class);
    check(R.layout.a8, AnimationBaseBinding.class);
    check(R.layout.af, CardBinding.class);
    check(R.layout.ag, CheckBoxItemBinding.class);
    check(R.layout.ai, MainContentBinding.class);
    check(R.layout.ar, BottomNavPageBinding.class);
    check(R.layout.as, ButtonListBinding.class);
    check(R.layout.at, TextItemBinding.class);
    check(R.layout.av, AbstractWebBinding.class);
    check(R.layout.ay, ScrollContentBinding.class);
    check(R.layout.b2, ToolbarBinding.class);
    check(R.layout.b4, ToolbarListPageBinding.class);
    check(R.layout.bw, ListRowBinding.class);
    check(R.layout.by, AbstractStatsBinding.class);
    check(R.layout.c0, PromptDialogBinding.class);
    check(R.layout.c1, InfoCardBinding.class);
    check(R.layout.c3, ScrollLayoutBinding.class);
    check(R.layout.c6, SectionBinding.class);
    check(R.layout.c8, LottieOnlyBinding.class);
    check(R.layout.c9, IncludeBinding.class);
    check(R.layout.c_, IncludeContainerBinding.class);
    check(R.layout.ca, AbstractPlainBinding.class);
    check(R.layout.ce, AbstractButtonCardBinding.class);
    check(R.layout.dh, IconItemBinding.class);
    check(R.layout.dn, RecyclerListBinding.class);
    check(R.layout.dp, RecyclerBinding.class);
    check(R.layout.h4, AbstractImageLabelBinding.class);
    check(R.layout.h5, AbstractImageTwoTextBinding.class);
    check(R.layout.h6, AnimatedIconBinding.class);
    check(R.layout.hd, CardBinding2.class);
    check(R.layout.hh, IconTextBinding.class);
    check(R.layout.ab, app.databinding.PhotoListBinding.class);
    check(R.layout.ak, app.databinding.ListContentBinding.class);
    check(R.layout.ax, app.databinding.GridContentBinding.class);
    check(R.layout.cv, app.databinding.AbstractAppItemBinding.class);
    check(R.layout.cw, app.databinding.AbstractThreeTextBinding.class);
    check(R.layout.cx, app.databinding.SubtitleRowBinding.class);
    check(R.layout.d8, app.databinding.AbstractThreeImageBinding.class);
    check(R.layout.he, app.databinding.LottieBinding.class);
    check(R.layout.aa, app.databinding.PagerLayoutBindingImpl.class);
    check(R.layout.a2, app.databinding.ProcessListPageBinding.class);
    check(R.layout.a5, app.databinding.AbstractIncludeBinding.class);
    check(R.layout.a6, app.databinding.AbstractMainContentBinding.class);
    check(R.layout.a7, app.databinding.ProgressOverlayBinding.class);
    check(R.layout.ac, app.databinding.MainBinding.class);
    check(R.layout.ae, app.databinding.SettingsPageBinding.class);
    check(R.layout.an, app.databinding.ContentLayoutBinding.class);
    check(R.layout.au, app.databinding.AbstractEmptyRecyclerBinding.class);
    check(R.layout.b0, app.databinding.HeaderItemBinding.class);
    check(R.layout.ad, app.databinding.PagerBinding.class);
    check(R.layout.b1, app.databinding.ListBinding.class);
    check(R.layout.c7, app.databinding.TwoTextBinding.class);
    check(R.layout.bv, app.databinding.EmptyBinding.class);
    check(R.layout.cr, app.databinding.EmptyBinding2.class);
    check(R.layout.dd, app.databinding.ItemChildBinding.class);
    check(R.layout.cq, app.databinding.TitleItemBinding.class);
    check(R.layout.cu, app.databinding.CheckItemBinding3.class);
    check(R.layout.similar_photo_item, app.databinding.CheckItemBinding5.class);
    check(R.layout.al, app.databinding.RepeatFileCleanBinding.class);
    check(R.layout.result_screen, app.databinding.ScreenBinding.class);
    assertTrue(failures.toString(), failures.length() == 0);
  }
}
