/*
 * Models one question and its parts as a mutable, Serializable tree: the top-level bean holds text
 * pieces, choices, explanations, knowledge-point entries, an optional ShiPinListBean and a list of
 * sub-questions, each a nested bean with its own lists. Alongside these sit client-side markers
 * such as isTrueAnswer, hasBiJi, hasViewAnswer and several index ints, which change only through
 * their setters. Counts, scores and most times are Strings, so callers parse them. Getters return
 * the stored references without copying, and every reference field is null until set.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's members; changing
 * fields or methods here changes it, and data serialized before the change then fails to
 * deserialize.
 */
public class QuestionsBean implements Serializable {

    /**
     * Defaults to false; it is reached only through isTrueAnswer and setTrueAnswer, and toString
     * leaves it out.
     */
    private boolean isTrueAnswer;

    public boolean isTrueAnswer() {
        return isTrueAnswer;
    }

    public void setTrueAnswer(boolean trueAnswer) {
        isTrueAnswer = trueAnswer;
    }

    /**
     * Reads the same shouCangIndex field as getshouCangIndex further down; the two getter and
     * setter pairs are interchangeable, so a value written through one pair is seen through the
     * other.
     */
    public int getShouCangIndex() {
        return shouCangIndex;
    }

    public void setShouCangIndex(int shouCangIndex) {
        this.shouCangIndex = shouCangIndex;
    }

    /**
     * ShiPinListBean, like the other nested types, implements Serializable.
     */
    private ShiPinListBean ShiPinList;
    //给题号做标识
    private int SmallIndex;

    /**
     * Returns null when no ShiPinList was set; toString leaves this field out, so it never shows
     * in printed output.
     */
    public ShiPinListBean getShiPinList() {
        return ShiPinList;
    }

    public void setShiPinList(ShiPinListBean shiPinList) {
        ShiPinList = shiPinList;
    }

    public int getSmallIndex() {
        return SmallIndex;
    }

    public void setSmallIndex(int smallIndex) {
        SmallIndex = smallIndex;
    }

    /**
     * The id is held as a String, like SbjId, so comparisons must use equals rather than ==.
     */
    public String getBigSbjId() {
        return BigSbjId;
    }

    public void setBigSbjId(String bigSbjId) {
        BigSbjId = bigSbjId;
    }

    /*大题的ID */
    private String BigSbjId;

    /**
     * hasBiJi and hasViewAnswer are plain flags defaulting to false; each SbjSubContentListBean
     * keeps its own separate copies, so setting them here does not touch any sub-question.
     */
    public boolean isHasBiJi() {
        return hasBiJi;
    }

    public void setHasBiJi(boolean hasBiJi) {
        this.hasBiJi = hasBiJi;
    }

    public boolean isHasViewAnswer() {
        return hasViewAnswer;
    }

    public void setHasViewAnswer(boolean hasViewAnswer) {
        this.hasViewAnswer = hasViewAnswer;
    }

    public String getSbjTypeName() {
        return SbjTypeName;
    }

    public void setSbjTypeName(String sbjTypeName) {
        SbjTypeName = sbjTypeName;
    }

    /**
     * Kept as a String; no mapping from SbjType to SbjTypeName happens here, so the two can
     * disagree if they are set separately.
     */
    public String getSbjType() {
        return SbjType;
    }

    public void setSbjType(String sbjType) {
        SbjType = sbjType;
    }

    public String getSbjNanDu() {
        return SbjNanDu;
    }

    public void setSbjNanDu(String sbjNanDu) {
        SbjNanDu = sbjNanDu;
    }

    public String getQuanZhanZuoDa() {
        return QuanZhanZuoDa;
    }

    public void setQuanZhanZuoDa(String quanZhanZuoDa) {
        QuanZhanZuoDa = quanZhanZuoDa;
    }

    /**
     * A rate held as text; parse it before any arithmetic, and expect null when it was never set.
     */
    public String getQuanZhanRightRate() {
        return QuanZhanRightRate;
    }

    public void setQuanZhanRightRate(String quanZhanRightRate) {
        QuanZhanRightRate = quanZhanRightRate;
    }

    public String getYiCuoXiang() {
        return YiCuoXiang;
    }

    public void setYiCuoXiang(String yiCuoXiang) {
        YiCuoXiang = yiCuoXiang;
    }

    public String getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(String shouCangId) {
        ShouCangId = shouCangId;
    }

    /**
     * The top level stores YongShiTime as a String, while SbjSubContentListBean stores it as an
     * int, so copying between them needs a parse or a conversion.
     */
    public String getYongShiTime() {
        return YongShiTime;
    }

    public void setYongShiTime(String yongShiTime) {
        YongShiTime = yongShiTime;
    }

    public String getFenXiangLianJie() {
        return FenXiangLianJie;
    }

    public void setFenXiangLianJie(String fenXiangLianJie) {
        FenXiangLianJie = fenXiangLianJie;
    }

    /**
     * Held as a String; nothing here maps it to a boolean, and it is null until set.
     */
    public String getIsLastError() {
        return IsLastError;
    }

    public void setIsLastError(String isLastError) {
        IsLastError = isLastError;
    }

    public String getLastAnswer() {
        return LastAnswer;
    }

    public void setLastAnswer(String lastAnswer) {
        LastAnswer = lastAnswer;
    }

    private String SbjTypeName;
    private String SbjType;
    private String SbjNanDu;
    private String QuanZhanZuoDa;
    private String QuanZhanRightRate;
    private String YiCuoXiang;
    private String ShouCangId;
    private String YongShiTime;
    private String FenXiangLianJie;

    private String IsLastError;
    private String LastAnswer;

    private String TiHao;
    private String SbjId;
    /**
     * DoCount, RightCount, UserAllCount, UserRightCount, Score and XiaoTiCount are Strings: a
     * ratio of RightCount "3" to DoCount "4" needs Integer.parseInt on both, giving 3 and 4, then
     * a double division to get 0.75, since int division gives 0; a null or non-numeric value makes
     * parseInt throw NumberFormatException.
     */
    private String DoCount;
    private String RightCount;
    private String UserAllCount;
    private String UserRightCount;
    private String SbjContent;
    private String Score;
    private String Answer;
    private String XiaoTiCount;
    /**
     * Each list stays null until its setter runs, and an empty list is kept as given; callers
     * check for both before iterating.
     */
    private List<KaoDianListBean> KaoDianList;
    private List<SbjContentListBean> SbjContentList;
    private List<SbjChoiceBean> SbjChoice;
    private List<ExplainListBean> ExplainList;
    /**
     * Sub-questions use SbjSubContentListBean, whose content, choice and explanation lists hold
     * the X-suffixed types and ExplainBean instead of the outer ones, so a List<SbjChoiceBean>
     * cannot be assigned to them; values must be copied item by item.
     */
    private List<SbjSubContentListBean> SbjSubContentList;

    private boolean hasBiJi;
    private boolean hasViewAnswer;


    /**
     * TiHao is a String kept apart from the int Index; setting one leaves the other unchanged.
     */
    public String getTiHao() {
        return TiHao;
    }

    public void setTiHao(String tiHao) {
        TiHao = tiHao;
    }

    public String getSbjId() {
        return SbjId;
    }

    public void setSbjId(String sbjId) {
        SbjId = sbjId;
    }

    public String getDoCount() {
        return DoCount;
    }

    public void setDoCount(String doCount) {
        DoCount = doCount;
    }

    public String getRightCount() {
        return RightCount;
    }

    public void setRightCount(String rightCount) {
        RightCount = rightCount;
    }

    public String getUserAllCount() {
        return UserAllCount;
    }

    public void setUserAllCount(String userAllCount) {
        UserAllCount = userAllCount;
    }

    public String getUserRightCount() {
        return UserRightCount;
    }

    public void setUserRightCount(String userRightCount) {
        UserRightCount = userRightCount;
    }

    /**
     * SbjContent is a single String next to SbjContentList; the class never builds one from the
     * other, so each must be set on its own.
     */
    public String getSbjContent() {
        return SbjContent;
    }

    public void setSbjContent(String sbjContent) {
        SbjContent = sbjContent;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getXiaoTiCount() {
        return XiaoTiCount;
    }

    public void setXiaoTiCount(String xiaoTiCount) {
        XiaoTiCount = xiaoTiCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<KaoDianListBean> getKaoDianList() {
        return KaoDianList;
    }

    public void setKaoDianList(List<KaoDianListBean> KaoDianList) {
        this.KaoDianList = KaoDianList;
    }

    public List<SbjContentListBean> getSbjContentList() {
        return SbjContentList;
    }

    public void setSbjContentList(List<SbjContentListBean> SbjContentList) {
        this.SbjContentList = SbjContentList;
    }

    public List<SbjChoiceBean> getSbjChoice() {
        return SbjChoice;
    }

    public void setSbjChoice(List<SbjChoiceBean> SbjChoice) {
        this.SbjChoice = SbjChoice;
    }

    public List<ExplainListBean> getExplainList() {
        return ExplainList;
    }

    public void setExplainList(List<ExplainListBean> ExplainList) {
        this.ExplainList = ExplainList;
    }

    public List<SbjSubContentListBean> getSbjSubContentList() {
        return SbjSubContentList;
    }

    public void setSbjSubContentList(List<SbjSubContentListBean> SbjSubContentList) {
        this.SbjSubContentList = SbjSubContentList;
    }

    /**
     * At this level shouCangBigIndex has only this capitalised accessor pair, unlike
     * shouCangIndex, which has two pairs.
     */
    public int getShouCangBigIndex() {
        return shouCangBigIndex;
    }

    public void setShouCangBigIndex(int shouCangBigIndex) {
        this.shouCangBigIndex = shouCangBigIndex;
    }

    //大题标号
    private int BigIndex;

    public void setBigIndex(int bigIndex) {
        BigIndex = bigIndex;
    }

    public int getBigIndex() {
        return BigIndex;
    }

    //题号
    private int Index;

    /**
     * Index, BigIndex and SmallIndex are ints defaulting to 0; the class does not link them, so a
     * caller that numbers questions must set each one.
     */
    public void setIndex(int index) {
        Index = index;
    }

    public int getIndex() {
        return Index;
    }

    //收藏题号
    private int shouCangIndex;

    public void setshouCangIndex(int shouCangIndex) {
        this.shouCangIndex = shouCangIndex;
    }

    public int getshouCangIndex() {
        return shouCangIndex;
    }

    //收藏大题标号
    private int shouCangBigIndex;


    /**
     * Prints the five lists through List.toString, which calls each element's own toString, so
     * nested beans appear field by field; isTrueAnswer and ShiPinList are left out. A fresh
     * instance shows, e.g., SbjId='null', KaoDianList=null and Index=0.
     */
    @Override
    public String toString() {
        return "QuestionsBean{" +
                "SbjTypeName='" + SbjTypeName + '\'' +
                ", SbjType='" + SbjType + '\'' +
                ", SbjNanDu='" + SbjNanDu + '\'' +
                ", QuanZhanZuoDa='" + QuanZhanZuoDa + '\'' +
                ", QuanZhanRightRate='" + QuanZhanRightRate + '\'' +
                ", YiCuoXiang='" + YiCuoXiang + '\'' +
                ", ShouCangId='" + ShouCangId + '\'' +
                ", YongShiTime='" + YongShiTime + '\'' +
                ", FenXiangLianJie='" + FenXiangLianJie + '\'' +
                ", IsLastError='" + IsLastError + '\'' +
                ", LastAnswer='" + LastAnswer + '\'' +
                ", TiHao='" + TiHao + '\'' +
                ", SbjId='" + SbjId + '\'' +
                ", DoCount='" + DoCount + '\'' +
                ", RightCount='" + RightCount + '\'' +
                ", UserAllCount='" + UserAllCount + '\'' +
                ", UserRightCount='" + UserRightCount + '\'' +
                ", SbjContent='" + SbjContent + '\'' +
                ", Score='" + Score + '\'' +
                ", Answer='" + Answer + '\'' +
                ", XiaoTiCount='" + XiaoTiCount + '\'' +
                ", KaoDianList=" + KaoDianList +
                ", SbjContentList=" + SbjContentList +
                ", SbjChoice=" + SbjChoice +
                ", ExplainList=" + ExplainList +
                ", SbjSubContentList=" + SbjSubContentList +
                ", hasBiJi=" + hasBiJi +
                ", hasViewAnswer=" + hasViewAnswer +
                ", BigSbjId='" + BigSbjId + '\'' +
                ", Index=" + Index +
                ", BigIndex=" + BigIndex +
                ", SmallIndex=" + SmallIndex +
                ", shouCangIndex=" + shouCangIndex +
                ", shouCangBigIndex=" + shouCangBigIndex +
                '}';
    }

    /**
     * Plain nested holder; it is Serializable like the other nested types.
     */
    public static class ShiPinListBean implements Serializable {

        /**
         * Has no toString override, so printing it yields Object's form, the class name followed
         * by @ and a hexadecimal hash code.
         */
        private String ShiPin;
        private String ShiTingHost;

        public String getShiTingHost() {
            return ShiTingHost;

        }

        public void setShiTingHost(String shiTingHost) {
            ShiTingHost = shiTingHost;
        }

        public String getShiPin() {
            return ShiPin;
        }

        public void setShiPin(String ShiPin) {
            this.ShiPin = ShiPin;
        }
    }

    /**
     * KaoDianId is a String, so ids are compared with equals; duplicate entries in KaoDianList are
     * kept as given.
     */
    public static class KaoDianListBean implements Serializable {

        private String KaoDianId;
        private String KaoDianName;

        public String getKaoDianId() {
            return KaoDianId;
        }

        public void setKaoDianId(String KaoDianId) {
            this.KaoDianId = KaoDianId;
        }

        public String getKaoDianName() {
            return KaoDianName;
        }

        public void setKaoDianName(String KaoDianName) {
            this.KaoDianName = KaoDianName;
        }

        @Override
        public String toString() {
            return "KaoDianListBean{" +
                    "KaoDianId='" + KaoDianId + '\'' +
                    ", KaoDianName='" + KaoDianName + '\'' +
                    '}';
        }
    }

    /**
     * Same two fields as ExplainListBean and SbjContentListBeanX, but a separate type with only
     * its toString prefix different, so values are copied by hand to move between them.
     */
    public static class SbjContentListBean implements Serializable {

        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }

        @Override
        public String toString() {
            return "SbjContentListBean{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }
    }

    /**
     * One choice as a Label and Text pair; nothing here orders choices or checks that labels are
     * unique.
     */
    public static class SbjChoiceBean implements Serializable {

        private String Label;
        private String Text;

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        @Override
        public String toString() {
            return "SbjChoiceBean{" +
                    "Label='" + Label + '\'' +
                    ", Text='" + Text + '\'' +
                    '}';
        }
    }

    /**
     * Same shape as SbjContentListBean; the outer ExplainList holds these, whereas sub-questions
     * use ExplainBean under the field name Explain.
     */
    public static class ExplainListBean implements Serializable {

        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }

        @Override
        public String toString() {
            return "ExplainListBean{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }
    }

    /**
     * Mirrors much of the outer bean for one sub-question, with its own flags and index ints; it
     * adds anliIndex and Explain and has no KaoDianList, TiHao, ShiPinList or count fields.
     */
    public static class SbjSubContentListBean implements Serializable {

        /**
         * Omits IsTrueAnswer; YongShiTime prints unquoted because it is an int here, and the three
         * lists print through their elements' toString.
         */
        @Override
        public String toString() {
            return "SbjSubContentListBean{" +
                    "SbjId='" + SbjId + '\'' +
                    ", SbjType='" + SbjType + '\'' +
                    ", Score='" + Score + '\'' +
                    ", Answer='" + Answer + '\'' +
                    ", IsLastError='" + IsLastError + '\'' +
                    ", LastAnswer='" + LastAnswer + '\'' +
                    ", SbjNanDu='" + SbjNanDu + '\'' +
                    ", QuanZhanZuoDa='" + QuanZhanZuoDa + '\'' +
                    ", QuanZhanRightRate='" + QuanZhanRightRate + '\'' +
                    ", YiCuoXiang='" + YiCuoXiang + '\'' +
                    ", SbjContentList=" + SbjContentList +
                    ", SbjChoice=" + SbjChoice +
                    ", Explain=" + Explain +
                    ", hasBiJi=" + hasBiJi +
                    ", hasViewAnswer=" + hasViewAnswer +
                    ", YongShiTime=" + YongShiTime +
                    ", Index=" + Index +
                    ", BigIndex=" + BigIndex +
                    ", shouCangIndex=" + shouCangIndex +
                    ", shouCangBigIndex=" + shouCangBigIndex +
                    ", anliIndex=" + anliIndex +
                    '}';
        }

        private boolean hasBiJi;
        private boolean hasViewAnswer;

        /**
         * This pair and getshouCangIndex and setshouCangIndex below all read or write the same
         * shouCangIndex field.
         */
        public int getShouCangIndex() {
            return shouCangIndex;
        }

        public void setShouCangIndex(int shouCangIndex) {
            this.shouCangIndex = shouCangIndex;
        }

        /**
         * Defaults to 0 and changes only through setAnliIndex; nothing here derives it from
         * BigIndex or Index.
         */
        public int getAnliIndex() {
            return anliIndex;
        }

        public void setAnliIndex(int anliIndex) {
            this.anliIndex = anliIndex;
        }

        //更改后的大标号
        private int anliIndex;

        /**
         * Same accessor names as the outer bean's isTrueAnswer and setTrueAnswer, though the
         * backing field here is spelled IsTrueAnswer.
         */
        public boolean isTrueAnswer() {
            return IsTrueAnswer;
        }

        public void setTrueAnswer(boolean trueAnswer) {
            IsTrueAnswer = trueAnswer;
        }

        private boolean IsTrueAnswer;

        public String getSbjNanDu() {
            return SbjNanDu;
        }

        public void setSbjNanDu(String sbjNanDu) {
            SbjNanDu = sbjNanDu;
        }

        public String getQuanZhanZuoDa() {
            return QuanZhanZuoDa;
        }

        public void setQuanZhanZuoDa(String quanZhanZuoDa) {
            QuanZhanZuoDa = quanZhanZuoDa;
        }

        public String getQuanZhanRightRate() {
            return QuanZhanRightRate;
        }

        public void setQuanZhanRightRate(String quanZhanRightRate) {
            QuanZhanRightRate = quanZhanRightRate;
        }

        public String getYiCuoXiang() {
            return YiCuoXiang;
        }

        public void setYiCuoXiang(String yiCuoXiang) {
            YiCuoXiang = yiCuoXiang;
        }

        /**
         * Returns an int here, while the outer getYongShiTime returns a String, so an outer "30"
         * must be parsed to 30 before setYongShiTime accepts it.
         */
        public int getYongShiTime() {
            return YongShiTime;
        }

        public void setYongShiTime(int yongShiTime) {
            YongShiTime = yongShiTime;
        }


        public boolean isHasBiJi() {
            return hasBiJi;
        }

        public void setHasBiJi(boolean hasBiJi) {
            this.hasBiJi = hasBiJi;
        }

        public boolean isHasViewAnswer() {
            return hasViewAnswer;
        }

        public void setHasViewAnswer(boolean hasViewAnswer) {
            this.hasViewAnswer = hasViewAnswer;
        }

        public String getIsLastError() {
            return IsLastError;
        }

        public void setIsLastError(String isLastError) {
            IsLastError = isLastError;
        }

        public String getLastAnswer() {
            return LastAnswer;
        }

        public void setLastAnswer(String lastAnswer) {
            LastAnswer = lastAnswer;
        }

        /**
         * Same String fields as the outer bean; Score and Answer stay text, so a numeric score
         * needs parsing, as with the outer Score.
         */
        private String SbjId;
        private String SbjType;
        private String Score;
        private String Answer;
        private String IsLastError;
        private String LastAnswer;
        private String SbjNanDu;
        private String QuanZhanZuoDa;
        private String QuanZhanRightRate;
        private String YiCuoXiang;

        public String getSbjId() {
            return SbjId;
        }

        public void setSbjId(String SbjId) {
            this.SbjId = SbjId;
        }

        public String getSbjType() {
            return SbjType;
        }

        public void setSbjType(String SbjType) {
            this.SbjType = SbjType;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }

        private int YongShiTime;
        /**
         * All three lists are null until set and are returned without copying.
         */
        private List<SbjContentListBeanX> SbjContentList;
        private List<SbjChoiceBeanX> SbjChoice;
        private List<ExplainBean> Explain;

        public List<SbjContentListBeanX> getSbjContentList() {
            return SbjContentList;
        }

        public void setSbjContentList(List<SbjContentListBeanX> SbjContentList) {
            this.SbjContentList = SbjContentList;
        }

        public List<SbjChoiceBeanX> getSbjChoice() {
            return SbjChoice;
        }

        public void setSbjChoice(List<SbjChoiceBeanX> SbjChoice) {
            this.SbjChoice = SbjChoice;
        }

        public List<ExplainBean> getExplain() {
            return Explain;
        }

        public void setExplain(List<ExplainBean> Explain) {
            this.Explain = Explain;
        }

        //小题标号
        private int Index;

        /**
         * Index and BigIndex start at 0; the class does not fill them from list position, so a
         * caller that numbers sub-questions sets both.
         */
        public void setIndex(int index) {
            Index = index;
        }

        public int getIndex() {
            return Index;
        }

        //大题标号
        private int BigIndex;

        public void setBigIndex(int bigIndex) {
            BigIndex = bigIndex;
        }

        public int getBigIndex() {
            return BigIndex;
        }

        //收藏题号
        private int shouCangIndex;

        public void setshouCangIndex(int shouCangIndex) {
            this.shouCangIndex = shouCangIndex;
        }

        public int getshouCangIndex() {
            return shouCangIndex;
        }

        //收藏大题标号
        private int shouCangBigIndex;

        /**
         * The sub-question bean also has only this capitalised accessor pair for shouCangBigIndex.
         */
        public void setShouCangBigIndex(int shouCangBigIndex) {
            this.shouCangBigIndex = shouCangBigIndex;
        }

        public int getShouCangBigIndex() {
            return shouCangBigIndex;
        }

        /**
         * Same fields as the outer SbjContentListBean, but a distinct class, so lists of the two
         * types are not interchangeable.
         */
        public static class SbjContentListBeanX implements Serializable {

            private String QType;
            private String QContent;

            public String getQType() {
                return QType;
            }

            public void setQType(String QType) {
                this.QType = QType;
            }

            public String getQContent() {
                return QContent;
            }

            public void setQContent(String QContent) {
                this.QContent = QContent;
            }

            @Override
            public String toString() {
                return "SbjContentListBeanX{" +
                        "QType='" + QType + '\'' +
                        ", QContent='" + QContent + '\'' +
                        '}';
            }
        }

        /**
         * Same shape as SbjChoiceBean; converting a choice list means creating one of these per
         * element and copying Label and Text.
         */
        public static class SbjChoiceBeanX implements Serializable {

            private String Label;
            private String Text;

            public String getLabel() {
                return Label;
            }

            public void setLabel(String Label) {
                this.Label = Label;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            @Override
            public String toString() {
                return "SbjChoiceBeanX{" +
                        "Label='" + Label + '\'' +
                        ", Text='" + Text + '\'' +
                        '}';
            }
        }

        /**
         * Twin of ExplainListBean under another name; its ExplainBean toString prefix is what
         * tells the two apart in printed output.
         */
        public static class ExplainBean implements Serializable {

            private String QType;
            private String QContent;

            public String getQType() {
                return QType;
            }

            public void setQType(String QType) {
                this.QType = QType;
            }

            public String getQContent() {
                return QContent;
            }

            public void setQContent(String QContent) {
                this.QContent = QContent;
            }

            @Override
            public String toString() {
                return "ExplainBean{" +
                        "QType='" + QType + '\'' +
                        ", QContent='" + QContent + '\'' +
                        '}';
            }
        }
    }
}
