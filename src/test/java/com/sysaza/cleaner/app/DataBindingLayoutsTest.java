/*
 * Inflates each listed layout once through DataBindingUtil into a shared parent, checks the
 * binding it returns against a class and runs its pending bindings. Every mismatch or runtime
 * exception is gathered as a line of text. A single assertion at the end reports all of them
 * together, so one broken layout does not hide the rest. The plain Application from @Config keeps
 * the app's own start-up out of the run, and the theme comes from a wrapper instead.
 */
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

/** Inflates every layout both mappers know (hf, a <merge>, through the ScanStatusView of a2 and the others) through DataBindingUtil and checks the binding type its users cast it to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {
  /**
   * Both are set at the start of the test, before the first check, which uses them.
   */
  private LayoutInflater inflater;
  private FrameLayout parent;

  /**
   * Collects one line per failing layout; it lives for one test run, since JUnit makes a new
   * instance for each test method.
   */
  private final StringBuilder failures = new StringBuilder();

  /**
   * Records a failure when inflating layoutId gives no binding, gives a binding that is not an
   * instance of expected, or throws any runtime exception; otherwise it returns with nothing
   * recorded.
   */
  private void check(int layoutId, Class<? extends ViewDataBinding> expected) {
    try {
      // With attachToParent false the root is not added to parent, which only supplies layout
      // parameters, so the same FrameLayout serves every call.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
      // A null binding counts as a failure just as a wrong class does, and it skips
      // executePendingBindings.
      if (binding == null || !expected.isInstance(binding)) {
        // The id is written as its number, followed by the class the binding had, or null, and
        // then the class expected.
        failures.append(layoutId).append(" gave ").append(binding == null ? null : binding.getClass()).append(" not ").append(expected).append('\n');
        return;
      }
      // Runs the binding's pending expressions now instead of on the next frame, so an error in
      // them is thrown inside this try and recorded.
      binding.executePendingBindings();
    } catch (RuntimeException e) {
      failures.append(layoutId).append(": ").append(e).append('\n');
    }
  }

  /**
   * One test runs all the checks, so the failure report covers every layout at once.
   */
  @Test
  public void everyMappedLayoutGivesItsBinding() {
    // Wrapping the application in AppTheme lets the attributes the layouts take from the theme
    // resolve against the app's theme.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    inflater = LayoutInflater.from(context);
    parent = new FrameLayout(context);
    // Each check names a layout and the binding class expected for it. A binding that is a
    // subclass of the expected class also passes, since the check uses isInstance.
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
    // From here on the expected classes are written fully qualified instead of imported; the check
    // works the same way.
    check(R.layout.ab, app.databinding.PhotoListBinding.class);
    check(R.layout.ak, app.databinding.ListContentBinding.class);
    check(R.layout.ax, app.databinding.GridContentBinding.class);
    check(R.layout.cv, app.databinding.AbstractAppItemBinding.class);
    check(R.layout.cw, app.databinding.AbstractThreeTextBinding.class);
    check(R.layout.cx, app.databinding.SubtitleRowBinding.class);
    check(R.layout.d8, app.databinding.AbstractThreeImageBinding.class);
    check(R.layout.he, app.databinding.LottieBinding.class);
    // Here the expected class is PagerLayoutBindingImpl itself, so only that class or its
    // subclasses pass.
    check(R.layout.aa, app.databinding.PagerLayoutBindingImpl.class);
    check(R.layout.a2, app.databinding.ProcessListPageBinding.class);
    check(R.layout.a5, app.databinding.AbstractIncludeBinding.class);
    check(R.layout.a6, app.databinding.AbstractMainContentBinding.class);
    check(R.layout.a7, app.databinding.ProgressOverlayBinding.class);
    check(R.layout.ac, app.databinding.MainBinding.class);
    check(R.layout.ae, app.databinding.SettingsPageBinding.class);
    check(R.layout.am, app.databinding.CleanActivityBinding.class);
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
    // Layouts with full names are mixed in among the short ids, and each is checked the same way.
    check(R.layout.similar_photo_item, app.databinding.CheckItemBinding5.class);
    check(R.layout.al, app.databinding.RepeatFileCleanBinding.class);
    check(R.layout.result_screen, app.databinding.ScreenBinding.class);
    check(R.layout.a9, app.databinding.ActivityPhotoScanBinding.class);
    check(R.layout.a_, app.databinding.PhotoSimilarBinding.class);
    check(R.layout.ah, app.databinding.DetailBinding.class);
    check(R.layout.ao, app.databinding.EmptyStateBinding.class);
    check(R.layout.az, app.databinding.ProcessBinding.class);
    check(R.layout.b3, app.databinding.ListScreenBinding2.class);
    check(R.layout.bx, app.databinding.AbstractCardHeaderBinding.class);
    check(R.layout.c4, app.databinding.FragmentHome2Binding.class);
    check(R.layout.c5, app.databinding.FragmentHomeScanBinding.class);
    check(R.layout.cl, app.databinding.InfoItemBinding.class);
    check(R.layout.cp, app.databinding.CardItemBinding.class);
    check(R.layout.cs, app.databinding.RecyclerOnlyBinding.class);
    check(R.layout.ct, app.databinding.CheckItemBinding2.class);
    check(R.layout.cz, app.databinding.TextDividerBinding.class);
    check(R.layout.d3, app.databinding.ImageItemBinding.class);
    check(R.layout.d6, app.databinding.StatusItemBinding.class);
    check(R.layout.d7, app.databinding.FrameBinding.class);
    check(R.layout.d9, app.databinding.AbstractImagePairBinding.class);
    check(R.layout.dc, app.databinding.ProgressFrameBinding.class);
    // This layout expects the same ImageItemBinding as d3 above, so both layouts must produce that
    // one type.
    check(R.layout.de, app.databinding.ImageItemBinding.class);
    check(R.layout.dl, app.databinding.ActionBarBinding.class);
    check(R.layout.dm, app.databinding.CardScreenBinding.class);
    check(R.layout.h3, app.databinding.ListItemBinding.class);
    check(R.layout.h7, app.databinding.ImageRowBinding.class);
    check(R.layout.hg, app.databinding.ListPageBinding.class);
    // Layouts whose users take them as a plain ViewDataBinding or through an include checked above.
    check(R.layout.aj, ViewDataBinding.class);
    // Since every binding is a ViewDataBinding, these checks pass for any non-null binding. They
    // only prove that the layout inflates as a binding and that its expressions run without
    // throwing.
    check(R.layout.ap, ViewDataBinding.class);
    check(R.layout.aq, ViewDataBinding.class);
    check(R.layout.aw, ViewDataBinding.class);
    check(R.layout.c2, ViewDataBinding.class);
    check(R.layout.cf, ViewDataBinding.class);
    check(R.layout.cg, ViewDataBinding.class);
    check(R.layout.ch, ViewDataBinding.class);
    check(R.layout.ci, ViewDataBinding.class);
    check(R.layout.checkable_item, ViewDataBinding.class);
    check(R.layout.cy, ViewDataBinding.class);
    check(R.layout.d0, ViewDataBinding.class);
    check(R.layout.d1, ViewDataBinding.class);
    check(R.layout.d2, ViewDataBinding.class);
    check(R.layout.d4, ViewDataBinding.class);
    check(R.layout.d5, ViewDataBinding.class);
    check(R.layout.db, ViewDataBinding.class);
    check(R.layout.dk, ViewDataBinding.class);
    check(R.layout.group_item, ViewDataBinding.class);
    check(R.layout.h9, ViewDataBinding.class);
    check(R.layout.h_, ViewDataBinding.class);
    check(R.layout.ha, ViewDataBinding.class);
    check(R.layout.hc, ViewDataBinding.class);
    check(R.layout.home_guide, ViewDataBinding.class);
    check(R.layout.home_header, ViewDataBinding.class);
    check(R.layout.linear_base, ViewDataBinding.class);
    check(R.layout.lottie_bar, ViewDataBinding.class);
    check(R.layout.recommend_activity, ViewDataBinding.class);
    check(R.layout.repeat_file_animation, ViewDataBinding.class);
    check(R.layout.repeat_file_select_bar, ViewDataBinding.class);
    check(R.layout.repeat_file_status, ViewDataBinding.class);
    check(R.layout.text_pair, ViewDataBinding.class);
    check(R.layout.view_pager, ViewDataBinding.class);
    // The last layout expects a binding from the bindings package rather than from
    // app.databinding.
    check(R.layout.view_empty_and_retry, bindings.EmptyAndRetryBinding.class);
    // An empty builder means every check passed; otherwise the message lists each failing layout
    // on its own line.
    assertTrue(failures.toString(), failures.length() == 0);
  }
}
