/*
 * Drives Premium_activity with AppSettings fetched from the StubServer and saved through
 * SessionManager before the activity is built. Buying is checked through the "product <id>:" log
 * line, which MyPlayStoreBilling writes only when the product query does not succeed. A delivered
 * purchase is simulated by calling onPurchasesUpdated directly with a hand-built Purchase. The
 * last test also follows the terms link into WebviewActivity and checks its title, its loaded URL
 * and its back button.
 */
package com.velnero.lesserafim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

/** Premium_activity on the stand-in's plans and settings, and the WebviewActivity its links open. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initializers run for every test instance. Because the server is static in TestSupport,
     * startServer returns the same URL each time within one JVM.
     */
    private final String server = TestSupport.startServer();
    private final SessionManager session = new SessionManager(app);

    private Premium_activity open() throws Exception {
        session.saveAppSettings(RetrofitClient.getService().getAppSettings(Const.API_KEY, Const.DEVICE_TYPE).execute().body());
        Premium_activity a = Robolectric.buildActivity(Premium_activity.class).setup().get();
        // myPlayStoreBilling may still be null when setup() returns, so the test polls for it
        // before any click.
        TestSupport.waitUntil(() -> a.myPlayStoreBilling != null);
        return a;
    }

    private int background(View view) {
        // The cast assumes the plan boxes have plain ColorDrawable backgrounds; any other
        // background makes the test fail here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private void buyAndExpect(Premium_activity a, String productId) {
        ShadowLog.clear();
        a.binding.btnContinue.performClick();
        // Clearing the log first guarantees the matching line comes from this click and not from
        // an earlier purchase attempt.
        TestSupport.waitUntil(() -> ShadowLog.getLogsForTag("BILLING").stream().anyMatch(l -> l.msg.startsWith("product " + productId + ":")));
    }

    @Test
    public void plansShowPricesSwitchAndContinueBuysTheChosenPlanUnpaid() throws Exception {
        Premium_activity a = open();
        // Yearly is the preselected plan, so a Continue before any switch queries yearly_sub.
        assertEquals("$2", a.binding.tvMonthPrice.getText().toString());
        assertEquals("$6", a.binding.tvYearPrice.getText().toString());
        buyAndExpect(a, "yearly_sub");
        ((View) a.binding.loutMonth.getParent()).performClick();
        // Clicking the month box's parent selects the month plan. Its box turns colorPrimaryDark,
        // the year box turns very_light_grey, and the visible summary switches to the monthly
        // wording.
        assertEquals(app.getColor(R.color.colorPrimaryDark), background(a.binding.loutMonth));
        assertEquals(app.getColor(R.color.very_light_grey), background(a.binding.loutYear));
        assertTrue(a.binding.tvYearlllly.getText().toString().startsWith("1 Month for 2 USD"));
        assertEquals(View.VISIBLE, a.binding.tvYearlllly.getVisibility());
        buyAndExpect(a, "monthly_sub");
        ((View) a.binding.loutYear.getParent()).performClick();
        assertEquals(app.getColor(R.color.colorPrimaryDark), background(a.binding.loutYear));
        assertTrue(a.binding.tvYearlllly.getText().toString().startsWith("1 Year for 6 USD"));
        buyAndExpect(a, "yearly_sub");
        // All three purchase attempts stop at the failed query, so premium is never saved and the
        // screen stays open.
        assertFalse(session.isPremium());
        assertFalse(a.isFinishing());
    }

    @Test
    public void deliveredPurchaseSavesPremiumAndRestartsAtSplash() throws Exception {
        Premium_activity a = open();
        // This JSON must read back as a PURCHASED, already acknowledged purchase, so
        // onPurchasesUpdated reports success without calling acknowledgePurchase.
        Purchase purchase = new Purchase("{\"productId\":\"yearly_sub\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig");
        // Response code 0 is BillingResponseCode.OK.
        a.myPlayStoreBilling.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        assertTrue(session.isPremium());
        // Success saves the premium flag, then starts Splash_activity and finishes this screen.
        assertEquals(Splash_activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void termsAndInfoOpenTheTermsPageAndCloseGoesBack() throws Exception {
        Premium_activity a = open();
        a.binding.loutInfo.performClick();
        // Info opens a page titled "Info". The first footer child opens the terms page, whose
        // expected URL is built on the local server's own address.
        assertEquals("Info", shadowOf(a).getNextStartedActivity().getStringExtra("title"));
        a.binding.loutFooter.getChildAt(0).performClick();
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(server + "terms.html", terms.getStringExtra("url"));
        a.binding.loutClose.performClick();
        assertTrue(a.isFinishing());

        // The terms intent is reused to start WebviewActivity. Its title is the second child of
        // the root's first child, Robolectric's WebView shadow records the URL it loaded, and the
        // first child next to the title finishes the activity.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, terms).setup().get();
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) web.binding.getRoot()).getChildAt(0)).getChildAt(1);
        assertEquals("Terms & Condition", title.getText().toString());
        assertEquals(server + "terms.html", shadowOf(web.binding.webview).getLastLoadedUrl());
        ((ViewGroup) title.getParent()).getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }
}
