/*
 * Read-only document entry. One shape covers every type code, so title, content, two image URLs
 * and a target link are all present, and a given type need not fill each of them.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class DocumentBean implements Serializable {
    private String id;
    private int type;//1公告 3头图
    private String title;
    private String content;
    private String headerImageUrl;
    private String middleImageUrl;
    /**
     * Plain string, not parsed or checked here; null when the entry carries no link.
     */
    private String targetUrl;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public String getMiddleImageUrl() {
        return middleImageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
