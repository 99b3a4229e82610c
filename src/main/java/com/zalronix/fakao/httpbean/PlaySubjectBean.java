/*
 * Carries a list of paper descriptions on top of whatever it inherits from ZYBaseHttpBean, with
 * each ResultDataBean a flat holder of names, ids, counts and scores. The list is set and returned
 * as is. No method validates, derives or copies anything, so a value that is never set keeps its
 * default: null for Strings and the list, and 0 for every int.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 * 考试类型 试卷集合 bean
 */
public class PlaySubjectBean extends ZYBaseHttpBean {

    /**
     * Null until setResultData runs; getResultData hands back the same list object that was set,
     * so changes made through it show up here.
     */
    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Static nested, so an instance needs no enclosing PlaySubjectBean; unlike the QuestionsBean
     * nested types, it does not implement Serializable.
     */
    public static class ResultDataBean {

        private String PaperName;    //试卷名称
        private int PaperId;         //试卷Id
        /**
         * TotalCount, TotalScore and PassScore are independent ints; nothing here ties PassScore
         * to TotalScore or checks their ranges.
         */
        private int TotalCount;      //总的题数
        private int TotalScore;      //总的分数
        private int PassScore;       //及格分
        /**
         * IsFree, IsGongKai and IsKaoShi are ints rather than booleans, and this class attaches no
         * meaning to particular values.
         */
        private int IsFree;          //是否免费
        private int IsGongKai;       //公开
        private int IsKaoShi;        //用户考试
        private String PaperTypeName;  //试卷类型名称
        private int KaoShiSeconds;
        private int PaperTypeId;     // 试卷类型Id
        private int EDirectoryID ; // 目录Id
        private int EExamId ; // 考试Id
        private int ESubjectId ; // 科目Id
        private int  EFourColumnID ; //章节
        private int EFiveColumnID ; //考点
        private int ESixColumnID ; //知识点
        /**
         * Fields keep their capitalised names, so anything that binds by field name sees
         * PaperName, while getter-based tools see paperName; renaming either side changes the name
         * such tools see.
         */
        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int PaperId) {
            this.PaperId = PaperId;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getTotalScore() {
            return TotalScore;
        }

        public void setTotalScore(int TotalScore) {
            this.TotalScore = TotalScore;
        }

        public int getPassScore() {
            return PassScore;
        }

        public void setPassScore(int PassScore) {
            this.PassScore = PassScore;
        }

        public int getIsFree() {
            return IsFree;
        }

        public void setIsFree(int IsFree) {
            this.IsFree = IsFree;
        }

        public int getIsGongKai() {
            return IsGongKai;
        }

        public void setIsGongKai(int IsGongKai) {
            this.IsGongKai = IsGongKai;
        }

        public int getIsKaoShi() {
            return IsKaoShi;
        }

        public void setIsKaoShi(int IsKaoShi) {
            this.IsKaoShi = IsKaoShi;
        }

        public String getPaperTypeName() {
            return PaperTypeName;
        }

        public void setPaperTypeName(String PaperTypeName) {
            this.PaperTypeName = PaperTypeName;
        }

        public int getKaoShiSeconds() {
            return KaoShiSeconds;
        }

        public void setKaoShiSeconds(int KaoShiSeconds) {
            this.KaoShiSeconds = KaoShiSeconds;
        }

        public int getPaperTypeId() {
            return PaperTypeId;
        }

        public void setPaperTypeId(int PaperTypeId) {
            this.PaperTypeId = PaperTypeId;
        }

        /**
         * Under JavaBeans naming, getEDirectoryID maps to the property EDirectoryID, because a
         * name whose first two letters are capitals is left unchanged, whereas getPaperName maps
         * to paperName.
         */
        public int getEDirectoryID() {
            return EDirectoryID;
        }

        public void setEDirectoryID(int EDirectoryID) {
            this.EDirectoryID = EDirectoryID;
        }

        public int getEExamId() {
            return EExamId;
        }

        public void setEExamId(int EExamId) {
            this.EExamId = EExamId;
        }

        public int getESubjectId() {
            return ESubjectId;
        }

        public void setESubjectId(int ESubjectId) {
            this.ESubjectId = ESubjectId;
        }

        public int getEFourColumnID() {
            return EFourColumnID;
        }

        public void setEFourColumnID(int EFourColumnID) {
            this.EFourColumnID = EFourColumnID;
        }

        public int getEFiveColumnID() {
            return EFiveColumnID;
        }

        public void setEFiveColumnID(int EFiveColumnID) {
            this.EFiveColumnID = EFiveColumnID;
        }

        public int getESixColumnID() {
            return ESixColumnID;
        }

        public void setESixColumnID(int ESixColumnID) {
            this.ESixColumnID = ESixColumnID;
        }
    }
}
