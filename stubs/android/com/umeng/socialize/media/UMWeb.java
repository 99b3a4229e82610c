// Stand-in for Umeng share's web-link media (com.umeng.socialize.media.UMWeb), which no Maven
// registry serves. Keeps the link, title, description and thumb; nothing is shared.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
