/*
 * Draws a sign-in calendar as a RecyclerView of SignItemBean cells, one cell per list entry.
 * onCreateViewHolder and onBindViewHolder only forward to createItemHolder and bindItem. Those two
 * inflate the sign_item layout and then style the cell: the status code sets the day text's color
 * and background, and the continuous code sets the background of the row container. The adapter
 * reads the caller's list directly, so after the caller changes that list it must notify the
 * adapter in the usual RecyclerView way.
 */
package com.zalronix.fakao.sign;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;

import java.util.ArrayList;

/**
 * @Description: 签到的日历加载适配器
 */

public class SignAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to load every drawable that bindItem applies.
     */
    private Context context;
    /**
     * Holds the caller's list by reference; it is not copied.
     */
    private ArrayList<SignItemBean> items;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createItemHolder producing only SignViewHolder instances.
        bindItem((SignViewHolder) holder, position);
    }

    public SignAdapter(Context context, ArrayList<SignItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public SignViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignViewHolder(LayoutInflater.from(context).inflate(R.layout.sign_item, parent, false));
    }

    public void bindItem(@NonNull SignViewHolder holder, int position) {
        SignItemBean signItemBean = items.get(position);
        // A cell whose text is "0" is not bound: the method returns before it sets the text, the
        // color or either background.
        if (TextUtils.equals("0", signItemBean.getText())) {
            return;
        }

        holder.textView.setText(signItemBean.getText());

        // Status codes are compared as strings. A status outside "0" to "4", or a null status,
        // matches no branch and leaves the text color and background unchanged.
        if (TextUtils.equals("1", signItemBean.getStatus())) {
            holder.textView.setTextColor(0xffffffff);
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_color_oval));
        } else if (TextUtils.equals("0", signItemBean.getStatus())) {
            holder.textView.setTextColor(0xffffffff);
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_gray));
        } else if (TextUtils.equals("3", signItemBean.getStatus())) {
            holder.textView.setTextColor(Color.parseColor("#ff333333"));
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_ring));
        } else if (TextUtils.equals("2", signItemBean.getStatus())) {
            holder.textView.setTextColor(Color.parseColor("#ff333333"));
            holder.textView.setBackground(null);
        } else if (TextUtils.equals("4", signItemBean.getStatus())) {
            holder.textView.setTextColor(0xffffffff);
            holder.textView.setBackground(context.getResources().getDrawable(R.mipmap.bg_sign_yellow));
        }


        // The continuous code styles the row container rather than the text. Any value other than
        // "1", "2" or "3", null included, clears that background, so every bound cell ends this
        // chain with one of four settings.
        if (TextUtils.equals("1", signItemBean.getContinuous())) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_continuous_start));
        } else if (TextUtils.equals("2", signItemBean.getContinuous())) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_continuous));
        } else if (TextUtils.equals("3", signItemBean.getContinuous())) {
            holder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_continuous_end));
        } else {
            holder.container.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the text view and the row container once for each inflated row, so bindItem does
     * not have to search for them again.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout container;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.linear);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
