/*
 * Holds a single DataBean with two lists, MyZhiBo of APIKeChengAllListBean entries and PackageList
 * of TaoCanBean packages. getData overrides the base accessor but reads the ResultData field, so
 * callers typed as the base class get this DataBean. Several accessor names differ from the fields
 * they touch (getZhiBo, getTaoCan, getImageUrlListNew, getState), so check accessor bodies before
 * renaming a field. TaoCanBean and TeacherBean turn many null strings into "" when read, while
 * their toString methods print the raw fields.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZYClassBean extends ZYBaseHttpBean {

    /**
     * The only field of the outer class; getData and setData both go through it, and there is no
     * separate Data field here.
     */
    private DataBean ResultData;

    @Override
    public DataBean getData() {
        return ResultData;
    }

    public void setData(DataBean data) {
        this.ResultData = data;
    }

    /**
     * Both lists can be null, and their getters return them unchanged, unlike the null-defaulting
     * getters in TaoCanBean.
     */
    public static class DataBean implements Serializable {
        private List<APIKeChengAllListBean> MyZhiBo;//直播列表

        /**
         * Reads the MyZhiBo field despite the shorter name; setZhiBo writes it.
         */
        public List<APIKeChengAllListBean> getZhiBo() {
            return MyZhiBo;
        }

        public void setZhiBo(List<APIKeChengAllListBean> zhiBo) {
            this.MyZhiBo = zhiBo;
        }

        private List<TaoCanBean> PackageList;//套餐列表

        /**
         * Reads the PackageList field; setTaoCan writes it.
         */
        public List<TaoCanBean> getTaoCan() {
            return PackageList;
        }

        public void setTaoCan(List<TaoCanBean> packageList) {
            this.PackageList = packageList;
        }

        /**
         * A flat record whose fields are declared between its accessors. Counts and flags are ints
         * that read 0 when never set, and every String getter returns the stored value, which may
         * be null.
         */
        public static class ZhiBoBean implements Serializable {

            private int IsYuYue;//是否已预约，0未预约，1已预约
            private int YuYuanCount;//预约人数
            private String LiveClaaName;//class 标识
            private String ZhiBoTableId;
            /**
             * StartTime and EndTime are plain strings; this class checks neither their format nor
             * their order.
             */
            private String StartTime;

            public String getLiveClaaName() {
                return LiveClaaName;
            }

            public void setLiveClaaName(String liveClaaName) {
                LiveClaaName = liveClaaName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public void setZhiBoUrl(String zhiBoUrl) {
                ZhiBoUrl = zhiBoUrl;
            }

            private String ZhiBoUrl;


            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            private String EndTime;

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String domain) {
                Domain = domain;
            }

            private String Domain;

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String serviceType) {
                ServiceType = serviceType;
            }

            private String ServiceType;

            public String getNum() {
                return Num;
            }

            public void setNum(String num) {
                Num = num;
            }

            private String Num;

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            private String Code;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            private String UserName;

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String zhiBoTableId) {
                ZhiBoTableId = zhiBoTableId;
            }

            private String IsGongKaiKe;//是否公开课
            private String ZhiBoLaoShi;//讲师
            private String ZhiBoType;//考试类型
            private String ZhiBoSubject;//专业
            /**
             * An int count kept separately from YuYuanCount; nothing in this class relates the
             * two.
             */
            private int RenShu;//人数

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String isGongKaiKe) {
                IsGongKaiKe = isGongKaiKe;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String zhiBoLaoShi) {
                ZhiBoLaoShi = zhiBoLaoShi;
            }

            public String getZhiBoType() {
                return ZhiBoType;
            }

            public void setZhiBoType(String zhiBoType) {
                ZhiBoType = zhiBoType;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String zhiBoSubject) {
                ZhiBoSubject = zhiBoSubject;
            }

            public int getRenShu() {
                return RenShu;
            }

            public void setRenShu(int renShu) {
                RenShu = renShu;
            }

            public int getYouMeiYouZB() {
                return YouMeiYouZB;
            }

            public void setYouMeiYouZB(int youMeiYouZB) {
                YouMeiYouZB = youMeiYouZB;
            }

            public int getIsYuanGong() {
                return IsYuanGong;
            }

            public void setIsYuanGong(int isYuanGong) {
                IsYuanGong = isYuanGong;
            }

            public int getIsYuYue() {
                return IsYuYue;
            }

            public void setIsYuYue(int isYuYue) {
                IsYuYue = isYuYue;
            }

            public int getYuYuanCount() {
                return YuYuanCount;
            }

            public void setYuYuanCount(int yuYuanCount) {
                YuYuanCount = yuYuanCount;
            }

            private int YouMeiYouZB;//当无直播内容的标示
            private int IsYuanGong;//客户是否包含新直播（圆梦与员工）
        }

        /**
         * One package. Most text getters return "" for null so callers can skip null checks, but
         * getPrice and getState return the stored value, which may be null.
         */
        public static class TaoCanBean implements Serializable {


            /**
             * An int, so an unset id reads 0 rather than null.
             */
            private int PackageId;
            private String PackageName;
            private String FangXiang;
            private String Price;
            /**
             * Stored as a double, so a value such as 1.5 keeps its fraction and toString prints it
             * as 1.5.
             */
            private double CourseHour;
            private int BuyCount;
            private ArrayList<TeacherBean> Teacher;//讲师
            private String Description;
            private String PackageType;//课程类型
            private String ImageUrlList;//图片
            private String ExistFlag;//状态

            /**
             * Reads the ImageDesList field declared below, not ImageUrlList. The two have
             * different shapes: a list here and a single string in getImageUrlList.
             */
            public ArrayList<String> getImageUrlListNew() {
                return ImageDesList;
            }

            public void setImageUrlListNew(ArrayList<String> imageUrlListNew) {
                ImageDesList = imageUrlListNew;
            }

            private ArrayList<String> ImageDesList;

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int packageId) {
                PackageId = packageId;
            }

            /**
             * Turns a null name into "". For example, an entry without PackageName yields "" here,
             * while toString still shows PackageName='null'.
             */
            public String getPackageName() {
                return PackageName == null ? "" : PackageName;
            }

            public void setPackageName(String packageName) {
                PackageName = packageName;
            }

            public String getFangXiang() {
                return FangXiang == null ? "" : FangXiang;
            }

            public void setFangXiang(String fangXiang) {
                FangXiang = fangXiang;
            }


            /**
             * Price is kept as a string, so arithmetic needs parsing by the caller, and unlike the
             * neighboring getters it is not defaulted when null.
             */
            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public double getCourseHour() {
                return CourseHour;
            }

            public void setCourseHour(double courseHour) {
                CourseHour = courseHour;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public void setBuyCount(int buyCount) {
                BuyCount = buyCount;
            }

            /**
             * A null Teacher yields a fresh empty ArrayList that is not stored, so adding to the
             * returned list changes nothing in the bean until setTeacher is called. A non-null
             * list is returned as the same object.
             */
            public ArrayList<TeacherBean> getTeacher() {
                if (Teacher == null) {
                    return new ArrayList<>();
                }
                return Teacher;
            }

            public void setTeacher(ArrayList<TeacherBean> teacher) {
                Teacher = teacher;
            }

            public String getDescription() {
                return Description == null ? "" : Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public String getPackageType() {
                return PackageType == null ? "" : PackageType;
            }

            public void setPackageType(String packageType) {
                PackageType = packageType;
            }

            public String getImageUrlList() {
                return ImageUrlList == null ? "" : ImageUrlList;
            }

            public void setImageUrlList(String imageUrlList) {
                ImageUrlList = imageUrlList;
            }

            /**
             * Named getState but reads ExistFlag; setState writes the same field.
             */
            public String getState() {
                return ExistFlag;
            }

            public void setState(String state) {
                this.ExistFlag = state;
            }

            /**
             * Built from the raw fields rather than the defaulting getters, and ImageDesList is
             * left out. Teacher prints through each TeacherBean's own toString, for example
             * Teacher=[TeacherBean{TeacherImage='null', TeacherName='x', TeacherSex='null'}], or
             * Teacher=null when unset.
             */
            @Override
            public String toString() {
                return "PackageListBean{" +
                        "PackageId=" + PackageId +
                        ", PackageName='" + PackageName + '\'' +
                        ", FangXiang='" + FangXiang + '\'' +
                        ", Price=" + Price +
                        ", CourseHour=" + CourseHour +
                        ", BuyCount=" + BuyCount +
                        ", Teacher=" + Teacher +
                        ", Description='" + Description + '\'' +
                        ", PackageType='" + PackageType + '\'' +
                        ", ImageUrlList='" + ImageUrlList + '\'' +
                        ", state=" + ExistFlag +
                        '}';
            }

            /**
             * Teacher entry with image, name and sex strings. The two getters that have setters
             * turn null into "", and TeacherSex, which has no setter, reads as "0" when null.
             */
            public static class TeacherBean implements Serializable {
                private String TeacherImage;

                public String getTeacherImage() {
                    return TeacherImage == null ? "" : TeacherImage;
                }

                public void setTeacherImage(String teacherImage) {
                    TeacherImage = teacherImage;
                }

                private String TeacherName;

                public String getTeacherName() {
                    return TeacherName == null ? "" : TeacherName;
                }

                public void setTeacherName(String teacherName) {
                    TeacherName = teacherName;
                }

                /**
                 * Defaults to "0" rather than "", so a missing value reaches callers looking like
                 * a real code. For example, an unset TeacherSex returns "0" here but prints as
                 * TeacherSex='null' in toString.
                 */
                public String getTeacherSex() {
                    return TeacherSex == null ? "0" : TeacherSex;
                }

                private String TeacherSex;

                @Override
                public String toString() {
                    return "TeacherBean{" +
                            "TeacherImage='" + TeacherImage + '\'' +
                            ", TeacherName='" + TeacherName + '\'' +
                            ", TeacherSex='" + TeacherSex + '\'' +
                            '}';
                }
            }

        }
    }
}
