/*
 * Binds agreement records into a BaseQuickAdapter list, with each row showing titles, package
 * names, order and agreement numbers, a time and an unviewed marker. The first row also shows a
 * header with a colored total. Mode 4 hides the order and course rows and relabels the number
 * field. When editable is on, tapping a row or its checkbox flips the bean's check flag, and
 * updateCheckState recounts all items and tells the SelectionListener whether every item is
 * checked. selectAll and clearSelection set every flag and rebind without calling the listener.
 */
package com.zalronix.fakao.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.CourseAgreementInfo;

import java.util.List;

public class CourseAgreementAdapter extends BaseQuickAdapter<CourseAgreementInfo.ResultDataBean, BaseViewHolder> {

    /**
     * Recomputed only by updateCheckState after a row toggle; selectAll and clearSelection leave
     * it unchanged.
     */
    public int checkedCount = 0;
    /**
     * May be null, in which case updateCheckState skips the callback.
     */
    SelectionListener listener;
    public boolean editable = false;  // 是否可以编辑
    /**
     * Read in convert on each bind. 4 switches rows to the contract layout, and any other value
     * uses the agreement layout. setMode does not call notifyDataSetChanged, so a change shows
     * only after a rebind.
     */
    private int mode = 0;

    public interface SelectionListener {
        /**
         * 勾选状态改变
         */
        void onAllCheckedChanged(boolean allChecked);
    }

    public CourseAgreementAdapter(@Nullable List<CourseAgreementInfo.ResultDataBean> data) {
        super(R.layout.mine_item_course_agreement, data);
    }
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CourseAgreementInfo.ResultDataBean bean) {
        // bean : CourseAgreementInfo.ResultDataBean
        LinearLayout topLayout = (LinearLayout) helper.getView(R.id.ll_item_personal_agreement_top);
        ConstraintLayout layout = (ConstraintLayout) helper.getView(R.id.cl_item_agreement_father);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_item_agreement);
        ImageView ivNew = (ImageView) helper.getView(R.id.iv_item_agreement_new);
        TextView total = (TextView) helper.getView(R.id.tv_item_agreement_total);
        // Registers the details button with the library's child click mechanism so the owner's
        // item child click listener receives taps on it.
        helper.addOnClickListener(R.id.btn_item_agreement_details);
        if (bean.getIsView() == 0) {
            // 未查看
            ivNew.setVisibility(View.VISIBLE);
        } else {
            // 已查看
            ivNew.setVisibility(View.GONE);
        }

        // 处理协议总数信息
        if (helper.getAdapterPosition() == 0) {
            // Only the row at adapter position 0 shows the header, and the total comes from that
            // first bean's count.
            topLayout.setVisibility(View.VISIBLE);
            String totalStr = String.format(mContext.getString(R.string.str_personal_total), bean.getCount());
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(totalStr);
            // The color span runs from index 1 up to but not including the last character, so the
            // first and last characters keep the default color; for a 6-character text the span
            // covers indices 1 to 4.
            spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_zhu)),
                    1 , spannableBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_zhu)),
                    1 , spannableBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            total.setText(spannableBuilder);

        } else {
            topLayout.setVisibility(View.GONE);
        }

        // Package names are joined with newlines and no trailing one, e.g. ["A","B","C"] gives
        // "A\nB\nC"; a null or empty list leaves the text empty.
        String courseStr = "";
        if (bean.getPackageNameList() != null && bean.getPackageNameList().size() > 1) {
            // 课程套餐包大于1个
            for (int i = 0; i < bean.getPackageNameList().size(); i++) {
                if (i == bean.getPackageNameList().size() - 1) {
                    // 最后一个
                    courseStr += bean.getPackageNameList().get(i);
                } else {
                    courseStr += bean.getPackageNameList().get(i) + "\n";
                }
            }
        } else if (bean.getPackageNameList() != null && bean.getPackageNameList().size() == 1){
            // 只有一个
            courseStr = bean.getPackageNameList().get(0);
        }

        // Mode 4 hides the header even at position 0, overriding the step above, so this check
        // must stay after it. setGone(id, false) hides a view and true shows it, and both branches
        // set every view because recycled holders keep the previous row's visibility.
        if (mode == 4) {
            topLayout.setVisibility(View.GONE);
            helper.setGone(R.id.tv_title3, false);
            helper.setGone(R.id.tv_title4, false);
            helper.setGone(R.id.tv_item_agreement_order, false);
            helper.setGone(R.id.tv_item_agreement_course, false);
            helper.setText(R.id.tv_title5, "合同编号：");
        } else {
            helper.setGone(R.id.tv_title3, true);
            helper.setGone(R.id.tv_title4, true);
            helper.setGone(R.id.tv_item_agreement_order, true);
            helper.setGone(R.id.tv_item_agreement_course, true);
            helper.setText(R.id.tv_title5, "协议编号：");
        }

        helper.setText(R.id.tv_item_agreement_notes, bean.getXieYiTips());
        helper.setText(R.id.tv_item_agreement_title, bean.getXieYiTitile());
        helper.setText(R.id.tv_item_agreement_course, courseStr);
        helper.setText(R.id.tv_item_agreement_order, bean.getOrderId() + "");
        helper.setText(R.id.tv_item_agreement_contract, bean.getXieYiNumber() + "");
        helper.setText(R.id.tv_item_agreement_time, bean.getCreateTime());

        // The checkbox state is restored from the bean on each bind so a recycled view does not
        // show another row's mark.
        if (editable) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(bean.isCheck());
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // Listeners are set on every bind so they capture the current bean. editable is read at
        // click time, so turning editing off stops taps from toggling even before a rebind.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    bean.setCheck(!bean.isCheck());
                    // The box is set from the bean after the flip, so the view shows the model
                    // value.
                    checkBox.setChecked(bean.isCheck());
                    updateCheckState();
                }
            }
        });

        // Same toggle as a row tap, so tapping the box or the row gives the same result.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    bean.setCheck(!bean.isCheck());
                    checkBox.setChecked(bean.isCheck());
                    updateCheckState();
                }
            }
        });

    }

    // 设置编辑状态
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Rebinds every row so the checkboxes appear or disappear at once.
        notifyDataSetChanged();
    }

    // 更新选中状态并回调
    private void updateCheckState() {
        checkedCount = 0;
        for (CourseAgreementInfo.ResultDataBean item : mData) {
            if (item.isCheck()) checkedCount++;
        }
        // The listener gets true only when the count equals the list size, e.g. 3 of 3 checked; 2
        // of 3 gives false.
        if (checkedCount == mData.size() && listener != null) {
            listener.onAllCheckedChanged(true);
        } else if (listener != null) {
            listener.onAllCheckedChanged(false);
        }
    }

    // 全选
    public void selectAll() {
        for (CourseAgreementInfo.ResultDataBean item : mData) {
            item.setCheck(true);
        }
        // Rebinds so the boxes reflect the new flags.
        notifyDataSetChanged();
    }

    // 全不选
    public void clearSelection() {
        for (CourseAgreementInfo.ResultDataBean item : mData) {
            item.setCheck(false);
        }
        notifyDataSetChanged();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }
}
