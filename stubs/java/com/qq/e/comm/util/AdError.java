/* Stand-in for the Tencent ad SDK (not served here): why no ad came. */
package com.qq.e.comm.util;

public class AdError {
    /** The code the stand-ins report: there is no ad to show. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
