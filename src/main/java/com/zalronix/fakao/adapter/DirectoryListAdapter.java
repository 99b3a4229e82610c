/*
 * Lists directory names in a RecyclerView. Only tapping the name text reports the row's position,
 * directory id and name to OnDirectoryClickListener. Rows are inflated against the parent without
 * being attached, so the item layout's own layout parameters apply. directories must not be null,
 * and the public listener field must be set through setListener before a name is tapped.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.BackTimeBean;

import java.util.List;

public class DirectoryListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BackTimeBean.DataBean> directories;

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        bind((DirectoryViewHolder) holder, position);
    }

    public DirectoryListAdapter(Context context, List<BackTimeBean.DataBean> directories) {
        this.context = context;
        this.directories = directories;
    }

    @androidx.annotation.NonNull
    public DirectoryViewHolder createHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout parameters from the XML
        // while leaving it to the RecyclerView to add the row.
        View view = LayoutInflater.from(context).inflate(R.layout.wor_item_calss_type, parent, false);
        DirectoryViewHolder holder = new DirectoryViewHolder(view);
        return holder;
    }

    public void bind(@androidx.annotation.NonNull DirectoryViewHolder holder, final int position) {
        holder.nameText.setText(directories.get(position).getDirectoryName());
        // The click is attached to the name text only, not to the whole row.
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = directories.get(position).getDirectoryId();
                String title = directories.get(position).getDirectoryName();
                // Id and title are read from the list at click time using the position captured at
                // bind time.
                listener.onDirectoryClick(position,id,title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }

    public interface OnDirectoryClickListener {
        void onDirectoryClick(int position,String id,String title);
    }

    public OnDirectoryClickListener listener;

    public void setListener(OnDirectoryClickListener listener) {
        this.listener = listener;
    }

    public class DirectoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameText ;
        public DirectoryViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_class_tpe_name);
        }
    }
}
