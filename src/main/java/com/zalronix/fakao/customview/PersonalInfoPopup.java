/*
 * Provides a bottom-animated popup for completing a user profile: nickname, avatar, gender,
 * education level and years of work. The constructor inflates the layout and registers this object
 * as the click or checked-change listener of the controls. show2 displays it over the activity and
 * dims the activity window, and the dismiss listener undoes the dimming. Avatar taps open a
 * picture-choice dialog whose choices go to the CameraHelper from setPhotoListener, setHeadImage
 * later shows the chosen bitmap, and the complete button hands the collected values to the
 * OnSubmitListener and closes the popup.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.utils.CameraHelper;
import com.zalronix.fakao.utils.SpUtils;

/**
 * 个人资料完善 弹出框
 */


public class PersonalInfoPopup extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private EditText nameEdit;
    private ImageView headImage;
    private RadioGroup genderGroup;
    private View choiceLeftButton;
    private TextView choiceText;
    private View choiceRightButton;
    private View lifeLeftButton;
    private TextView lifeText;
    private View lifeRightButton;
    private View completeButton;

    private OnSubmitListener submitListener;
    private CameraHelper photoListener;

    /**
     * Both arrays hold five entries, which the wrap-around checks in onClick hard-code as indexes
     * 0 to 4.
     */
    private String[] educationLevels = {"高中", "中专", "大专", "本科", "硕士"};
    private String[] workYears = {"1-2年", "3-4年", "5-6年", "7-9年", "10年以上"};
    /**
     * Zero-based positions in the two arrays; onSubmit receives them plus one, so values 1 to 5.
     */
    private int educationIndex = 0;
    private int workYearIndex = 0;
    private int gender = 2;  //0 男 ,1 女 ,2 保密

    private Activity activity;

    /**
     * Ignores calls made with a null bitmap, leaving the current image in place.
     */
    public void setHeadImage(Bitmap image) {
        if (headImage != null && image != null) {
            headImage.setImageBitmap(image);
        }
    }

    public void setPhotoListener(CameraHelper photoListener) {
        this.photoListener = photoListener;
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public PersonalInfoPopup(Activity context) {
        this(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public PersonalInfoPopup(Activity context, int width, int height) {
        super(width, height);
        this.activity = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popuwindow_personal, null);
        setContentView(view);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new PaintDrawable());


        nameEdit = (EditText) view.findViewById(R.id.personal_PopuWindow_name);
        // Prefills the name with the nickname stored under NickName, or an empty string when none
        // is saved.
        String nickName = (String) SpUtils.get(activity, "NickName", "");
        nameEdit.setText(nickName);

        headImage = (ImageView) view.findViewById(R.id.head_image);
        headImage.setOnClickListener(this);

        genderGroup = (RadioGroup) view.findViewById(R.id.personal_radio);
        // The listener is attached before the first child is checked, so that checking fires
        // onCheckedChanged and gender is set from that button instead of keeping its initial 2.
        genderGroup.setOnCheckedChangeListener(this);
        ((RadioButton) genderGroup.getChildAt(0)).setChecked(true);
        choiceLeftButton = view.findViewById(R.id.personal_zuo);
        choiceLeftButton.setOnClickListener(this);
        choiceText = (TextView) view.findViewById(R.id.person_Choice);
        choiceRightButton = view.findViewById(R.id.personal_you);
        choiceRightButton.setOnClickListener(this);

        lifeLeftButton = view.findViewById(R.id.personal_Life_zuo);
        lifeLeftButton.setOnClickListener(this);
        lifeText = (TextView) view.findViewById(R.id.personal_life_text);
        lifeRightButton = view.findViewById(R.id.personal_Life_you);
        lifeRightButton.setOnClickListener(this);

        completeButton = view.findViewById(R.id.complete_btn);
        completeButton.setOnClickListener(this);

        // This replaces the PaintDrawable set above, so the popup is shown on an opaque white
        // background.
        setBackgroundDrawable(new ColorDrawable(0xff_ff_ff_ff));
        // Focusable lets the name field take keyboard input; with outside touch enabled, tapping
        // outside dismisses the popup, which then runs the dismiss listener below.
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity of the activity window after any kind of dismissal,
                // pairing with the 0.4 set in show2.
                setWindowAlpha(1.0f);
            }
        });
    }

    public void show2() {
        View root = activity.getWindow().getDecorView();
        showAtLocation(root, Gravity.CENTER, 0, 0);
        // Dims the whole activity window behind the popup until it is dismissed.
        setWindowAlpha(0.4f);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_image:
                // The anonymous dialog routes its two choices to photoListener, which must be set
                // before the avatar is tapped.
                PictureChoiceDialog dialog = new PictureChoiceDialog(activity) {
                    @Override
                    public void onTakePhotoClick() {
                        photoListener.openCamera();
                    }

                    @Override
                    public void onAmbleUploadClick() {
                        photoListener.openGallery();
                    }
                };
                dialog.show();
                break;
            case R.id.personal_zuo:
                // Decrement wraps around: from 0 it goes to -1, then to 4, showing the last level.
                educationIndex--;
                if (educationIndex < 0) {
                    educationIndex = 4;
                }
                choiceText.setText(educationLevels[educationIndex]);
                break;
            case R.id.personal_you:
                educationIndex++;
                if (educationIndex > 4) {
                    educationIndex = 0;
                }
                choiceText.setText(educationLevels[educationIndex]);
                break;
            case R.id.personal_Life_zuo:
                workYearIndex--;
                if (workYearIndex < 0) {
                    workYearIndex = 4;
                }
                lifeText.setText(workYears[workYearIndex]);
                break;
            case R.id.personal_Life_you:
                // Increment wraps around: from 4 it becomes 5, then 0, back to the first entry.
                workYearIndex++;
                if (workYearIndex > 4) {
                    workYearIndex = 0;
                }
                lifeText.setText(workYears[workYearIndex]);
                break;
            case R.id.complete_btn:
                // The trimmed nickname is sent as is, even when empty; the popup is dismissed
                // whether or not a listener is registered.
                String nickname = nameEdit.getText().toString().trim();
                if (submitListener != null) {
                    submitListener.onSubmit(nickname, gender, educationIndex + 1, workYearIndex + 1);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.personal_rabtnMan:
                gender = 0;
                break;
            case R.id.personal_rabtnWomen:
                gender = 1;
                break;
            // Any other button sets gender to 2, so checking a third option after man or
            // woman sets it back to 2.
            default:
                gender = 2;
                break;
        }
    }

    /**
     * Alpha is applied to the host activity's window attributes, not to the popup itself.
     */
    private void setWindowAlpha(float value) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = value;
        activity.getWindow().setAttributes(params);
    }

    public interface OnSubmitListener {
        /**
         * gender is 0, 1 or 2 as set in onCheckedChanged; education and workYears are one-based
         * array positions.
         */
        void onSubmit(String name, int gender, int education, int workYears);
    }
}
