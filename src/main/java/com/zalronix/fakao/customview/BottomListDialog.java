/*
 * Shows a full-width dialog holding a ListView whose rows come from a DialogOptionAdapter. The
 * constructor only stores the activity, listener, items and itemType. onCreate then inflates the
 * layout, hands all four to the adapter and places the window. Any handling of row clicks belongs
 * to the adapter, which receives the listener.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.DialogOptionAdapter;
import com.zalronix.fakao.callback.TripleStringListener;
import com.zalronix.fakao.httpbean.ZYDialogBottomBean;

import java.util.ArrayList;

public class BottomListDialog extends Dialog {

    private ListView listView;
    private Activity activity;
    private final TripleStringListener listener;
    private final ArrayList<ZYDialogBottomBean> items;
    private final int itemType;

    public BottomListDialog(Activity activity, TripleStringListener listener, ArrayList<ZYDialogBottomBean> items, int itemType) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
        this.itemType = itemType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        // The ListView exists only after setContentView has inflated dialog_list, so this lookup
        // and the adapter setup must stay after that call.
        listView = (ListView) findViewById(R.id.dialog_list_lv);
        DialogOptionAdapter adapter = new DialogOptionAdapter(activity, items, listener, itemType);
        listView.setAdapter(adapter);
        setWindowAtBottom();
        // Touching outside closes the dialog without going through the adapter, so the listener is
        // not called for that dismissal.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Reads the display height from the activity and uses it as the window's y offset, for example
     * 1920 on a screen 1920 pixels tall. It also sets the width to fill the screen and lets the
     * height follow the list content.
     */
    private void setWindowAtBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = height;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
    }

}
