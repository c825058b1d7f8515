/*
 * Plain data holder with seven fields: six strings and the long feed_time. Each field has a getter
 * and a setter that store and return values with no checks, so any value, null included, is kept
 * exactly as given.
 */
package com.altarix.artsign.model;

public class FeedBackRequest {
    private long feed_time;
    private String feed_content;
    private String feed_checked;
    private String phone_lang;
    private String phone_type;
    private String system_info;
    private String packVersion;

    /**
     * feed_time is the only primitive field and reads 0 until it is set; the string fields read
     * null.
     */
    public long getFeed_time() {
        return feed_time;
    }

    public void setFeed_time(long feed_time) {
        this.feed_time = feed_time;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getFeed_checked() {
        return feed_checked;
    }

    public void setFeed_checked(String feed_checked) {
        this.feed_checked = feed_checked;
    }

    public String getPhone_lang() {
        return phone_lang;
    }

    public void setPhone_lang(String phone_lang) {
        this.phone_lang = phone_lang;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public String getSystem_info() {
        return system_info;
    }

    public void setSystem_info(String system_info) {
        this.system_info = system_info;
    }

    public String getPackVersion() {
        return packVersion;
    }

    public void setPackVersion(String packVersion) {
        this.packVersion = packVersion;
    }
}
