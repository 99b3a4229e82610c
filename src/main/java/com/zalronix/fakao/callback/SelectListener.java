/*
 * Three separate row callbacks; as an interface without defaults, every implementer must provide
 * all three, even one that uses only one.
 */
package com.zalronix.fakao.callback;

/**
 * 地址列表行的操作：删除（id, 位置）、设为默认（id, "1"/"0"）、编辑（位置）。
 */
public interface SelectListener {
    void onKeyValueSet(String accountId, int position);

    void onStringPairSet(String token, String accountId);

    void onIndexSelected(int index);
}
