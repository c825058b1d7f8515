/* Stand-in for the Tencent ad SDK (not served here; ads are not rebuilt): the multi-process flag. */
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    /** Nothing here runs ads in other processes, so the flag changes nothing. */
    public static void setMultiProcess(boolean value) {
    }
}
