/*
 * Shows a popup that lists BackTimeBean.DataBean entries in a vertical RecyclerView through
 * DirectoryListAdapter. Tapping an entry passes its cuname to the ClassTypeListener and then
 * dismisses the popup. Tapping the surrounding content layout only dismisses it. setListener must
 * be called before the first entry tap, because the click handler reads the listener field
 * directly.
 */
package com.zalronix.fakao.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.DirectoryListAdapter;
import com.zalronix.fakao.httpbean.BackTimeBean;

import java.util.List;

public class ClassTypePopup extends PopupWindow {

    RelativeLayout contentLayout;
    RecyclerView recyclerView;

    public ClassTypeListener listener;
    DirectoryListAdapter adapter;

    List<BackTimeBean.DataBean> dataList;

    public ClassTypePopup(Activity context, List<BackTimeBean.DataBean> dataBeanList) {
        super(context);
        this.dataList = dataBeanList;

        View view = LayoutInflater.from(context).inflate(R.layout.wor_popup_calss_type, null);

        contentLayout = view.findViewById(R.id.rel_item_class_type_content);

        recyclerView = view.findViewById(R.id.rlv_item_class_type);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter gets the same list reference the caller passed in.
        adapter = new DirectoryListAdapter(context,dataList);

        recyclerView.setAdapter(adapter);

        adapter.setListener(new DirectoryListAdapter.OnDirectoryClickListener() {
            @Override
            public void onDirectoryClick(int position, String cuname, String typeId) {
                // Only cuname is forwarded; the position and typeId from the adapter are dropped.
                listener.onClassTypeSelected(cuname);
                dismiss();
            }
        });

        // A tap on the outer layout, outside the rows, closes the popup without telling the
        // listener.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));

    }

    // 设置回调
    public void setListener(ClassTypeListener listener) {
        this.listener = listener;
    }

    public interface ClassTypeListener {
        void onClassTypeSelected(String classType);
    }
}
