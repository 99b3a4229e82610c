/*
 * A dropdown in a PopupWindow that lists the titles as a single-choice list, with the item at the
 * given position checked. It is one third of the screen wide, as tall as its items, focusable and
 * closed by an outside touch. Item clicks go straight to the caller's listener, which must dismiss
 * the popup itself if needed.
 */
package com.zalronix.fakao.update;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 考试方向（卷一、卷二、卷三）下拉菜单，选中项高亮
 */
public class DirectoryPopup extends PopupWindow {

    public DirectoryPopup(Context context, int screenWidth, int screenHeight,
                          AdapterView.OnItemClickListener listener, List<String> titles, int position) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, titles));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(position, true);
        listView.setOnItemClickListener(listener);
        listView.setBackgroundColor(0xFFFFFFFF);
        setContentView(listView);
        setWidth(screenWidth / 3);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is a transparent ColorDrawable, so no visible frame is drawn around the
        // white list.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(TextView anchor) {
        // The list drops down below the anchor view.
        showAsDropDown(anchor);
    }
}
