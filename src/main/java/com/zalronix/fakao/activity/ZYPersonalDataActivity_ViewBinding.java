/*
 * Runs once per activity, from the constructor. Nine views are looked up by their R.id and written
 * into the activity's fields. Ten more views are looked up by raw id, kept in this object and
 * given a debouncing listener that passes the clicked view to target.onClick, which tells them
 * apart by id. unbind() reverses both halves and may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

/**
 * View binding for the personal-data (基本信息) screen. It fills the activity's view fields and routes
 * the ten clickable views of its @OnClick list to onClick. The click views are found by the numeric
 * ids written in that list; res/values/public.xml pins those numbers to the ids the switch in
 * onClick names.
 */
public class ZYPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private ZYPersonalDataActivity target;

  /**
   * These click views are kept only so unbind can detach their listeners; the activity has no
   * fields for them. The number in each name is the raw id used to find that view.
   */
  private View view2131755730;
  private View view2131755735;
  private View view2131755340;
  private View view2131755494;
  private View view2131755727;
  private View view2131755729;
  private View view2131755731;
  private View view2131755733;
  private View view2131755739;
  private View view2131755738;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole activity
   * content.
   */
  @UiThread
  public ZYPersonalDataActivity_ViewBinding(ZYPersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent from source, or a field view has the wrong class, ButterKnife's Utils
   * throws an IllegalStateException carrying the quoted description. The layout must therefore
   * contain all nineteen views.
   */
  @UiThread
  public ZYPersonalDataActivity_ViewBinding(final ZYPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleRightSave = Utils.findRequiredViewAsType(source, R.id.top_title_right_save, "field 'topTitleRightSave'", TextView.class);
    target.personalDataTitle = Utils.findRequiredViewAsType(source, R.id.personal_data_title, "field 'personalDataTitle'", TextView.class);
    target.activityPersonalHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_head, "field 'activityPersonalHead'", ImageView.class);
    // The name field must be an EditText in the layout; the other fields only need to be TextViews
    // or an ImageView.
    target.activityPersonalName = Utils.findRequiredViewAsType(source, R.id.activity_personal_name, "field 'activityPersonalName'", EditText.class);
    target.activityPersonalSex = Utils.findRequiredViewAsType(source, R.id.activity_personal_sex, "field 'activityPersonalSex'", TextView.class);
    target.activityPersonalEducation = Utils.findRequiredViewAsType(source, R.id.activity_personal_education, "field 'activityPersonalEducation'", TextView.class);
    target.activityPersonalLife = Utils.findRequiredViewAsType(source, R.id.activity_personal_life, "field 'activityPersonalLife'", TextView.class);
    target.activity_age = Utils.findRequiredViewAsType(source, R.id.activity_age, "field 'activity_age'", TextView.class);
    target.personalDataTiaoguo = Utils.findRequiredViewAsType(source, R.id.personal_data_tiaoguo, "field 'personalDataTiaoguo'", TextView.class);
    // Found with findRequiredView rather than the typed variant, so any View class is accepted;
    // only a click listener is attached.
    view = Utils.findRequiredView(source, 2131755730, "method 'onClick'");
    view2131755730 = view;
    // Every listener forwards the view itself, so one onClick serves all ten.
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755735, "method 'onClick'");
    view2131755735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755340, "method 'onClick'");
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755494, "method 'onClick'");
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755727, "method 'onClick'");
    view2131755727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755729, "method 'onClick'");
    view2131755729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755731, "method 'onClick'");
    view2131755731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755733, "method 'onClick'");
    view2131755733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131755739, "method 'onClick'");
    view2131755739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click view. A layout change that drops any of these ten ids makes the
    // constructor throw, not just the click stop working.
    view = Utils.findRequiredView(source, 2131755738, "method 'onClick'");
    view2131755738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once. It releases every view reference held by the activity and by this
   * object.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZYPersonalDataActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already holds while the rest of this
    // method runs.
    this.target = null;

    // After this the activity's view fields are null, and activity code that touches them after
    // unbinding would throw a NullPointerException.
    target.topTitleRightSave = null;
    target.personalDataTitle = null;
    target.activityPersonalHead = null;
    target.activityPersonalName = null;
    target.activityPersonalSex = null;
    target.activityPersonalEducation = null;
    target.activityPersonalLife = null;
    target.activity_age = null;
    target.personalDataTiaoguo = null;

    // Each listener is removed before its reference is dropped, so the view no longer keeps the
    // anonymous listener, and through it the activity, reachable.
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
    view2131755735.setOnClickListener(null);
    view2131755735 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;
    view2131755727.setOnClickListener(null);
    view2131755727 = null;
    view2131755729.setOnClickListener(null);
    view2131755729 = null;
    view2131755731.setOnClickListener(null);
    view2131755731 = null;
    view2131755733.setOnClickListener(null);
    view2131755733 = null;
    view2131755739.setOnClickListener(null);
    view2131755739 = null;
    view2131755738.setOnClickListener(null);
    view2131755738 = null;
  }
}
