/*
 * Models a login response: status and error strings at the top level and a ResultBean holding the
 * user's identifiers, login values, server settings and lists of ClassNameBean entries. Unlike
 * plain beans, many getters replace null with an empty string or a new empty list. Callers can
 * skip null checks for those values, but not for getters that return the field directly.
 * ResultBean and ClassNameBean implement Serializable while the outer class does not, so only the
 * inner data can go through Java serialization on its own.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZYLoginBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    /**
     * Read-only here: there is no setter, so only code that writes the field directly can fill it,
     * and getResultData() returns null until then.
     */
    private ResultBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String totalSize) {
        Total_Size = totalSize;
    }

    public ResultBean getResultData() {
        return ResultData;
    }

    /**
     * Serializable as a whole only if its lists are. ClassNameBean and Integer are serializable,
     * and the list implementation stored in each field must be too.
     */
    public static class ResultBean implements Serializable {

        /**
         * AuthKey, UserTableId, UserGroupId, SiteTypeValue, SiteDownTypeValue, CloseDown and the
         * SiteBoFang and SiteDown protocol and value fields are read through getters that return
         * "" for null. An empty string is therefore the only sign that one of them is unset.
         */
        private String AuthKey;
        private String UserTableId;
        private String NickName;
        /**
         * LoginCount is an int, so an unset count reads back as 0.
         */
        private int LoginCount;
        private String UserGroupId;
        private String IsNewUser;
        private String IsAgree;
        private String IsGetYouHuiQuan;
        private List<ClassNameBean> ClassNameList;
        private List<ClassNameBean> ClassExamList;
        // 下载服务器协议
        private String SiteDownProtocol;
        // 下载服务器地址
        private String SiteDownValue;
        //  下载服务器协议是否修改
        private String SiteDownPCDN;
        private String SiteTypeValue;
        //下载服务器是否关闭
        private String CloseDown;
        //是否修改部分jk域名播放服务器
        private String SiteBoFangPCDN;
        //课表播放服务器
        private String SiteBoFangValue;
        //部分接口协议
        private String SiteBoFangProtocol;
        private String SiteDownTypeValue;
        private List<Integer> ExpireClass;

        /**
         * Setters are grouped apart from their getters, so a field's setter and getter are not
         * adjacent. Check both places when changing one.
         */
        public void setUserTableId(String userTableId) {
            UserTableId = userTableId;
        }

        public void setAuthKey(String authKey) {
            AuthKey = authKey;
        }

        public void setSiteTypeValue(String siteTypeValue) {
            SiteTypeValue = siteTypeValue;
        }

        public void setSiteDownTypeValue(String siteDownTypeValue) {
            SiteDownTypeValue = siteDownTypeValue;
        }

        public void setSiteBoFangProtocol(String siteBoFangProtocol) {
            SiteBoFangProtocol = siteBoFangProtocol;
        }

        public void setSiteBoFangValue(String siteBoFangValue) {
            SiteBoFangValue = siteBoFangValue;
        }

        public void setSiteDownProtocol(String siteDownProtocol) {
            SiteDownProtocol = siteDownProtocol;
        }

        public void setSiteDownValue(String siteDownValue) {
            SiteDownValue = siteDownValue;
        }

        public void setCloseDown(String closeDown) {
            CloseDown = closeDown;
        }

        public void setExpireClass(List<Integer> expireClass) {
            ExpireClass = expireClass;
        }

        public void setClassExamList(List<ClassNameBean> classExamList) {
            ClassExamList = classExamList;
        }

        /**
         * The parameter has the field's exact name, so this. is required. Without it the list
         * would be assigned to itself and the field would stay null.
         */
        public void setClassNameList(List<ClassNameBean> ClassNameList) {
            this.ClassNameList = ClassNameList;
        }


        public void setUserGroupId(String userGroupId) {
            UserGroupId = userGroupId;
        }

        public void setLoginCount(int loginCount) {
            LoginCount = loginCount;
        }



        /**
         * The getters from here down to getNickName return the field as stored, so they can return
         * null, unlike the defaulting getters that follow.
         */
        public String getSiteBoFangPCDN() {
            return SiteBoFangPCDN;
        }

        public void setSiteBoFangPCDN(String siteBoFangPCDN) {
            SiteBoFangPCDN = siteBoFangPCDN;
        }

        public String getSiteDownPCDN() {
            return SiteDownPCDN;
        }

        public void setSiteDownPCDN(String siteDownPCDN) {
            SiteDownPCDN = siteDownPCDN;
        }

        public String getIsGetYouHuiQuan() {
            return IsGetYouHuiQuan;
        }

        public void setIsGetYouHuiQuan(String isGetYouHuiQuan) {
            IsGetYouHuiQuan = isGetYouHuiQuan;
        }

        public String getIsAgree() {
            return IsAgree;
        }

        public void setIsAgree(String isAgree) {
            IsAgree = isAgree;
        }

        public String getIsNewUser() {
            return IsNewUser;
        }

        public void setIsNewUser(String isNewUser) {
            IsNewUser = isNewUser;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public String getUserTableId() {
            // Null becomes "": for an unset UserTableId this returns "", so test with isEmpty(),
            // since a null check never matches.
            return UserTableId == null ? "" : UserTableId;
        }

        public String getAuthKey() {
            return AuthKey == null ? "" : AuthKey;
        }

        public String getSiteTypeValue() {
            return SiteTypeValue == null ? "" : SiteTypeValue;
        }

        public String getSiteDownTypeValue() {
            return SiteDownTypeValue == null ? "" : SiteDownTypeValue;
        }

        public String getSiteBoFangProtocol() {
            return SiteBoFangProtocol == null ? "" : SiteBoFangProtocol;
        }

        public String getSiteBoFangValue() {
            return SiteBoFangValue == null ? "" : SiteBoFangValue;
        }

        public String getSiteDownProtocol() {
            return SiteDownProtocol == null ? "" : SiteDownProtocol;
        }

        public String getSiteDownValue() {
            return SiteDownValue == null ? "" : SiteDownValue;
        }

        public String getCloseDown() {
            return CloseDown == null ? "" : CloseDown;
        }

        /**
         * When the field is null, a fresh empty ArrayList is returned but not stored, so items
         * added to it are lost and the next call returns another new list. When the field is set,
         * the stored list itself is returned and changes to it write through. The same holds for
         * the two class lists below.
         */
        public List<Integer> getExpireClass() {
            if (ExpireClass == null) {
                return new ArrayList<>();
            }
            return ExpireClass;
        }

        public List<ClassNameBean> getClassExamList() {
            if (ClassExamList == null) {
                return new ArrayList<>();
            }
            return ClassExamList;
        }


        public List<ClassNameBean> getClassNameList() {
            if (ClassNameList == null) {
                return new ArrayList<>();
            }
            return ClassNameList;
        }

        public String getUserGroupId() {
            return UserGroupId == null ? "" : UserGroupId;
        }

        /**
         * ClassId, ClassName, DirectoryNam, ExamName and SubjectName default to "" when null.
         * ExamId, SubjectId and DirectoryId are returned as stored and may be null.
         */
        public static class ClassNameBean implements Serializable {
            private String ClassId;
            private String ClassName;
            private String ExamId;
            private String SubjectId;
            private String DirectoryId;
            /**
             * DirectoryNam is spelled as shown, and its accessors repeat that spelling.
             */
            private String DirectoryNam;
            private String ExamName;
            private String SubjectName;

            public String getClassId() {
                return ClassId == null ? "" : ClassId;
            }

            public void setClassId(String classId) {
                ClassId = classId;
            }

            public String getClassName() {
                return ClassName == null ? "" : ClassName;
            }

            public void setClassName(String className) {
                ClassName = className;
            }

            public void setDirectoryId(String directoryId) {
                DirectoryId = directoryId;
            }

            public void setDirectoryNam(String directoryNam) {
                DirectoryNam = directoryNam;
            }

            public String getExamId() {
                return ExamId;
            }

            public void setExamId(String examId) {
                ExamId = examId;
            }

            public String getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(String subjectId) {
                SubjectId = subjectId;
            }

            /**
             * Unlike getDirectoryNam, this returns null when the id is unset, so a caller pairing
             * id and name sees null for one and "" for the other.
             */
            public String getDirectoryId() {
                return DirectoryId;
            }

            public String getDirectoryNam() {
                return DirectoryNam == null ? "" : DirectoryNam;
            }

            public String getExamName() {
                return ExamName == null ? "" : ExamName;
            }

            public void setExamName(String examName) {
                ExamName = examName;
            }

            public String getSubjectName() {
                return SubjectName == null ? "" : SubjectName;
            }

            public void setSubjectName(String subjectName) {
                SubjectName = subjectName;
            }
        }
    }
}
