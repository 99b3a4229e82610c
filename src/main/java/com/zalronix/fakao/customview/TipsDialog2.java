/*
 * Dialog in IOSDialogStyle showing the dialog_tips layout, built in the constructor so it is ready
 * before show, whose delete icon closes it.
 */
package com.zalronix.fakao.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalronix.fakao.R;

public class TipsDialog2 extends Dialog {


    public TipsDialog2(Context context) {
        super(context, R.style.IOSDialogStyle);
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
        setContentView(inflate);
        ImageView delete = (ImageView) inflate.findViewById(R.id.dialog_tips_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
