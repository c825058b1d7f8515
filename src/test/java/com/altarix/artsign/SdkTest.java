/*
 * Exercises the signature SDK against the local server from `Host.start()`. One test covers the
 * expert signature page failing, then loading after a retry. The other drives every payment path
 * through one `ChargeListener` and records each outcome from the shared `PayViewModel`.
 */
package com.altarix.artsign;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.pelrorio.artsignpro.sdk.PelroRioApi;
import com.pelrorio.artsignpro.sdk.activity.ExpertSignListActivity;
import com.pelrorio.artsignpro.sdk.pay.ChargeListener;
import com.pelrorio.artsignpro.sdk.pay.PayViewModel;
import com.pelrorio.artsignpro.sdk.pay.model.ChargeResponse;
import com.pelrorio.artsignpro.sdk.util.NetUtils;
import com.pelrorio.artsignpro.sdk.viewmodel.SharedViewModelKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @Test
    public void signPageListsTheExpertSignaturesAndRetriesAfterAFailure() {
        server.setAvailable(false);
        PelroRioApi.invokeSignPage(RuntimeEnvironment.getApplication());
        // `invokeSignPage` only starts the activity, so the page is built by hand from the intent
        // it started.
        ExpertSignListActivity page = Robolectric.buildActivity(ExpertSignListActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View retry = page.findViewById(R.id.retry);
        Host.until("the failure", () -> retry.getVisibility() == View.VISIBLE);

        server.setAvailable(true);
        retry.performClick();
        RecyclerView lines = page.findViewById(R.id.rcv);
        Host.until("the list", () -> lines.getAdapter().getItemCount() == 3);
        // A successful load hides the retry view again.
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void everyPayPathEndsInAnUnpaidResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Takes the view model from the same pay scope the listener uses, so the listener's
        // results appear in this observer.
        PayViewModel payViewModel = SharedViewModelKt.shareViewModel(activity, PayViewModel.class,
                PayViewModel.PAY_VIEW_MODEL_SCOPE).getValue();
        List<Boolean> results = new ArrayList<>();
        // An observer that stays registered regardless of any lifecycle owner, so every posted
        // result is recorded in order.
        payViewModel.getPayResult().observeForever(results::add);
        ChargeListener listener = new ChargeListener(activity);

        listener.onNetSuccess(charge("alipay", "app_id=1&biz_content=%7B%7D&sign=x"));
        // Each path is awaited before the next, so each new entry in `results` belongs to exactly
        // one path.
        Host.until("the Alipay result", () -> results.size() == 1);
        listener.onNetSuccess(charge("wx", "{\"appId\":\"wx1\",\"partnerId\":\"p\",\"prepayId\":\"pp\",\"nonce\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}"));
        Host.until("the WeChat result", () -> results.size() == 2);
        listener.onNetSuccess(charge("alipay", ""));
        Host.until("the empty order's result", () -> results.size() == 3);
        // A real request to the charge endpoint with no parameters; its failure must also be
        // reported as a result.
        NetUtils.getInstance().postNocache(activity, server.getBase() + "/api/sdk/pay/charge/", new RequestParams(), listener);
        Host.until("the failed request's result", () -> results.size() == 4);

        for (Boolean paid : results) {
            // All four results are `false` in the test host: an Alipay order, a WeChat order, an
            // empty order and a failed request.
            assertEquals(Boolean.FALSE, paid);
        }
    }

    private static ChargeResponse charge(String channel, String charge) {
        // Builds a successful response (status code 0) for `channel`. The charge string goes
        // through `Gson.toJson`, so quotes in the WeChat JSON are escaped and it stays a single
        // string field.
        return new Gson().fromJson("{\"status\":{\"code\":\"0\"},\"result\":{\"channel\":\"" + channel
                + "\",\"charge\":" + new Gson().toJson(charge) + "}}", ChargeResponse.class);
    }
}
