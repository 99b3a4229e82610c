/*
 * Base for RecyclerView adapters that show a tree as a flat list of its visible ChapterItem rows.
 * Clicking a row toggles that node: expanding inserts its direct children just below it, and
 * collapsing removes every following deeper row. Positions of later rows are then renumbered,
 * everything is redrawn, and the click goes to an optional NodeClickListener. Subclasses must call
 * this onBindViewHolder to keep that click handling.
 */
package com.zalronix.fakao.tree;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChapterAdapter<T extends RecyclerView.ViewHolder, H> extends RecyclerView.Adapter<T> {

    protected Context context;
    /**
     * These are the visible rows in display order; toggleNode edits this list in place, so it must
     * be mutable.
     */
    protected List<ChapterItem<H>> nodes;
    public NodeClickListener listener;
    public int selectedPosition;

    public void setListener(NodeClickListener listener) {
        this.listener = listener;
    }

    public void setNodes(List<ChapterItem<H>> nodes) {
        this.nodes = nodes;
    }

    public List<ChapterItem<H>> getNodes() {
        return nodes;
    }

    public BaseChapterAdapter(Context context, List<ChapterItem<H>> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    @Override
    public void onBindViewHolder(T viewHolder, final int position) {
        final ChapterItem<H> node = nodes.get(position);
        // The row index is captured at bind time, and each toggle ends in notifyDataSetChanged, so
        // every row is rebound with its new index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNode(position);
                if (listener != null) {
                    // The toggle runs before the listener, so the listener sees the node's new
                    // expanded state; the id passed is always 0 here.
                    listener.onNodeClick(node, position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    /**
     * 作用描述: 判断点击的节点
     * 是否有子节点，没有则不执行任何操作
     * 是展开的节点，展开> 关闭
     * 是关闭的节点，关闭 > 展开
     *
     */
    public void toggleNode(int position) {
        //position 即是点击节点的位置
        if (!nodes.get(position).isHasChild()) {  //没有子节点
            return;
        }

        if (nodes.get(position).isExpandable()) {   //判断展开还是关闭
            nodes.get(position).setExpandable(false);   //如果是展开的，则需要关闭

            ChapterItem<H> node = nodes.get(position); //得到点击的节点

            List<ChapterItem> nodeList = new ArrayList<ChapterItem>();  //建立需要隐藏的子节点List

            // Descendants sit right after the node with a higher parentLevel, and the scan stops
            // at the first row at the same or a shallower level. For example, a level-0 node
            // closes over the level-1 and level-2 rows up to the next level-0 row.
            for (int j = position + 1; j < nodes.size(); j++) {
                if (node.getParentLevel() < nodes.get(j).getParentLevel()) {  //父集等级比点击item的等级高，说明是点击item的子集，将其加入
                    nodeList.add(nodes.get(j));
                } else {
                    break;
                }
            }
            nodes.removeAll(nodeList);//删除这些儿子节点

            for (int j = position + 1; j < nodes.size(); j++) {
                nodes.get(j).setPosition(j);  //重排其position便于其关闭和展开
            }
            this.notifyDataSetChanged();  //更新
        } else {   //展开节点
            ChapterItem<H> node = nodes.get(position);   //获取点击的节点
            node.setExpandable(true);  //设置其展开的状态
            int level = node.getParentLevel() + 1;  //需要展开子节点的等级，比当前节点等级高一点
            ArrayList<ChapterItem> list = node.getChildren();    //得到所有子节点
            for (int j = 0; j < list.size(); j++) {    //遍历所有子节点
                list.get(j).setParentLevel(level);  //设置其等级
                // Children go in collapsed, so one click opens one level. With 3 children under
                // index 2 they land at 3, 4 and 5, and later rows shift down by 3.
                list.get(j).setExpandable(false);  //关闭所有的子分支
                nodes.add(position + 1 + j, list.get(j));  //加入
            }
            for (int j = position + 1; j < nodes.size(); j++) {
                nodes.get(j).setPosition(j);
            }
            this.notifyDataSetChanged();  //更新
        }
    }

}
