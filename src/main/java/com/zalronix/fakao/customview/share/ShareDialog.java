/*
 * Shows a bottom-sheet dialog of share targets laid out in a paged icon grid, with a cancel button
 * that only dismisses it. Construction inflates the content view and fills a default list of four
 * platforms. Callers may replace that list and must register the click listener before show(),
 * because show() is what hands both the list and the current listener to the icon layout. Each
 * show() rebuilds the pager and pins the window to the bottom at full width.
 */
package com.zalronix.fakao.customview.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private ShareIconLayout shareLayout;
    private Context context;
    private List<ShareBean> shareItems = new ArrayList<>();

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ShareBottomDialogTheme);
        init(context);
    }

    /**
     * This only stores the listener in the layout. It reaches the icon adapters on the next
     * show(), so calling it after show() does not affect the grid already on screen.
     */
    public void setOnShareItemClickListener(ShareItemClickListener onShareItemClickListener) {
        shareLayout.setOnShareItemClickListenerr(onShareItemClickListener);
    }

    private void init(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_subject_share_layout, null);
        contentView.findViewById(R.id.share_cancel).setOnClickListener(this);
        shareLayout = (ShareIconLayout) contentView.findViewById(R.id.share_icon_layout);
        setContentView(contentView);
        initItems();
    }

    /**
     * Only the cancel view is registered with this listener, so any click here dismisses the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void initItems() {
        shareItems.add(new ShareBean(
                context.getResources().getString(R.string.strShareQQ),
                R.drawable.share_subject_qq,
                SHARE_MEDIA.QQ.toSnsPlatform()
        ));
        shareItems.add(new ShareBean(
                context.getResources().getString(R.string.strShareQQZone),
                R.drawable.share_subject_qqzone,
                SHARE_MEDIA.QZONE.toSnsPlatform()
        ));
        shareItems.add(new ShareBean(
                context.getResources().getString(R.string.strShareWeiXin),
                R.drawable.share_subject_weixin,
                SHARE_MEDIA.WEIXIN.toSnsPlatform()
        ));
        shareItems.add(new ShareBean(
                context.getResources().getString(R.string.strSharePengYouQuan),
                R.drawable.share_subject_pegnyouquan,
                SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform()
        ));
    }

    /**
     * A null list is ignored and the current one is kept. A non-null list is kept by reference and
     * replaces the defaults, taking effect at the next show().
     */
    public void setShareItems(List<ShareBean> shareItems) {
        if (shareItems != null)
            this.shareItems = shareItems;
    }

    @Override
    public void show() {
        // 2 × 3 gives six entries per page in three columns, so the four defaults fit on a single
        // page.
        shareLayout.setData(shareItems, 2, 3);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        super.show();
    }
}
