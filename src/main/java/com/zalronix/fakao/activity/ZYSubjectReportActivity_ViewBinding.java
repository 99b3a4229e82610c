/*
 * Fills ZYSubjectReportActivity's view fields from the window content and attaches debounced
 * listeners to six of them. Each listener calls target.onClick with the clicked view, so one
 * method can branch on its id. The six click views are also stored here; unbind() nulls every
 * activity field, detaches those listeners, and may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.ArcProgress;

/**
 * Binds the report screen's views into the activity's fields and routes the title, share, answer-
 * card and analysis buttons to onClick.
 */
public class ZYSubjectReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is how a second unbind is detected.
   */
  private ZYSubjectReportActivity target;

  /**
   * Each of these holds the same instance as the matching activity field, so the listener can
   * still be removed after that field is nulled.
   */
  private View topTitleBackView;
  private View topShareViewView;
  private View activitySubjectBtView;
  private View reportErrorSubjectJiexiView;
  private View reportAllSubjectJiexiView;
  private View reportRedoView;

  /**
   * Uses the decor view, so the lookups cover the whole window rather than one sub-tree.
   */
  @UiThread
  public ZYSubjectReportActivity_ViewBinding(ZYSubjectReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All 47 lookups are required. If an id is absent from the layout, or a view is not of the
   * requested class, Utils throws with the quoted field name, so this constructor fails instead of
   * leaving a null field.
   */
  @UiThread
  public ZYSubjectReportActivity_ViewBinding(final ZYSubjectReportActivity target, View source) {
    this.target = target;

    // view is reused for each click view in turn; only the stored fields keep each one.
    View view;
    target.datiReportTv = Utils.findRequiredViewAsType(source, R.id.dati_report_tv, "field 'datiReportTv'", TextView.class);
    target.activitySubjectReportRl = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl, "field 'activitySubjectReportRl'", RelativeLayout.class);
    target.activitySubjectReportRlTwo = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl_two, "field 'activitySubjectReportRlTwo'", RelativeLayout.class);
    // Field names do not always follow ids, as with mRecyclerView here. Search by the R.id when
    // tracing a field to the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dati_report_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDefenTwoTextview = Utils.findRequiredViewAsType(source, R.id.dati_report_defentwo, "field 'mDefenTwoTextview'", TextView.class);
    // Views with a click handler are bound in two steps, findRequiredView then castView, so the
    // same instance fills the field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    topTitleBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    // The share icon is an ImageView and, like the back icon, passes itself to onClick.
    view = Utils.findRequiredView(source, R.id.top_share_view, "field 'topShareView' and method 'onClick'");
    target.topShareView = Utils.castView(view, R.id.top_share_view, "field 'topShareView'", ImageView.class);
    topShareViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZongFenView = Utils.findRequiredViewAsType(source, R.id.report_zongfen, "field 'mZongFenView'", TextView.class);
    target.reportZongfenText = Utils.findRequiredViewAsType(source, R.id.report_zongfen_text, "field 'reportZongfenText'", TextView.class);
    target.reportUseTimeText = Utils.findRequiredViewAsType(source, R.id.report_use_time_text, "field 'reportUseTimeText'", TextView.class);
    target.reportDefenZhengquelvText = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv_text, "field 'reportDefenZhengquelvText'", TextView.class);
    // reportDefenProgressText is checked against ArcProgress, the same custom view class as
    // mArcProgress below, not against TextView.
    target.reportDefenProgressText = Utils.findRequiredViewAsType(source, R.id.report_defen_progress_text, "field 'reportDefenProgressText'", ArcProgress.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.llAllPingJun = Utils.findRequiredViewAsType(source, R.id.llAllPingJun, "field 'llAllPingJun'", LinearLayout.class);
    target.activitySubjectNumber = Utils.findRequiredViewAsType(source, R.id.activity_subject_number, "field 'activitySubjectNumber'", TextView.class);
    target.activitySubjectNumberTotal = Utils.findRequiredViewAsType(source, R.id.activity_subject_number_total, "field 'activitySubjectNumberTotal'", TextView.class);
    // mArcProgress and reportDefenProgressText are two separate ArcProgress views with different
    // ids.
    target.mArcProgress = Utils.findRequiredViewAsType(source, R.id.report_defen_progress, "field 'mArcProgress'", ArcProgress.class);
    target.mSpendTimeView = Utils.findRequiredViewAsType(source, R.id.report_use_time, "field 'mSpendTimeView'", TextView.class);
    target.mZhengQueLvTextView = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv, "field 'mZhengQueLvTextView'", TextView.class);
    target.datiTopTotal = Utils.findRequiredViewAsType(source, R.id.dati_top_total, "field 'datiTopTotal'", TextView.class);
    // datiTopArcProgressText and datiTopArcProgress are both RelativeLayouts, which hold other
    // views rather than being progress views themselves.
    target.datiTopArcProgressText = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress_text, "field 'datiTopArcProgressText'", RelativeLayout.class);
    target.activitySubjectAll = Utils.findRequiredViewAsType(source, R.id.activity_subject_all, "field 'activitySubjectAll'", LinearLayout.class);
    target.datiTopArcProgress = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress, "field 'datiTopArcProgress'", RelativeLayout.class);
    target.activitySubjectTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_subject_title_tv, "field 'activitySubjectTitleTv'", TextView.class);
    target.activitySubjectTitle = Utils.findRequiredViewAsType(source, R.id.activity_subject_title, "field 'activitySubjectTitle'", TextView.class);
    // From here the tv-prefixed fields, and tcDeFen, use ids equal to their names, unlike the
    // snake_case ids above.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tvSubjectType, "field 'tvSubjectType'", TextView.class);
    target.tvTrueTitle = Utils.findRequiredViewAsType(source, R.id.tvTrueTitle, "field 'tvTrueTitle'", TextView.class);
    target.tvRemindTile = Utils.findRequiredViewAsType(source, R.id.tvRemindTile, "field 'tvRemindTile'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tcDeFen = Utils.findRequiredViewAsType(source, R.id.tcDeFen, "field 'tcDeFen'", TextView.class);
    target.tvZhengQueLv2 = Utils.findRequiredViewAsType(source, R.id.tvZhengQueLv2, "field 'tvZhengQueLv2'", TextView.class);
    target.tvZhengQueLv = Utils.findRequiredViewAsType(source, R.id.tvZhengQueLv, "field 'tvZhengQueLv'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvMyTime = Utils.findRequiredViewAsType(source, R.id.tvMyTime, "field 'tvMyTime'", TextView.class);
    target.tvMyTime2 = Utils.findRequiredViewAsType(source, R.id.tvMyTime2, "field 'tvMyTime2'", TextView.class);
    // The remaining four click views follow the same pattern, and each must be a TextView.
    view = Utils.findRequiredView(source, R.id.activity_subject_bt, "field 'activitySubjectBt' and method 'onClick'");
    target.activitySubjectBt = Utils.castView(view, R.id.activity_subject_bt, "field 'activitySubjectBt'", TextView.class);
    activitySubjectBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reportErrorSubjectJiexi and reportAllSubjectJiexi share onClick too; only their ids tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi' and method 'onClick'");
    target.reportErrorSubjectJiexi = Utils.castView(view, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi'", TextView.class);
    reportErrorSubjectJiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi' and method 'onClick'");
    target.reportAllSubjectJiexi = Utils.castView(view, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi'", TextView.class);
    reportAllSubjectJiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reportRedo is the sixth and last click view, and its stored reference is the last one
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.report_redo, "field 'reportRedo' and method 'onClick'");
    target.reportRedo = Utils.castView(view, R.id.report_redo, "field 'reportRedo'", TextView.class);
    reportRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line1 and line2 must be TextViews, while lineBottom below accepts any View class.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.lineBottom, "field 'lineBottom'", View.class);
    // The banner must be the Banner class from the com.youth.banner library named in the imports.
    target.bannerReport = Utils.findRequiredViewAsType(source, R.id.bannerReport, "field 'bannerReport'", Banner.class);
  }

  /**
   * Releases all 47 view fields and the six listeners. It must not be called twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZYSubjectReportActivity target = this.target;
    // target is read into a local first, so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first; activity code that reads them after unbinding gets
    // null.
    target.datiReportTv = null;
    target.activitySubjectReportRl = null;
    target.activitySubjectReportRlTwo = null;
    target.mRecyclerView = null;
    target.mDefenTwoTextview = null;
    target.topTitleBack = null;
    target.mTitleView = null;
    target.topShareView = null;
    target.mZongFenView = null;
    target.reportZongfenText = null;
    target.reportUseTimeText = null;
    target.reportDefenZhengquelvText = null;
    target.reportDefenProgressText = null;
    target.llTime = null;
    target.llAllPingJun = null;
    target.activitySubjectNumber = null;
    target.activitySubjectNumberTotal = null;
    target.mArcProgress = null;
    target.mSpendTimeView = null;
    target.mZhengQueLvTextView = null;
    target.datiTopTotal = null;
    target.datiTopArcProgressText = null;
    target.activitySubjectAll = null;
    target.datiTopArcProgress = null;
    target.activitySubjectTitleTv = null;
    target.activitySubjectTitle = null;
    target.tvType = null;
    target.tvSubjectType = null;
    target.tvTrueTitle = null;
    target.tvRemindTile = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.tcDeFen = null;
    target.tvZhengQueLv2 = null;
    target.tvZhengQueLv = null;
    target.tvScore = null;
    target.tvMyTime = null;
    target.tvMyTime2 = null;
    target.activitySubjectBt = null;
    target.reportErrorSubjectJiexi = null;
    target.reportAllSubjectJiexi = null;
    target.reportRedo = null;
    target.llAll = null;
    target.line1 = null;
    target.line2 = null;
    target.lineBottom = null;
    target.bannerReport = null;

    // Listeners are detached through the stored references, because the matching activity fields
    // were just set to null.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    topShareViewView.setOnClickListener(null);
    topShareViewView = null;
    activitySubjectBtView.setOnClickListener(null);
    activitySubjectBtView = null;
    reportErrorSubjectJiexiView.setOnClickListener(null);
    reportErrorSubjectJiexiView = null;
    reportAllSubjectJiexiView.setOnClickListener(null);
    reportAllSubjectJiexiView = null;
    // After this the binding holds no views, and the views hold no listener leading back to the
    // activity.
    reportRedoView.setOnClickListener(null);
    reportRedoView = null;
  }
}
