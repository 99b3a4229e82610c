/*
 * Response bean extending ZYBaseHttpBean whose Data is a DataBean holding an accuracy string and
 * two int counts, JiBai and MinCi, which use the same key spelling as the sample in the comment.
 */
package com.zalronix.fakao.httpbean;

/*
 *   模拟考试排名
 */
public class ModeShareBean extends ZYBaseHttpBean {


    /**
     * Accuracys : 0%
     * JiBai : 0
     * MinCi : 1
     */

    private DataBean Data;

    /**
     * Overrides the inherited getData with the narrower DataBean return type, so callers get typed
     * access without a cast.
     */
    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String Accuracys;
        private int JiBai;
        private int MinCi;

        public int getMinCi() {
            return MinCi;
        }

        public void setMinCi(int MinCi) {
            this.MinCi = MinCi;
        }

        public String getAccuracys() {
            return Accuracys;
        }

        public void setAccuracys(String Accuracys) {
            this.Accuracys = Accuracys;
        }

        public int getJiBai() {
            return JiBai;
        }

        public void setJiBai(int JiBai) {
            this.JiBai = JiBai;
        }
    }
}
