/*
 * Runs an Android screen for editing a user's basic profile: nickname, sex, education, work
 * experience, age bracket and avatar. initData fills the views from Intent extras and builds three
 * option lists. One shared listener writes each chosen label into a view and its code into a
 * select-id field, and saveInfo sends those codes to UserInfoPresenter2. The avatar flow checks
 * permissions, opens the gallery or camera, then runs a crop step through onActivityResult request
 * codes, encodes the result as Base64 JPEG and uploads it through the presenter, which calls
 * showSaveImage to redraw. When the "SettingPasswordType" extra is "1" the screen acts as a
 * profile-completion step, with a skip button and analytics events on save.
 */
package com.zalronix.fakao.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.callback.TripleStringListener;
import com.zalronix.fakao.contract.SaveUserInfoContract2;
import com.zalronix.fakao.customview.BottomListDialog;
import com.zalronix.fakao.customview.CircleTransform;
import com.zalronix.fakao.customview.HeadPickDialog;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.RequestParams;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.ZYDialogBottomBean;
import com.zalronix.fakao.httpbean.ZYSaveImageBean;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;
import com.zalronix.fakao.presenter.UserInfoPresenter2;
import com.zalronix.fakao.update.EventReporter;
import com.zalronix.fakao.utils.CameraIntents;
import com.zalronix.fakao.utils.FileHelper;
import com.zalronix.fakao.utils.FileUriUtils;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;
import com.zalronix.fakao.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import retrofit2.HttpException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基本信息
 */
public class ZYPersonalDataActivity extends BaseActivity implements SaveUserInfoContract2.View2 {
    /**
     * The view fields below are injected by ButterKnife.bind in onCreate, so they stay null until
     * that call has run.
     */
    @BindView(R.id.top_title_right_save)
    TextView topTitleRightSave;
    @BindView(R.id.personal_data_title)
    TextView personalDataTitle;
    @BindView(R.id.activity_personal_head)
    ImageView activityPersonalHead;
    @BindView(R.id.activity_personal_name)
    EditText activityPersonalName;
    @BindView(R.id.activity_personal_sex)
    TextView activityPersonalSex;
    @BindView(R.id.activity_personal_education)
    TextView activityPersonalEducation;
    @BindView(R.id.activity_personal_life)
    TextView activityPersonalLife;
    @BindView(R.id.activity_age)
    TextView activity_age;
    /**
     * Skip button; initData hides it unless the screen is in completion mode
     * ("SettingPasswordType" equal to "1").
     */
    @BindView(R.id.personal_data_tiaoguo)
    TextView personalDataTiaoguo;
    private static final int REQUEST_OTHER = 3;
    // 调用相机相关变量
    private static final int REQUEST_PICK_PHOTO = 160; // 相册选图标记
    private static final int REQUEST_TAKE_PHOTO = 161; // 拍照标记
    private static final int REQUEST_CROP_PHOTO = 162; // 裁剪标记
    /**
     * Request code passed to ActivityCompat.requestPermissions in pickFromGallery.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 4;
    /**
     * Raw Intent extras, used only to seed the views in initData; saveInfo reads the current view
     * text and select ids, not these fields.
     */
    private String headImageUrl,
            nickName,
            work,
            education,
            sex;
    /**
     * Created in initDialogData and handed to every BottomListDialog, so it must exist before any
     * of those dialogs is opened.
     */
    private TripleStringListener listener;
    private UserInfoPresenter2 userInfoPresenter;
    /**
     * Set by takePhoto just before the camera starts, then read back in the REQUEST_TAKE_PHOTO
     * branch as the crop source.
     */
    private Uri cameraUri; // 拍照时返回的uri
    /**
     * Fixed crop output path at the external storage root; every crop overwrites it, and the
     * upload callbacks delete the same path afterwards.
     */
    private File cropPhotoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri cropUri; // 裁剪后的uri
    /**
     * The "0" defaults hold only until initData, which replaces this field and educationSelectId
     * with Intent extras (null when the extra is absent).
     */
    private String lifeSelectId = "0";
    private String educationSelectId = "0";
    /**
     * "17" is the code of the "22岁以下" entry in ageItems; initData switches it to "19" when the
     * preloaded age text contains "以上".
     */
    private String ageSelectId = "17";//年龄
    private String phoneNum, password;
    private String defaultSexCode = "2";
    /**
     * Recomputed on every save from the sex text: "男" gives "0", "女" gives "1", anything else
     * gives "2".
     */
    private String sexCode;
    private InputMethodManager inputMethodManager;
    /**
     * Holds the most recently shown option dialog; the shared listener dismisses whatever this
     * field points to.
     */
    private BottomListDialog bottomListDialog;
    private ArrayList<ZYDialogBottomBean> educationItems;
    private ArrayList<ZYDialogBottomBean> lifeItems;
    /**
     * Full path of the camera output file, built in takePhoto.
     */
    private String imagePath;
    private ArrayList<ZYDialogBottomBean> ageItems;
    private String brand = android.os.Build.BRAND;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    /**
     * Delegates to initData, which also builds the dialog data the click handler depends on.
     */
    @Override
    public void initViews() {
        initData();
    }

    /**
     * Registers the activity with the application object, creates the presenter bound to this
     * view, reads the extras and seeds each view from them.
     */
    public void initData() {
        ZYApplicationLike.getInstance().addActivity(this);
        userInfoPresenter = new UserInfoPresenter2(this);
        headImageUrl = getIntent().getStringExtra("headImageUrl");
        nickName = getIntent().getStringExtra("nickName");
        work = getIntent().getStringExtra("work");
        education = getIntent().getStringExtra("education");
        sex = getIntent().getStringExtra("sex");
        educationSelectId = getIntent().getStringExtra("EducationSelectId");
        lifeSelectId = getIntent().getStringExtra("LifeSelectId");
        String age = getIntent().getStringExtra("age");
        String settingPasswordType = getIntent().getStringExtra("SettingPasswordType");
        phoneNum = getIntent().getStringExtra("phoneNum");
        password = getIntent().getStringExtra("password");
        // TextUtils.equals accepts null, so an absent extra simply falls into the regular
        // "基本信息"/"保存" branch, which also hides the skip button.
        if (TextUtils.equals(settingPasswordType,"1")){
            personalDataTitle.setText("完善资料");
            topTitleRightSave.setText("完成");
        }else {
            personalDataTitle.setText("基本信息");
            topTitleRightSave.setText("保存");
            personalDataTiaoguo.setVisibility(View.GONE);
        }
        activityPersonalName.setText(nickName);
        // Null or empty extras become empty text, which is the value saveInfo treats as not filled
        // in for age and education.
        if (TextUtils.isEmpty(education)) {
            activityPersonalEducation.setText("");
        } else {
            activityPersonalEducation.setText(education);
        }
        if (TextUtils.isEmpty(sex)) {
            activityPersonalSex.setText("");
        } else {
            activityPersonalSex.setText(sex);
        }
        if (TextUtils.isEmpty(age)) {
            activity_age.setText("");
        } else {
            // For example, "22岁以上" contains "以上" and sets the id to "19"; "22岁以下" keeps the
            // default "17", so the id matches the label shown.
            if (age.contains("以上")){
                ageSelectId = "19";
            }
            activity_age.setText(age);
        }

        if (TextUtils.isEmpty(work)) {
            activityPersonalLife.setText("");
        } else {
            activityPersonalLife.setText(work);
        }
        // Cached so the name-field click can open the soft keyboard without looking up the service
        // again.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 初始化头像
        if (!TextUtils.isEmpty(headImageUrl)) {
            // Loads only when a URL was passed; otherwise the layout's own image stays. The
            // default head mipmap serves as both placeholder and error image.
            Picasso.with(activity).load(ImageLoaderUtils.getFullImageUrl(headImageUrl)).placeholder(R.mipmap.my_head).error(R.mipmap.my_head).fit().into(activityPersonalHead);// 头像
        }
        // Must run before any click, since it creates the listener and the three item lists the
        // option dialogs receive.
        initDialogData();
    }

    /**
     * The numeric values are view resource ids routed into this single handler, and the switch
     * below picks the action by view.getId(). A view whose id is missing from the annotation never
     * reaches this method.
     */
    @OnClick({2131755730, 2131755735, 2131755340, 2131755494, 2131755727, 2131755729, 2131755731, 2131755733,
            2131755739, 2131755738})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                // Returns result code 1000 with an empty Intent; onKeyUp does the same for the
                // hardware back key, so both exits look the same to the caller.
                setResult(1000, new Intent());
                finish();
                break;
            case R.id.top_title_right_save: // 保存基本信息
                saveInfo();
                break;
            case R.id.activity_personal_head_ll:// 头像
                showHeadPickDialog();
                break;
            case R.id.activity_personal_name:
                // 激活输入框
                activityPersonalName.setFocusable(true);
                activityPersonalName.setFocusableInTouchMode(true);
                activityPersonalName.requestFocus();
                activityPersonalName.findFocus();
                inputMethodManager.showSoftInput(activityPersonalName, 2);
                break;
            case R.id.activity_personal_sex_ll:
                // 性别选择
                new HeadPickDialog("男", "女", this) {

                    @Override
                    public void onAlbumChosen() {
                        activityPersonalSex.setText("男");
                    }

                    @Override
                    public void onTakePhotoChosen() {
                        activityPersonalSex.setText("女");
                    }

                    @Override
                    public void onCancelChosen() {
                    }
                }.show();
                break;
            case R.id.activity_personal_education_ll: // 选择学历
                // The last argument (1 education, 2 work, 3 age) comes back as the index in the
                // shared listener and selects which view and id field get updated.
                bottomListDialog = new BottomListDialog(this, listener, educationItems, 1);
                bottomListDialog.show();
                break;
            case R.id.activity_personal_life_ll:
                bottomListDialog = new BottomListDialog(this, listener, lifeItems, 2);
                bottomListDialog.show();
                break;
            case R.id.activity_age:
                bottomListDialog = new BottomListDialog(this, listener, ageItems, 3);
                bottomListDialog.show();
                break;
            // Skips saving: opens MainActivity, forwards the "loginInvite" int (0 when absent) and
            // closes this screen.
            case R.id.personal_data_tiaoguo:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("loginInvite",getIntent().getIntExtra("loginInvite",0));
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every ACTION_DOWN anywhere on the screen hides the keyboard for the name field's window; the
     * event still goes to super, so clicks keep working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activityPersonalName.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 返回监听
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Acts on key release, returning result 1000 and finishing, the same as the title back
        // button; other keys go through the normal handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult(1000, new Intent());
                finish();
                return false;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /*
     * 显示选择照片或拍照的dialog
     */
    private void showHeadPickDialog() {
        AndPermission
                .with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        NiceDialogBuilder.init()
                                .setLayoutId(R.layout.dialog_setting_get_head_picture)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    protected void convertView(DialogViewHolder holder, final DialogController dialog) {
                                        // Going by the code, flt_amble_upload starts the camera
                                        // flow and flt_take_photo_upload opens the gallery.
                                        holder.getView(R.id.flt_amble_upload).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // takePhoto asks for CAMERA separately, so the
                                                // camera path needs both storage and camera
                                                // permission.
                                                ZYPersonalDataActivity.this.takePhoto();
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.flt_take_photo_upload, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                CameraIntents.openGallery(ZYPersonalDataActivity.this, REQUEST_PICK_PHOTO);
                                                dialog.dismiss();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                })
                                .setOutCancel(true)
                                .setGravity(Gravity.BOTTOM)
                                .show(getSupportFragmentManager());
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A permanent denial shows a dialog that cannot be cancelled, whose
                        // positive button opens the app's permission settings. The comeback action
                        // is empty, so after returning the user has to tap the avatar again. A
                        // plain denial only shows a toast.
                        if (AndPermission.hasAlwaysDeniedPermission(ZYPersonalDataActivity.this, permissions)) {
                            new AlertDialog.Builder(ZYPersonalDataActivity.this)
                                    .setCancelable(false)
                                    .setTitle("")
                                    .setMessage("请打开读写相册权限否则无法使用头像功能")
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AndPermission.with(ZYPersonalDataActivity.this).runtime().setting().onComeback(new Setting.Action() {
                                                @Override
                                                public void onAction() {

                                                }
                                            }).start();
                                        }
                                    })
                                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            ToastHelper.showToast("没有读写相册权限,无法获取修改头像功能");
                        }
                    }
                })
                .start();

    }

    /**
     * 在sd卡中创建一保存图片的文件夹
     */
    private String createImageDir() {
        String filePath = Environment.getExternalStorageDirectory() + "/" + getPackageName();
        File file = new File(filePath);
        if (!file.mkdirs()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String filePath1 = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "";
        File file1 = new File(filePath1);
        if (!file1.mkdirs()) {
            try {
                file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath1;
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        AndPermission
                .with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Starts the camera only when ListUtils reports external storage as
                        // available; otherwise shows a toast.
                        if (ListUtils.isExternalStorageMounted()) {
                            String filePath = createImageDir();
                            // Current milliseconds plus "photo.jpg" gives each shot a fresh name;
                            // it is appended directly to the directory string createImageDir
                            // returns.
                            String fileName = System.currentTimeMillis() + "photo.jpg";
                            imagePath = filePath + fileName;
                            // The output URI is kept in a field so the REQUEST_TAKE_PHOTO branch
                            // of onActivityResult can crop the same file.
                            cameraUri = FileUriUtils.getUri(ZYPersonalDataActivity.this, new File(imagePath));
                            CameraIntents.takePicture(ZYPersonalDataActivity.this, cameraUri, REQUEST_TAKE_PHOTO);
                        } else {
                            ToastHelper.showToast("设备没有SD卡！");
                        }

                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Same handling as the storage denial in showHeadPickDialog: a settings
                        // dialog when permanently denied, a toast otherwise.
                        if (AndPermission.hasAlwaysDeniedPermission(ZYPersonalDataActivity.this, permissions)) {
                            new AlertDialog.Builder(ZYPersonalDataActivity.this)
                                    .setCancelable(false)
                                    .setTitle("")
                                    .setMessage("请打开相机权限否则无法使用拍照功能")
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AndPermission.with(ZYPersonalDataActivity.this).runtime().setting().onComeback(new Setting.Action() {
                                                @Override
                                                public void onAction() {
                                                }
                                            }).start();
                                        }
                                    })
                                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            ToastHelper.showToast("没有读写相册权限,无法获取修改头像功能");
                        }

                    }
                })
                .start();

    }

    /**
     * Chains the avatar steps: a pick or capture result starts a crop with REQUEST_CROP_PHOTO, and
     * the crop result is decoded and uploaded. Any result other than RESULT_OK, such as a cancel,
     * is ignored at every step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO: // 选取照片
                    if (ListUtils.isExternalStorageMounted()) {
                        // The crop always writes to cropPhotoFile, and the REQUEST_CROP_PHOTO
                        // branch reads from that same cropUri.
                        cropUri = Uri.fromFile(cropPhotoFile);
                        // The gallery URI is turned into a file path by CameraIntents.getPath and
                        // then parsed back into a Uri, so getPath below yields that file path.
                        String picPath = CameraIntents.getPath(this, data.getData());
                        Uri imageUri = Uri.parse(picPath);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android7.0及以上版本
                            imageUri = FileProvider.getUriForFile(this, "com.zalronix.fakao.provider.personal", new File(imageUri.getPath()));
                        }
                        CameraIntents.cropImage(this, imageUri, cropUri, 1, 1, 480, 480, REQUEST_CROP_PHOTO);
                    } else {
                        ToastHelper.showToast("设备没有SD卡！");
                    }
                    break;
                case REQUEST_TAKE_PHOTO: // 拍照
                    // The camera wrote its image to cameraUri, so that URI is cropped straight
                    // away into the fixed crop file.
                    cropUri = Uri.fromFile(cropPhotoFile);
                    CameraIntents.cropImage(this, cameraUri, cropUri, 1, 1, 480, 480, REQUEST_CROP_PHOTO);
                    break;
                case REQUEST_CROP_PHOTO: // 裁剪
                    // The new bitmap is shown locally at once and then sent as Base64 to the
                    // presenter; its success callback is showSaveImage. A null decode skips both
                    // steps.
                    Bitmap photo = CameraIntents.decodeBitmap(cropUri, this);
                    if (photo != null) {
                        activityPersonalHead.setImageBitmap(photo);
                        userInfoPresenter.loadSaveImage(bitmapToBase64(photo));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void pickFromGallery() {
        // Check for the external storage permission
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{},
                    REQUEST_STORAGE_PERMISSION);

        } else {
            // Launch the photo picker and let the user choose an image
            CameraIntents.openGallery(this, REQUEST_PICK_PHOTO);
        }
    }

    /**
     * Compresses to JPEG at quality 100 in memory and encodes it with Base64.DEFAULT, which
     * inserts line breaks into the output. It returns null for a null bitmap or on any exception.
     * toByteArray still works after close, because closing a ByteArrayOutputStream has no effect.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 上传新头像
     */
    private void uploadHeadImage(String headImage) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", 30);

        // User group, auth key and AppId 30 are serialized into a single "req" part instead of
        // being sent as separate parts.
        String req = params.toRequestString(params);
        Map<String, RequestBody> bodyMap = RequestParams.getInstance().addPart("method", "FaKaoApi.UserInfoApi.SaveUserHeadImage").addPart("", "2")
                .addPart("timestamp", String.valueOf(System.currentTimeMillis()))
                .addPart("UImg", headImage)
                .addPart("req", req)
                .getParts();
        // The network call runs on the io scheduler and its callbacks run on the main thread, so
        // onNext can touch views directly.
        ApiBuilderFactory.build("").create(ApiService2.class).saveImageMultipart(bodyMap)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object zySaveImageBean) {
                        onSaveImage((ZYSaveImageBean) zySaveImageBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    // Every failure shows a toast and prints the stack trace; the type checks that
                    // follow leave the UI unchanged.
                    @Override
                    public void onError(Throwable t) {
                        ToastHelper.showToast("");
                        t.printStackTrace();
                        if (t instanceof HttpException) {
                            HttpException httpException = (HttpException) t;
                            httpException.code();
                        } else if (t instanceof ConnectException) {

                        } else if (t instanceof SocketTimeoutException) {

                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Acts only when the result string is "true". It redraws the avatar as a
                    // circle if the view is still bound, deletes the temporary image files and
                    // confirms with a toast.
                    public void onSaveImage(ZYSaveImageBean baseBean) {
                        if (baseBean.getResult().equals("true")) {
                            if (activityPersonalHead != null) {
                                Picasso.with(activity).load(ImageLoaderUtils.getFullImageUrl(baseBean.getData().getHeadImageUrl()))
                                        .centerCrop()
                                        .fit()
                                        .transform(new CircleTransform())
                                        .into(activityPersonalHead);
                            }
                            // Removes "photo.jpg" and "crop_photo.jpg" at the storage root; the
                            // second is the cropPhotoFile path used by every crop.
                            FileHelper.deleteFiles(new String[]{Environment.getExternalStorageDirectory().getPath()
                                    + "/photo.jpg"});
                            FileHelper.deleteFiles(new String[]{Environment.getExternalStorageDirectory().getPath()
                                    + "/crop_photo.jpg"});
                            ToastHelper.showToast("上传头像成功！");
                        }
                    }
                });
    }

    /**
     * Presenter callback after an avatar upload. It reloads the avatar only when the returned URL
     * is non-null and non-empty, but deletes the temporary files and shows the success toast in
     * either case.
     */
    @Override
    public void showSaveImage(ZYSaveImageBean baseBean) {
        if (baseBean.getData().getHeadImageUrl() != null && !baseBean.getData().getHeadImageUrl().equals("")) {
            Picasso.with(activity).load(ImageLoaderUtils.getFullImageUrl(baseBean.getData().getHeadImageUrl()))
                    .centerCrop()
                    .fit()
                    .transform(new CircleTransform())
                    .into(activityPersonalHead);
        }
        FileHelper.deleteFiles(new String[]{Environment.getExternalStorageDirectory().getPath()
                + "/photo.jpg"});
        FileHelper.deleteFiles(new String[]{Environment.getExternalStorageDirectory().getPath()
                + "/crop_photo.jpg"});
        ToastHelper.showToast("上传头像成功！");
    }

    /**
     * Presenter callback after the profile is saved: it opens MainActivity with the forwarded
     * "loginInvite" value, finishes this screen and shows the server's message.
     */
    @Override
    public void showSaveUserInfo(ZYSaveUserInfo saveUserInfo) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("loginInvite",getIntent().getIntExtra("loginInvite",0));
        startActivity(intent);
        finish();
        ToastHelper.showToast(saveUserInfo.getErrMsg());
    }

    /**
     * Each entry pairs a display label with the code saveInfo sends. Education codes "3" to "5"
     * and age code "19" also decide which analytics event saveInfo records.
     */
    private void initDialogData() {
        // 构造学历数据
        educationItems = new ArrayList<>();
        educationItems.add(new ZYDialogBottomBean("高中及以下", "1"));
        educationItems.add(new ZYDialogBottomBean("大专", "2"));
        educationItems.add(new ZYDialogBottomBean("本科", "3"));
        educationItems.add(new ZYDialogBottomBean("硕士", "4"));
        educationItems.add(new ZYDialogBottomBean("博士", "5"));

        //构造人生角色数据
        lifeItems = new ArrayList<>();
        lifeItems.add(new ZYDialogBottomBean("在校学生", "1"));
        lifeItems.add(new ZYDialogBottomBean("1年以下", "2"));
        lifeItems.add(new ZYDialogBottomBean("1-3年", "3"));
        lifeItems.add(new ZYDialogBottomBean("3-5年", "4"));
        lifeItems.add(new ZYDialogBottomBean("5年以上", "5"));

        ageItems = new ArrayList<>();
        ageItems.add(new ZYDialogBottomBean("22岁以上", "19"));
        ageItems.add(new ZYDialogBottomBean("22岁以下", "17"));

        // s is the chosen label, s1 its code and i the dialog type given to BottomListDialog. With
        // i == 1 and ("本科", "3"), for example, the education view shows 本科 and educationSelectId
        // becomes "3".
        listener = new TripleStringListener() {
            @Override
            public void onStringPairIndexSet(String s, String s1, int i) {
                if (i == 2) {
                    activityPersonalLife.setText(s);
                    lifeSelectId = s1;
                } else if (i == 1) {
                    activityPersonalEducation.setText(s);
                    educationSelectId = s1;
                } else if (i == 3) {
                    activity_age.setText(s);
                    ageSelectId = s1;
                }
                bottomListDialog.dismiss();
            }
        };
    }

    /**
     * Maps the sex text to a code, requires age and education, sends everything to the presenter
     * and, in completion mode, records an analytics event.
     */
    private void saveInfo() {
        // 点击保存基本信息
        if (activityPersonalSex.getText().toString().trim().equals("男")) {
            sexCode = "0";
        } else if (activityPersonalSex.getText().toString().trim().equals("女")) {
            sexCode = "1";
        } else {
            sexCode = "2";
        }

        // Age is checked before education, so only the first missing field is reported; sex, name
        // and work may be left empty.
        if (activity_age.getText().equals("")) {
            ToastUtils.showLayoutToast(activity, "请填写年龄再提");
            return;
        } else if (activityPersonalEducation.getText().equals("")) {
            ToastUtils.showLayoutToast(activity, "请填写学历再提交");
            return;
        }
        // The name is sent trimmed; the other four values are codes, not labels. The presenter's
        // success callback is showSaveUserInfo.
        userInfoPresenter.loadSaveUserInfo(activityPersonalName.getText().toString().trim(), educationSelectId, sexCode, lifeSelectId, ageSelectId);
        if (TextUtils.equals(getIntent().getStringExtra("SettingPasswordType"),"1")){
            // Education 本科/硕士/博士 ("3", "4" or "5") combined with age "19" logs
            // "ture_personal_click"; for example 大专 ("2") or age "17" logs "flase_personal_click".
            // Each event goes to MobclickAgent, EventReporter and ToastUtils.recordEvent.
            if ((educationSelectId.equals("3") || educationSelectId.equals("4") || educationSelectId.equals("5")) && ageSelectId.equals("19")){
                MobclickAgent.onEvent(activity,"ture_personal_click");
                EventReporter.getInstance().updateLabel("ture_personal_click");
                ToastUtils.recordEvent("ture_personal_click");
            }else {
                MobclickAgent.onEvent(activity,"flase_personal_click");
                EventReporter.getInstance().updateLabel("flase_personal_click");
                ToastUtils.recordEvent("flase_personal_click");
            }
        }

    }
}
