/*
 * Single static entry point that initialises the ExamDataManager singleton.
 */
package com.zalronix.fakao.paper;

/**
 * 初始化数据
 */
public class AppInitializer {

    public static void init() {
        ExamDataManager.getInstance().init();
    }

}
