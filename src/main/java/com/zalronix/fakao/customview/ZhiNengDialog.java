/*
 * Runs a two-step dialog for building a paper. As soon as its view is made, it fetches the subject
 * list through BackTimePresenter. The user picks one subject, and the picked id goes to the
 * caller, who builds the paper. When the caller then calls setOnPaperConfirmListener, the same
 * confirm button starts answering, and closing the dialog reports true or false to that listener.
 * paperConfirmListener also works as the step flag: null means the user is still choosing or
 * building, non-null means the paper is ready, and picking another subject sets it back to null.
 * tipView being non-null is what the presenter callbacks treat as the view still existing.
 */
package com.zalronix.fakao.customview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.BackTimeContract;
import com.zalronix.fakao.httpbean.BackTimeBean;
import com.zalronix.fakao.httpbean.ZYFenKeYueCeListBean;
import com.zalronix.fakao.presenter.BackTimePresenter;

import java.util.List;

/**
 * 智能组卷弹框：选科目 -> 组卷(由调用方完成) -> 确认开始答题
 */
public class ZhiNengDialog extends DialogFragment implements BackTimeContract.View2 {

    /** 选中科目并点击"开始组卷" */
    public interface OnSubjectSelectedListener {
        /**
         * Receives the directoryId of the picked subject. It fires only from the confirm button,
         * never on the tap that picks a subject.
         */
        void onSubjectSelected(String id);
    }

    /** 组卷完成后点击"开始答题"(true) 或 取消(false) */
    public interface OnPaperConfirmListener {
        /**
         * Both the cancel path and the start path call dismiss() before this, so the dialog is
         * already closing when it runs.
         */
        void onConfirm(boolean confirm);
    }

    private OnSubjectSelectedListener subjectSelectedListener;
    private OnPaperConfirmListener paperConfirmListener;
    private BackTimePresenter presenter;
    /**
     * The latest list from the presenter. The beans' own checked flags hold the selection that
     * showSubjects reads when it colours each row.
     */
    private List<BackTimeBean.DataBean> subjects;
    /**
     * Null until a subject is tapped. The confirm handler reads null as nothing picked yet.
     */
    private String selectedId;

    private TextView tipView;
    private TextView confirmView;
    private LinearLayout subjectLayout;

    public void showDialog(FragmentManager manager) {
        show(manager, "ZhiNengDialog");
    }

    public void setOnSubjectSelectedListener(OnSubjectSelectedListener listener) {
        this.subjectSelectedListener = listener;
    }

    /** 组卷成功后由调用方设置，弹框转为"开始答题"确认 */
    public void setOnPaperConfirmListener(OnPaperConfirmListener listener) {
        this.paperConfirmListener = listener;
        // Before onCreateView the views do not exist, so only the listener is stored. The confirm
        // button still starts answering, but it keeps the text from the layout.
        if (tipView != null) {
            tipView.setText(R.string.cview_zhineng_ready);
            confirmView.setText(R.string.cview_zhineng_start);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cview_dialog_zhineng, container, false);
        tipView = view.findViewById(R.id.cview_zhineng_tip);
        confirmView = view.findViewById(R.id.cview_zhineng_confirm);
        subjectLayout = view.findViewById(R.id.cview_zhineng_subjects);
        // Cancel always dismisses. It reports false only once a paper is ready, because before
        // that no confirm listener is set.
        view.findViewById(R.id.cview_zhineng_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (paperConfirmListener != null) {
                    paperConfirmListener.onConfirm(false);
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ready paper takes priority, so once the caller has set the confirm listener, a
                // tap starts answering even though selectedId is also set.
                if (paperConfirmListener != null) {
                    dismiss();
                    paperConfirmListener.onConfirm(true);
                } else if (selectedId == null) {
                    tipView.setText(R.string.cview_zhineng_choose);
                } else {
                    // The building text is shown before calling out. A caller that replies at once
                    // with setOnPaperConfirmListener therefore overwrites it with the ready text.
                    tipView.setText(R.string.cview_zhineng_building);
                    if (subjectSelectedListener != null) {
                        subjectSelectedListener.onSubjectSelected(selectedId);
                    }
                }
            }
        });
        // A new presenter and a new request are made on each view creation. The result arrives in
        // showBackTime, which drops it if the view was destroyed meanwhile.
        presenter = new BackTimePresenter(this);
        presenter.submitBackTime();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Uses 85% of the screen width, so a 1080 px screen gives 918 px, and the height
            // follows the content. This is done in onStart because the dialog window exists by
            // then.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Rebuilds every row from subjects on each call. The checked bean is drawn in colorPrimary and
     * the others in text_gray_3. Padding is 12 dp, for example 36 px at density 3.
     */
    private void showSubjects() {
        subjectLayout.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (final BackTimeBean.DataBean subject : subjects) {
            TextView item = new TextView(getContext());
            item.setText(subject.getDirectoryName());
            item.setTextSize(15);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(ContextCompat.getColor(requireContext(),
                    subject.isChecked() ? R.color.colorPrimary : R.color.text_gray_3));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 换科目需重新组卷
                    paperConfirmListener = null;
                    // Puts the button back to its build text and shows the picked subject's name
                    // as the tip.
                    confirmView.setText(R.string.cview_zhineng_build);
                    tipView.setText(subject.getDirectoryName());
                    // Beans are compared by reference, so exactly one stays checked. The list is
                    // then redrawn so the colours follow.
                    for (BackTimeBean.DataBean bean : subjects) {
                        bean.setChecked(bean == subject);
                    }
                    selectedId = subject.getDirectoryId();
                    showSubjects();
                }
            });
            subjectLayout.addView(item);
        }
    }

    @Override
    public void showBackTime(BackTimeBean backTimeBean) {
        // tipView is null before onCreateView and after onDestroyView, and in both cases the
        // result is dropped.
        if (tipView == null) {
            return;
        }
        subjects = backTimeBean.getData();
        // A null or empty list ends at the empty-state text with no rows. selectedId then stays
        // null, and confirm only asks the user to choose.
        if (subjects == null || subjects.isEmpty()) {
            tipView.setText(R.string.cview_status_empty);
            return;
        }
        tipView.setText(R.string.cview_zhineng_choose);
        showSubjects();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        // Shows the raw message in the tip. showFailure routes here as well.
        if (tipView != null) {
            tipView.setText(msg);
        }
    }

    @Override
    public void showFailure(String msg) {
        showError(msg);
    }

    @Override
    public void showFenKeYueCe(ZYFenKeYueCeListBean fenKeYueCeListBean) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling tipView is what tells showBackTime, showError and setOnPaperConfirmListener that
        // the view is gone.
        tipView = null;
    }
}
