/*
 * Stand-in for Alipay's PayTask (billing is not rebuilt here; the served SDK's pay waits for its
 * own payment page, which never comes up on this host). Every payment answers unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's status for a payment that did not go through. */
    public static final String STATUS_FAILED = "4000";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "unpaid: no billing on this host");
        return result;
    }
}
