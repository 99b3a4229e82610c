/*
 * Holds one node of a chapter tree: its depth, label, child nodes, expanded and has-child flags,
 * row position and a typed payload. It also keeps index, level, text, tag and flag values that are
 * only stored and returned here. BaseChapterAdapter reads and rewrites the depth, expanded state
 * and position as rows open and close. It reads children and the has-child flag to decide what to
 * show.
 */
package com.zalronix.fakao.tree;

import java.util.ArrayList;

public class ChapterItem<T> {
    /**
     * Depth in the displayed tree; BaseChapterAdapter compares it to find descendants and sets
     * each child to its parent's value plus one when expanding.
     */
    private int parentLevel;
    private String name;
    /**
     * Holds direct children only; they are inserted into the visible list when this node expands.
     */
    private ArrayList<ChapterItem> children;
    private boolean expandable;  // 是否展开
    /**
     * When false, a click leaves the node unchanged, whatever children holds.
     */
    private boolean hasChild;  //是否存在子项
    /**
     * Index in the visible list, rewritten for rows below the toggled one after every expand or
     * collapse.
     */
    private int position;
    private T data;
    private int index;

    private int level;

    private String text;

    private String tag;

    /**
     * Boxed, so getFlag returns null after setFlag(null), even though the constructor always
     * stores a value.
     */
    private Boolean flag;
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * Sets every field except tag, which stays null until setTag is called.
     */
    public ChapterItem(int parentLevel, String name, ArrayList<ChapterItem> dataList, boolean isExpandAble, boolean isHasChild, int position, T t, int index, int level, String s, boolean flag) {
        super();
        this.parentLevel = parentLevel;
        this.name = name;
        this.children = dataList;
        this.expandable = isExpandAble;
        this.hasChild = isHasChild;
        this.position = position;
        this.data = t;
        this.index=index;
        this.level=level;
        this.text=s;
        this.flag=flag;
    }

    public int getParentLevel() {
        return parentLevel;
    }

    public void setParentLevel(int parentLevel) {
        this.parentLevel = parentLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ChapterItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChapterItem> dataList) {
        this.children = dataList;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean isExpandAble) {
        this.expandable = isExpandAble;
    }


    public T getData() {
        return data;
    }

    public void setData(T t) {
        this.data = t;
    }

    @Override
    public String toString() {
        // Index, level, text, tag and flag are left out of this text.
        return "Node{" +
                "parentLevel=" + parentLevel +
                ", nodeName='" + name + '\'' +
                ", dataList=" + children +
                ", isExpandAble=" + expandable +
                ", isHasChild=" + hasChild +
                ", position=" + position +
                ", t=" + data +
                '}';
    }
}
