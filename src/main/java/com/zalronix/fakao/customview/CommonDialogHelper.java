/*
 * Shows one dialog whose title, texts, buttons and permission rows are picked by an integer type
 * code, and reports the user's choice to a DialogActionListener. showCommonDialog gives a layout
 * and a ViewConvertListener to NiceDialogBuilder. When the builder converts the view, that
 * listener fills the text fields for the chosen type and rebuilds the shared selectedTypes list.
 * For permission types it also feeds that list to a RecyclerView through createPermissionAdapter,
 * which maps each code to an icon and two labels. The cancel, confirm and close views dismiss the
 * dialog before calling the listener. toFullWidth is a static text converter that uses none of
 * this state.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用弹窗帮助类
 */
public class CommonDialogHelper {
    /**
     * Set once in the constructor and may be null; every click handler checks it before calling.
     */
    private DialogActionListener listener;
    /**
     * Replaced with a new list each time a dialog view is converted, so each dialog lists only its
     * own permission rows.
     */
    private List<Integer> selectedTypes;

    /**
     * The type codes are public, static and not final. showCommonDialog compares against whatever
     * values they hold when a view is converted, and the first matching branch in convertView
     * wins.
     */
    public static int typePrivacy = 1;//隐私权政策

    public static int typeCancelAccount = 2;//注销账号

    public static int typeCancelAccountTip = 3;//注销账号提示

    public static int typeStorage = 4;//存储权限

    public static int typeCamera = 5;//相机权限

    /**
     * Serves both as its own dialog type and as the camera row that typeStorageAlt dialogs show.
     */
    public static int typeCameraAlt = 6;//相机权限--重复

    public static int typeRecord = 7;//麦克风权限

    /**
     * Never becomes a row itself: a typeStorageAlt dialog lists the typeCameraAlt row followed by
     * the typeStorage row.
     */
    public static int typeStorageAlt = 8;//相机及存储权限

    public static int typePhoneStatus = 9;//手机状态权限

    public static int typeCancelAccountTipD = 10;//注销账号提示(另一文案)

    public static int typeShareStorage = 11;//分享所需存储权限

    /**
     * A null listener is accepted; the dialog's buttons then only dismiss it.
     */
    public CommonDialogHelper(DialogActionListener listener) {
        this.listener = listener;
        selectedTypes = new ArrayList<>();
    }

    /**
     * Each call builds a new dialog around the given type and shows it through the activity's
     * support FragmentManager. A type that matches no branch sets no texts and changes no
     * visibility, but the three click handlers are still attached.
     */
    public void showCommonDialog(FragmentActivity activity, int type) {
        NiceDialogBuilder.newInstance().setLayoutId(R.layout.dialog_common_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(DialogViewHolder viewHolder, DialogController controller) {
                // Because the list is new on every conversion, converting the same view again does
                // not pile up rows. For typeRecord, a second conversion still gives [7 preceded by
                // 4], not four entries.
                selectedTypes = new ArrayList<>();
                // Privacy dialog: content and tip are shown, the permission list and cancel group
                // are hidden, so only the confirm view can answer it besides the close icon.
                if (type == typePrivacy) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_agree_privacy_title));
                    viewHolder.setText(R.id.tv_common_content,
                            activity.getResources().getString(R.string.string_invoice_safe_content));
                    viewHolder.setText(R.id.tv_common_tip,
                            activity.getResources().getString(R.string.string_invoice_safe_tip));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_right));
                    viewHolder.setVisible(R.id.tv_common_content);
                    viewHolder.setVisible(R.id.tv_common_tip);
                    viewHolder.setGone(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);

                } else if (type == typeCancelAccount) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_agree_privacy_title));
                    viewHolder.setText(R.id.tv_common_content,
                            activity.getResources().getString(R.string.string_cancel_account_content));
                    viewHolder.setText(R.id.tv_common_cancel,
                            activity.getResources().getString(R.string.string_cancel_account_btn_sure));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_cancel_account_btn_cancel));
                    viewHolder.setVisible(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setGone(R.id.group_common_recy);
                    viewHolder.setVisible(R.id.group_common_cancel);

                } else if (type == typeCancelAccountTip) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_agree_privacy_title));
                    viewHolder.setText(R.id.tv_common_content,
                            activity.getResources().getString(R.string.string_cancel_account_tip));
                    // The tip is cleared as well as hidden, so no text from another use of the
                    // layout remains behind the gone view.
                    viewHolder.setText(R.id.tv_common_tip, "");
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_right));
                    viewHolder.setVisible(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setGone(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    // The text is read back from the view after setText, so the span is built on
                    // the resolved string resource rather than on the resource id.
                    TextView contentText = viewHolder.getView(R.id.tv_common_content);
                    // The length check keeps the span's end index 42 within the text; setSpan
                    // would throw IndexOutOfBoundsException otherwise. A 41-character text is
                    // shown uncoloured, while a 50-character text gets characters 30 to 41
                    // coloured, twelve in all.
                    if (contentText.getText().length() >= 42) {
                        SpannableStringBuilder spanStr = new SpannableStringBuilder(contentText.getText().toString());
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f65f53"));
                        spanStr.setSpan(colorSpan, 30, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // This is the colour TextView uses for selected-text highlighting; it is
                        // separate from the span colour above.
                        contentText.setHighlightColor(Color.parseColor("#ff666464"));
                        contentText.setText(spanStr);
                    }

                } else if (type == typeCancelAccountTipD) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_agree_privacy_title));
                    viewHolder.setText(R.id.tv_common_content,
                            activity.getResources().getString(R.string.string_cancel_account_tip_d));
                    viewHolder.setText(R.id.tv_common_tip, "");
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_right));
                    viewHolder.setVisible(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setGone(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);

                } else if (type == typeStorage) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_permission_title));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_open));
                    viewHolder.setGone(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setVisible(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    selectedTypes.add(typeStorage);
                    RecyclerView mRecyclerView = viewHolder.getView(R.id.recy_common_content);
                    // A RecyclerView without a LayoutManager lays out no items, so this must be
                    // set for the rows to appear; the rows are stacked vertically.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    // The cast works only because selectedTypes is always built as an ArrayList.
                    // The adapter receives this dialog's list itself.
                    mRecyclerView.setAdapter(createPermissionAdapter(activity, (ArrayList<Integer>) selectedTypes));

                } else if (type == typeCamera) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_permission_title));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_open));
                    viewHolder.setGone(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setVisible(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    selectedTypes.add(typeCamera);
                    RecyclerView mRecyclerView = viewHolder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(createPermissionAdapter(activity, (ArrayList<Integer>) selectedTypes));

                } else if (type == typeCameraAlt || type == typeStorageAlt) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_permission_title));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_open));
                    viewHolder.setGone(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setVisible(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    selectedTypes.add(typeCameraAlt);
                    if (type == typeStorageAlt) {
                        selectedTypes.add(typeStorage);
                    }
                    RecyclerView mRecyclerView = viewHolder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(createPermissionAdapter(activity, (ArrayList<Integer>) selectedTypes));
                } else if (type == typeRecord) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_permission_title));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_open));
                    viewHolder.setGone(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setVisible(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    selectedTypes.add(typeStorage);
                    selectedTypes.add(typeRecord);
                    RecyclerView mRecyclerView = viewHolder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(createPermissionAdapter(activity, (ArrayList<Integer>) selectedTypes));
                } else if (type == typePhoneStatus) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_permission_title));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_open));
                    viewHolder.setGone(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setVisible(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    selectedTypes.add(typeStorage);
                    selectedTypes.add(typePhoneStatus);
                    RecyclerView mRecyclerView = viewHolder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(createPermissionAdapter(activity, (ArrayList<Integer>) selectedTypes));
                } else if (type == typeShareStorage) {
                    viewHolder.setText(R.id.tv_common_title,
                            activity.getResources().getString(R.string.string_permission_title));
                    viewHolder.setText(R.id.tv_common_sure,
                            activity.getResources().getString(R.string.string_permission_btn_open));
                    viewHolder.setGone(R.id.tv_common_content);
                    viewHolder.setGone(R.id.tv_common_tip);
                    viewHolder.setVisible(R.id.group_common_recy);
                    viewHolder.setGone(R.id.group_common_cancel);
                    selectedTypes.add(typeShareStorage);
                    RecyclerView mRecyclerView = viewHolder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(createPermissionAdapter(activity, (ArrayList<Integer>) selectedTypes));
                }

                // The handlers are attached for every type, including those whose cancel group is
                // gone; a hidden view simply cannot be tapped.
                viewHolder.setOnClickListener(R.id.tv_common_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the activity is finishing, the tap is ignored entirely: the dialog
                        // stays up and the listener is not called.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // The dialog is dismissed before the listener runs. A listener that opens
                        // another dialog from this helper therefore starts with a fresh
                        // selectedTypes list.
                        controller.dismiss();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });

                // This is the only path to onConfirm; both the cancel view and the close icon
                // report onCancel.
                viewHolder.setOnClickListener(R.id.tv_common_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        controller.dismiss();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                });

                // The close icon behaves exactly like the cancel view.
                viewHolder.setOnClickListener(R.id.iv_common_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        controller.dismiss();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
            }
        }).setOutCancel(false)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 半角转全角
     */
    public static String toFullWidth(String text) {
        // A null text makes toCharArray throw; the catch prints the stack trace and the method
        // returns the same null. Characters at 127 and above, such as Chinese text, pass through
        // unchanged. For example "A1 " becomes 65313, 65297 and 12288: 'A' is 65 and '1' is 49,
        // each plus 65248, and the space maps to 12288.
        try {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == 32) //半角空格
                    chars[i] = (char) 12288;
                else if (chars[i] < 127) //其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
                    chars[i] += 65248;
            }
            // The conversion works on a copied char array, so the caller's string is left as it
            // was.
            return new String(chars);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return text;
    }


    /**
     * Builds an adapter over the given list with the dialog_common_recy_item layout; rows follow
     * the list's order. convert fills one row for the type code it receives.
     */
    private BaseRecyclerAdapter<Integer> createPermissionAdapter(Context activity, ArrayList<Integer> data) {
        return new BaseRecyclerAdapter<Integer>(activity, data, R.layout.dialog_common_recy_item) {
            @Override
            public void convert(CommonViewHolder holder, Integer itemData, int position) {
                // Each comparison unboxes itemData. A code with no branch here, such as
                // typeStorageAlt, leaves the row's views untouched.
                if (itemData == typeStorage) {
                    ((ImageView) holder.getView(R.id.iv_common_recy))
                            .setImageResource(R.drawable.dialog_common_storage_icon);
                    holder.getTextView(R.id.tv_common_recy_content).setText("存储权限");
                    holder.getTextView(R.id.tv_common_recy_tip).setText("下载学习资料，降低流量消耗。");

                } else if (itemData == typeCamera) {
                    ((ImageView) holder.getView(R.id.iv_common_recy))
                            .setImageResource(R.drawable.dialog_common_camera_icon);
                    holder.getTextView(R.id.tv_common_recy_content).setText("拍照/相册权限");
                    holder.getTextView(R.id.tv_common_recy_tip).setText("上传学习数据、答疑资料。");

                } else if (itemData == typeCameraAlt) {
                    ((ImageView) holder.getView(R.id.iv_common_recy))
                            .setImageResource(R.drawable.dialog_common_camera_icon);
                    holder.getTextView(R.id.tv_common_recy_content).setText("拍照/相册权限");
                    holder.getTextView(R.id.tv_common_recy_tip).setText("上传学习数据、答疑资料。");

                } else if (itemData == typeRecord) {
                    ((ImageView) holder.getView(R.id.iv_common_recy))
                            .setImageResource(R.drawable.dialog_common_record_icon);
                    holder.getTextView(R.id.tv_common_recy_content).setText("录音权限");
                    holder.getTextView(R.id.tv_common_recy_tip).setText("学习音视频文件，上传学习录音。");
                } else if (itemData == typePhoneStatus) {
                    ((ImageView) holder.getView(R.id.iv_common_recy))
                            .setImageResource(R.drawable.dialog_common_phone_status_icon);
                    holder.getTextView(R.id.tv_common_recy_content).setText("手机状态权限");
                    holder.getTextView(R.id.tv_common_recy_tip).setText("检验手机状态和电视匹配，用于投屏播放视频。");
                } else if (itemData == typeShareStorage) {
                    ((ImageView) holder.getView(R.id.iv_common_recy))
                            .setImageResource(R.drawable.dialog_common_storage_icon);
                    holder.getTextView(R.id.tv_common_recy_content).setText("存储权限");
                    holder.getTextView(R.id.tv_common_recy_tip).setText("分享使用。");
                }
            }
        };
    }

    /*------------监听---------------*/
    public interface DialogActionListener {
        /**
         * Called after the cancel view or close icon dismisses the dialog; not called when the
         * activity is finishing.
         */
        void onCancel();

        /**
         * Called after the confirm view dismisses the dialog; under the same finishing-activity
         * guard.
         */
        void onConfirm();
    }
}
