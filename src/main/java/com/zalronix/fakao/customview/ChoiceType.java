/*
 * Source-only annotation grouping four int choice constants, 0 through 3; it is dropped at compile
 * time.
 */
package com.zalronix.fakao.customview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义注解类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ChoiceType {
    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;
    int TYPE_FOURTH = 3;
}
