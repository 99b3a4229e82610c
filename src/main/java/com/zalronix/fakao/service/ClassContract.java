/*
 * Defines the column names, MIME types, default sort order and content URIs that callers use to
 * read and write the class table through a content resolver. The nested column class inherits the
 * _id column from BaseColumns. Each URI is parsed once, when the class loads, from the scheme, the
 * authority and the path.
 */
package com.zalronix.fakao.service;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ClassContract {

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private ClassContract() {}

    public static final class ClassColumns implements BaseColumns {

        private ClassColumns() {}

        public static final String SERVER_ID = "server_id";   // 服务器ID
        public static final String USER = "user";   // 关联的用户
        public static final String EXAM_ID = "exam_id";   // 关联的考试ID
        public static final String SUBJECT_ID = "subject_id"; // 关联的科目ID
        public static final String CLASSTYPE_ID = "classtype_id"; // 关联的课程分类ID
        public static final String NAME = "name"; // 名字
        public static final String ORDER_ID = "order_id"; // 排序
        public static final String ICON_PATH = "icon_path"; // 图标下载后的保存路径， 用于车啊找图标
        public static final String DATA0 = "data0"; // 服务器上保存的附加空间
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
        public static final String DATA4 = "data4";
    }

    public static final String AUTHORITY = "com.zhongyewx.provider.class";
    public static final String PATH = "class";
    public static final int DIR_CODE = 1;

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.class";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.class";

    /**
     * Lower order_id values sort first.
     */
    public static final String DEFAULT_SORT_ORDER = ClassColumns.ORDER_ID  + " asc";

    private static final String SCHEME = "content://";
    private static final String PATH_PREFIX = '/' + PATH;
    private static final String PATH_PREFIX_SLASH = PATH_PREFIX + '/';
    /**
     * Resolves to the scheme, the authority and "/class". ClassRecord and CourseDao insert, update
     * and query class rows through this URI.
     */
    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_PREFIX);
    public static final Uri CONTENT_URI_SLASH = Uri.parse(SCHEME + AUTHORITY + PATH_PREFIX_SLASH);
    public static final Uri CONTENT_ITEM_URI = Uri.parse(SCHEME + AUTHORITY + PATH_PREFIX_SLASH + "/#");
}
