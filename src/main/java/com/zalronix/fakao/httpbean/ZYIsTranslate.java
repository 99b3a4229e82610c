/*
 * Plain mutable holder for a reply with status strings, a single Data record and a Total_Size
 * count kept as text. Every field has a getter and setter, and neither class implements
 * Serializable.
 */
package com.zalronix.fakao.httpbean;

public class ZYIsTranslate {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    private String Total_Size;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Total_Size is text, so a caller that needs a number must parse it and handle a null or
     * non-numeric value.
     */
    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Only TableId is typed. Title, Content, CreateTime and IsChaKan are declared as Object, so
     * they hold whatever the parser produced, and a caller must check the runtime type before
     * casting.
     */
    public static class DataBean {

        private String TableId;
        private Object Title;
        private Object Content;
        private Object CreateTime;
        private Object IsChaKan;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public Object getContent() {
            return Content;
        }

        public void setContent(Object Content) {
            this.Content = Content;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getIsChaKan() {
            return IsChaKan;
        }

        public void setIsChaKan(Object IsChaKan) {
            this.IsChaKan = IsChaKan;
        }
    }
}
