/*
 * Deletes files and whole directory trees depth-first. delete recurses into each child before
 * removing a directory, since File.delete fails on a non-empty directory. Failed deletions are
 * ignored, and null arrays, null paths and paths that don't exist are skipped.
 */
package com.zalronix.fakao.utils;

import java.io.File;

/**
 * 文件删除
 */
public class FileHelper {

    /**
     * 删除给出的文件（目录连同其内容）；不存在的路径跳过
     */
    public static void deleteFiles(String[] paths) {
        if (paths == null) return;
        for (String path : paths) {
            if (path == null) continue;
            delete(new File(path));
        }
    }

    public static void delete(File file) {
        if (!file.exists()) return;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error or without access; the directory is then left
            // with its contents, and its own delete fails quietly.
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }
}
