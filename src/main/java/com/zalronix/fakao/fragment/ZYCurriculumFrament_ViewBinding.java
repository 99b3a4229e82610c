/*
 * Connects ZYCurriculumFrament to its layout. The constructor looks up the eleven annotated views
 * in source and stores them in the fragment's fields. Each lookup throws, with a message naming
 * the field, if the id is missing or the view has the wrong type. Clicks on my_kecheng and
 * fragment_questions_service are routed to the fragment's onClick. unbind clears every field and
 * both listeners, and it may run only once per binding.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.utils.PtrClassicRefreshLayout;

public class ZYCurriculumFrament_ViewBinding implements Unbinder {
  private ZYCurriculumFrament target;

  /**
   * Held only so unbind can remove the click listeners from these two views.
   */
  private View viewMyKecheng;

  private View viewQuestionsService;

  @UiThread
  public ZYCurriculumFrament_ViewBinding(final ZYCurriculumFrament target, View source) {
    this.target = target;

    View view;
    // topLayout is declared as a plain View, so it needs no type check, unlike the typed lookups
    // below.
    target.topLayout = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'topLayout'");
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.consultationListview = Utils.findRequiredViewAsType(source, R.id.consultation_listview, "field 'consultationListview'", RecyclerView.class);
    // The view is found first and then cast, so one lookup serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.my_kecheng, "field 'myKecheng' and method 'onClick'");
    target.myKecheng = Utils.castView(view, R.id.my_kecheng, "field 'myKecheng'", TextView.class);
    viewMyKecheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_questions_service, "field 'fragmentQuestionsService' and method 'onClick'");
    target.fragmentQuestionsService = Utils.castView(view, R.id.fragment_questions_service, "field 'fragmentQuestionsService'", ImageView.class);
    viewQuestionsService = view;
    // The debouncing listener filters rapid repeat taps before onClick opens another screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
    target.xiahuaTwo = Utils.findRequiredViewAsType(source, R.id.xiahua_two, "field 'xiahuaTwo'", ImageView.class);
    target.xiahuaOne = Utils.findRequiredViewAsType(source, R.id.xiahua_one, "field 'xiahuaOne'", ImageView.class);
    // No listener is attached to the radio group here; the fragment sets its
    // OnCheckedChangeListener itself in initDirectory.
    target.homeDirectoryLayout = Utils.findRequiredViewAsType(source, R.id.home_directory_layout, "field 'homeDirectoryLayout'", RadioGroup.class);
    target.homeTopTwo = Utils.findRequiredViewAsType(source, R.id.home_top_two, "field 'homeTopTwo'", RadioButton.class);
    target.homeTopOne = Utils.findRequiredViewAsType(source, R.id.home_top_one, "field 'homeTopOne'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCurriculumFrament target = this.target;
    // A second call throws; target is nulled right after, so this check holds for every later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.fragmentConsultationPtr = null;
    target.consultationListview = null;
    target.myKecheng = null;
    target.fragmentQuestionsService = null;
    target.noClassLinear = null;
    target.xiahuaTwo = null;
    target.xiahuaOne = null;
    target.homeDirectoryLayout = null;
    target.homeTopTwo = null;
    target.homeTopOne = null;

    // Detaching the listeners stops these views from calling back into a fragment whose fields
    // were just nulled.
    viewMyKecheng.setOnClickListener(null);
    viewMyKecheng = null;
    viewQuestionsService.setOnClickListener(null);
    viewQuestionsService = null;
  }
}
