/*
 * Lists storage roots. The primary external storage comes first when it is mounted read-write or
 * read-only. After it come further readable directories found in /proc/mounts, each marked
 * removable. Volume is an immutable record of a path and its read-only and removable flags. Mount
 * lines are kept only under /storage/ or /mnt/, minus internal-looking names, duplicates and the
 * primary path.
 */
package com.zalronix.fakao.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 存储卷列表：第一个是主外部存储，其后是 /proc/mounts 中其他可读的存储卡
 */
public class StorageVolumes {

    public static class Volume {
        public final String path;
        public final boolean readOnly;
        public final boolean removable;

        public Volume(String path, boolean readOnly, boolean removable) {
            this.path = path;
            this.readOnly = readOnly;
            this.removable = removable;
        }
    }

    public static List<Volume> getVolumes() {
        List<Volume> volumes = new ArrayList<>();
        String primary = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            primary = Environment.getExternalStorageDirectory().getAbsolutePath();
            // readOnly is true only for MEDIA_MOUNTED_READ_ONLY; removable comes from the
            // platform's own report for the primary storage.
            volumes.add(new Volume(primary,
                    Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState()),
                    Environment.isExternalStorageRemovable()));
        }
        List<String> seen = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/mounts"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line holds device, mount point, filesystem type and options, separated by
                // spaces. "/dev/block/sdb1 /storage/card vfat ro,nosuid 0 0" gives mount point
                // "/storage/card" and options "ro,nosuid"; lines with fewer than four fields are
                // skipped because parts[1] and parts[3] are needed.
                String[] parts = line.split(" ");
                if (parts.length < 4) continue;
                String mountPoint = parts[1];
                if (!(mountPoint.startsWith("/storage/") || mountPoint.startsWith("/mnt/"))) continue;
                // These are substring checks anywhere in the path, so "/storage/mysecure" is
                // dropped as well as "/mnt/secure".
                if (mountPoint.contains("emulated") || mountPoint.contains("self") || mountPoint.contains("asec")
                        || mountPoint.contains("obb") || mountPoint.contains("secure") || mountPoint.contains("runtime")) {
                    continue;
                }
                // The primary is excluded by exact path equality, and seen stops a mount point
                // listed on several lines from being added twice.
                if (mountPoint.equals(primary) || seen.contains(mountPoint)) continue;
                File dir = new File(mountPoint);
                if (!dir.isDirectory() || !dir.canRead()) continue;
                seen.add(mountPoint);
                // Read-only only when the options field is exactly "ro" or starts with "ro,";
                // "rw,relatime" gives false.
                boolean readOnly = parts[3].startsWith("ro,") || parts[3].equals("ro");
                volumes.add(new Volume(mountPoint, readOnly, true));
            }
        } catch (Exception e) {
            // /proc/mounts unreadable: only the primary storage is listed.
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        // The list may be empty when the primary storage isn't mounted and no other card
        // qualifies.
        return volumes;
    }
}
