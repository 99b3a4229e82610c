/*
 * Holds the constants that CourseDao and CourseRecord use to address the course table: column
 * names, the list and item MIME types, the default order and the content URIs. A course row
 * carries its server, exam, subject, class-type and class ids, its play URLs and play time, and
 * its download state: status, total size, downloaded size and local path. The status values are
 * the STATE_ constants on CourseRecord. The URIs are parsed once, when the class loads.
 */
package com.zalronix.fakao.service;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Column names, MIME types and URIs for the course table under authority
 * "com.zalronix.fakao.service".
 */
public final class CourseContract {

    private CourseContract() {}

    public static final class CourseColumns implements BaseColumns {

        private CourseColumns() {}

        public static final String SERVER_ID = "server_id";   // 服务器ID
        public static final String USER = "user";   // 关联的用户
        public static final String EXAM_ID = "exam_id";   // 关联的考试ID
        public static final String SUBJECT_ID = "subject_id"; // 关联的科目ID
        public static final String CLASSTYPE_ID = "classtype_id"; // 关联的课程分类ID
        public static final String CLASS_ID = "class_id"; // 关联的课程ID
        public static final String NAME = "name"; // 录像名字
        public static final String PLAY_URL = "play_url"; // 播放地址
        /**
         * Unlike the other multi-word columns, this name has no underscore, so always refer to it
         * through this constant.
         */
        public static final String TSTOP_URL = "tstopurl";
        public static final String DOWNLOAD_URL = "download_url"; // 下载地址
        /**
         * Holds one of the CourseRecord STATE_ values, 0 (idle) through 4 (finished).
         */
        public static final String DOWNLOAD_STATUS = "download_status"; // 下载状态
        public static final String TOTAL_SIZE = "total_size"; // 总大小
        public static final String DOWNLOAD_SIZE = "download_size"; // 已下载的大小
        public static final String PLAY_TIME = "play_time"; // 播放的时间
        public static final String LOCAL_PATH = "local_path"; // 本地路径
        public static final String ORDER_ID = "order_id"; // 排序
        public static final String ICON_PATH = "icon_path"; // 图标下载后的保存路径， 用于在列表里找图标
        public static final String DATA0 = "data0"; // 服务器上保存的附加空间
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
        public static final String DATA4 = "data4";
    }

    public static final String AUTHORITY = "com.zalronix.fakao.service";
    public static final String PATH = "course";
    public static final int DIR_CODE = 1;

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.course";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.course";

    /**
     * Ascending order_id, the same default as the class table.
     */
    public static final String DEFAULT_SORT_ORDER = CourseColumns.ORDER_ID  + " asc";

    private static final String SCHEME = "content://";
    private static final String PATH_PREFIX = '/' + PATH;
    private static final String PATH_PREFIX_SLASH = PATH_PREFIX + '/';
    /**
     * Every course query and update in CourseDao uses this URI. Rows are picked in the where
     * clause, not through the path.
     */
    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_PREFIX);
    public static final Uri CONTENT_URI_SLASH = Uri.parse(SCHEME + AUTHORITY + PATH_PREFIX_SLASH);
    public static final Uri CONTENT_ITEM_URI = Uri.parse(SCHEME + AUTHORITY + PATH_PREFIX_SLASH + "/#");

}
