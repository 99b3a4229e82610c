/*
 * Holds the version-check reply: the envelope plus ResultData, which wraps a list of
 * VersionUpdatedBean entries. Each entry gives a version number, a force flag, a download address
 * and release notes. AccountPresenter.checkUpdate requests this reply and hands ResultData to the
 * view, which decides whether to prompt.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 版本更新
 */
public class ZYUpdateVersion extends ZYBaseHttpBean {

    /**
     * AccountPresenter passes this to showUpdateVersion without a null check, so the view can
     * receive null.
     */
    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean implements Serializable {

        /**
         * Several entries may come back; nothing here sorts or filters them.
         */
        private List<VersionUpdatedBean> VersionUpdated;

        public List<VersionUpdatedBean> getVersionUpdated() {
            return VersionUpdated;
        }

        public void setVersionUpdated(List<VersionUpdatedBean> VersionUpdated) {
            this.VersionUpdated = VersionUpdated;
        }

        public static class VersionUpdatedBean implements Serializable {
            /**
             * An int, unlike the other fields, so it can be compared numerically with an installed
             * version code.
             */
            private int VersionCode;          //版本号
            /**
             * Compare with "1".equals(...): any other value, null included, means the update is
             * optional.
             */
            private String IsForceUpdate;     //"1" 强制更新
            private String Url;               //下载地址
            private String Description;       //更新说明

            public int getVersionCode() {
                return VersionCode;
            }

            public void setVersionCode(int VersionCode) {
                this.VersionCode = VersionCode;
            }

            public String getIsForceUpdate() {
                return IsForceUpdate;
            }

            public void setIsForceUpdate(String IsForceUpdate) {
                this.IsForceUpdate = IsForceUpdate;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }
        }
    }
}
