// Stand-in for Umeng share's media base (com.umeng.socialize.media.BaseMediaObject), which no Maven
// registry serves. Holds the title/description the app sets; nothing is uploaded.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String title;
    protected String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
