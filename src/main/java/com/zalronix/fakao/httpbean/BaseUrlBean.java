/*
 * Holds the reply of the host lookup: the envelope from ZYBaseHttpBean plus a Data object with two
 * host strings. getData overrides the base class's package-private getData and narrows its return
 * type from Object to DataBean, so callers read the hosts without a cast.
 */
package com.zalronix.fakao.httpbean;

/**
 * Reply of Common.app.AppHost: the web/image host and the agreement host.
 */
public class BaseUrlBean extends ZYBaseHttpBean {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String SiteHost;
        private String XieYiHost;

        public String getSiteHost() {
            return SiteHost;
        }

        public void setSiteHost(String SiteHost) {
            this.SiteHost = SiteHost;
        }

        public String getXieYiHost() {
            return XieYiHost;
        }

        public void setXieYiHost(String XieYiHost) {
            this.XieYiHost = XieYiHost;
        }
    }
}
