/* Stand-in for the QQ open SDK (not served here): the session that user info is asked with. */
package com.tencent.connect.auth;

public class QQToken {
    private String accessToken;
    private String openId;
    private long expiresAt;

    public QQToken(String appId) {
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }
}
