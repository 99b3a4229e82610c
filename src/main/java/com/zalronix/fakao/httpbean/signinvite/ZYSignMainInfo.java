/*
 * Models the main sign-in screen response. ResultData carries today's sign flag, a gold total, a
 * hint name, a signed-day count and a per-day list. Each DayList entry pairs a day number with an
 * int sign flag; the sample lists days 1 through 31, one entry per day, all with flag 0. Nothing
 * here computes or checks these values; they are kept as received.
 */
package com.zalronix.fakao.httpbean.signinvite;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

import java.util.List;

public class ZYSignMainInfo extends ZYBaseHttpBean {

    /**
     * ResultData : {"ToDayIsSignIn":1,"GoldSum":0,"HintName":"上上签","SignInDay":1,"DayList":[{"IsSignIn":0,"Day":1},{"IsSignIn":0,"Day":2},{"IsSignIn":0,"Day":3},{"IsSignIn":0,"Day":4},{"IsSignIn":0,"Day":5},{"IsSignIn":0,"Day":6},{"IsSignIn":0,"Day":7},{"IsSignIn":0,"Day":8},{"IsSignIn":0,"Day":9},{"IsSignIn":0,"Day":10},{"IsSignIn":0,"Day":11},{"IsSignIn":0,"Day":12},{"IsSignIn":0,"Day":13},{"IsSignIn":0,"Day":14},{"IsSignIn":0,"Day":15},{"IsSignIn":0,"Day":16},{"IsSignIn":0,"Day":17},{"IsSignIn":0,"Day":18},{"IsSignIn":0,"Day":19},{"IsSignIn":0,"Day":20},{"IsSignIn":0,"Day":21},{"IsSignIn":0,"Day":22},{"IsSignIn":0,"Day":23},{"IsSignIn":0,"Day":24},{"IsSignIn":0,"Day":25},{"IsSignIn":0,"Day":26},{"IsSignIn":0,"Day":27},{"IsSignIn":0,"Day":28},{"IsSignIn":0,"Day":29},{"IsSignIn":0,"Day":30},{"IsSignIn":0,"Day":31}]
     */

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * ToDayIsSignIn : 1
         * GoldSum : 0
         * HintName : 上上签
         * SignInDay : 1
         * DayList : [{"IsSignIn":0,"Day":1},{"IsSignIn":0,"Day":2},{"IsSignIn":0,"Day":3},{"IsSignIn":0,"Day":4},{"IsSignIn":0,"Day":5},{"IsSignIn":0,"Day":6},{"IsSignIn":0,"Day":7},{"IsSignIn":0,"Day":8},{"IsSignIn":0,"Day":9},{"IsSignIn":0,"Day":10},{"IsSignIn":0,"Day":11},{"IsSignIn":0,"Day":12},{"IsSignIn":0,"Day":13},{"IsSignIn":0,"Day":14},{"IsSignIn":0,"Day":15},{"IsSignIn":0,"Day":16},{"IsSignIn":0,"Day":17},{"IsSignIn":0,"Day":18},{"IsSignIn":0,"Day":19},{"IsSignIn":0,"Day":20},{"IsSignIn":0,"Day":21},{"IsSignIn":0,"Day":22},{"IsSignIn":0,"Day":23},{"IsSignIn":0,"Day":24},{"IsSignIn":0,"Day":25},{"IsSignIn":0,"Day":26},{"IsSignIn":0,"Day":27},{"IsSignIn":0,"Day":28},{"IsSignIn":0,"Day":29},{"IsSignIn":0,"Day":30},{"IsSignIn":0,"Day":31}]
         */

        private int ToDayIsSignIn;
        /**
         * Held as an int, like GoldSum in ZYGoldNumBean and ZYUseInviteCodeBean.
         */
        private int GoldSum;
        private String HintName;
        /**
         * Stored apart from DayList and never derived from its flags, so the two can disagree if
         * the response does.
         */
        private int SignInDay;
        /**
         * Null when omitted. Its length follows the response; the sample's 31 entries are not
         * enforced.
         */
        private List<DayListBean> DayList;

        /**
         * Int flag stored as sent. The sample shows 1 here while the day entries show 0, and the
         * bean gives neither value a meaning.
         */
        public int getToDayIsSignIn() {
            return ToDayIsSignIn;
        }

        public void setToDayIsSignIn(int ToDayIsSignIn) {
            this.ToDayIsSignIn = ToDayIsSignIn;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }

        public String getHintName() {
            return HintName;
        }

        public void setHintName(String HintName) {
            this.HintName = HintName;
        }

        public int getSignInDay() {
            return SignInDay;
        }

        public void setSignInDay(int SignInDay) {
            this.SignInDay = SignInDay;
        }

        public List<DayListBean> getDayList() {
            return DayList;
        }

        public void setDayList(List<DayListBean> DayList) {
            this.DayList = DayList;
        }

        /**
         * A day's position in DayList and its Day field are separate values. In the sample, index
         * 0 holds Day 1, so looking up day d by position would use index d - 1, which holds only
         * while the list stays ordered and complete.
         */
        public static class DayListBean {
            /**
             * IsSignIn : 0
             * Day : 1
             */

            private int IsSignIn;
            /**
             * One-based in the sample, running from 1 to 31.
             */
            private int Day;

            public int getIsSignIn() {
                return IsSignIn;
            }

            public void setIsSignIn(int IsSignIn) {
                this.IsSignIn = IsSignIn;
            }

            public int getDay() {
                return Day;
            }

            public void setDay(int Day) {
                this.Day = Day;
            }
        }
    }
}
