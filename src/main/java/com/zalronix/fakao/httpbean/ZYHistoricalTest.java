/*
 * Holds a response whose Data list carries one DataBean per record; each record keeps paper,
 * count, state and timing values as Strings, plus a local isSelect flag. Both classes override
 * toString to print every field. The outer toString prints Data through the list's own toString,
 * which calls each DataBean's toString in turn. Getters return stored references and setters
 * overwrite them without checks, so unset fields read null and isSelect reads false.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYHistoricalTest {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;

    /**
     * Data is returned and stored by reference, so sorting or clearing the list obtained from
     * getData changes this object's list too.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so a null Result prints as Result='null'.
        // Data has no quotes and prints as Data=[DataBean{...}, ...] or Data=null.
        return "ZYHistoricalTest{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {
        /**
         * 模考时间
         */
        private String KaoShiTime;
        /**
         * 剩余考试时间
         */
        private String ShengYuShiJian;
        /**
         * The id and name fields are plain strings with no format rule here, so ids such as
         * PaperId compare as text and "07" does not equal "7".
         */
        private String UserGroupId;
        private String PaperName;
        private String PaperId;
        private String PaperTypeName;
        private String RId;
        private String LastId;
        /**
         * 本次做题数量
         */
        private String Num;
        /**
         * 总题数
         */
        private String AllNum;
        /**
         * 已做题数
         */
        private String ReallyNum;
        /**
         * 状态
         */
        private String State;
        /**
         * 考试时间
         */
        private String ExamTime;
        /**
         * 是否推荐
         */
        private String IsRec;

        /**
         * 是否保存中断数据
         */
        private String IsBaoCun;

        /**
         * 做题模式
         */
        private String ZuoTiMoShi;


        /**
         * 是否保存数据
         */
        public String getIsBaoCun() {
            // Returns the stored IsBaoCun value, which is null until the one-argument getIsBaoCun
            // or setIsBaoCun has run.
            return IsBaoCun;
        }

        /**
         * 是否保存中断数据
         */
        public void getIsBaoCun(String IsBaoCun) {
            // This one-argument overload writes IsBaoCun and returns nothing, with the same result
            // as setIsBaoCun; either call replaces the previous value.
            this.IsBaoCun = IsBaoCun;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String kaoShiTime) {
            KaoShiTime = kaoShiTime;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String shengYuShiJian) {
            ShengYuShiJian = shengYuShiJian;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperTypeName() {
            return PaperTypeName;
        }

        public void setPaperTypeName(String PaperTypeName) {
            this.PaperTypeName = PaperTypeName;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        public String getLastId() {
            return LastId;
        }

        public void setLastId(String LastId) {
            this.LastId = LastId;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        /**
         * AllNum is text, so to compare it with ReallyNum a caller must parse both; as strings,
         * "10" sorts before "9".
         */
        public String getAllNum() {
            return AllNum;
        }

        public void setAllNum(String AllNum) {
            this.AllNum = AllNum;
        }

        public String getReallyNum() {
            return ReallyNum;
        }

        public void setReallyNum(String ReallyNum) {
            this.ReallyNum = ReallyNum;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getExamTime() {
            return ExamTime;
        }

        public void setExamTime(String ExamTime) {
            this.ExamTime = ExamTime;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        /**
         * 是否选中
         */
        public boolean isSelect;

        /**
         * Reads the public isSelect field, which starts false for every new DataBean and can also
         * be read directly because the field is public.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes the same field the public isSelect variable exposes, so a direct assignment and
         * this setter have the same effect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Has the same effect as the one-argument getIsBaoCun above; both assign the IsBaoCun
         * field.
         */
        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getZuoTiMoShi()
        {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String zuoTiMoShi) {
            ZuoTiMoShi = zuoTiMoShi;
        }

        @Override
        public String toString() {
            // Prints fields in a fixed order starting with UserGroupId, ending with
            // ShengYuShiJian, KaoShiTime and the unquoted isSelect flag. For a fresh object the
            // tail reads KaoShiTime='null', isSelect=false}.
            return "DataBean{" +
                    "UserGroupId='" + UserGroupId + '\'' +
                    ", PaperName='" + PaperName + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", PaperTypeName='" + PaperTypeName + '\'' +
                    ", RId='" + RId + '\'' +
                    ", LastId='" + LastId + '\'' +
                    ", Num='" + Num + '\'' +
                    ", AllNum='" + AllNum + '\'' +
                    ", ReallyNum='" + ReallyNum + '\'' +
                    ", State='" + State + '\'' +
                    ", ExamTime='" + ExamTime + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", IsBaoCun='" + IsBaoCun + '\'' +
                    ", ZuoTiMoShi='" + ZuoTiMoShi + '\'' +
                    ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                    ", KaoShiTime='" + KaoShiTime + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
