/*
 * Single-method callback; the int type lets one implementer tell apart which list the name and id
 * came from.
 */
package com.zalronix.fakao.callback;

/**
 * 底部列表选中一项：名称、id、列表类型。
 */
public interface TripleStringListener {
    void onStringPairIndexSet(String name, String id, int type);
}
