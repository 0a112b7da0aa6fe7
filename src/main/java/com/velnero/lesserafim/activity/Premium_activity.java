/*
 * Shows the two subscription plans fetched from the server and starts a Play Store subscription
 * purchase for the one the user picks. onCreate opens a loader that cannot be dismissed and
 * requests the plans. When they arrive, setPlansData fills in the prices and preselects the yearly
 * product, and initBilling creates the billing helper; only then is the loader dismissed. The plan
 * tap handlers swap the highlight and change product_id, and Continue passes that id to
 * buySubscription. A successful purchase stores the premium flag in SessionManager and restarts
 * the app from the splash screen.
 */
package com.velnero.lesserafim.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.ActivityPremiumActivityBinding;
import com.velnero.lesserafim.model.Plans;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.utils.MyPlayStoreBilling;
import com.velnero.lesserafim.utils.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Premium_activity extends AppCompatActivity {

    ActivityPremiumActivityBinding binding;
    private Dialog dialog;
    /**
     * Product id sent on Continue. It stays empty until the plans load, then takes the yearly
     * plan's id, and after that follows the monthly and yearly taps.
     */
    String product_id = "";
    private Plans.DataItem monthlyPlan;
    private Plans.DataItem yearlyPlan;
    /**
     * Replaced by the server's list in the response callback; setPlansData reads positions 0 and 1
     * from it.
     */
    private ArrayList<Plans.DataItem> plans = new ArrayList<>();
    /**
     * Created only in initBilling, which runs after a successful plan response.
     */
    MyPlayStoreBilling myPlayStoreBilling;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView below, because features
        // cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_activity);

        // The loader covers the screen while the plans load; back presses and outside taps cannot
        // close it.
        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_loader, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The request is asynchronous and its callback is posted to the main thread, so
        // sessionManager and the listeners below are ready before the callback runs.
        callApiForPlans();

        sessionManager = new SessionManager(this);
        getSupportActionBar().hide();
        initListeners();
    }

    private void callApiForPlans() {
        // Only a non-null body whose data list is also non-null fills the screen, builds billing
        // and closes the loader; any other response leaves the screen unchanged.
        RetrofitClient.getService().getAllSubscription("123").enqueue(new Callback<Plans>() {
            @Override
            public void onResponse(Call<Plans> call, Response<Plans> response) {
                Plans data = response.body();
                if (data != null)
                    if (data.getData() != null) {
                        plans = (ArrayList<Plans.DataItem>) data.getData();
                        Log.d("TAG", "onResponse: " + plans);
                        setPlansData();
                        initBilling();
                        dialog.dismiss();
                    }
            }

            @Override
            public void onFailure(Call<Plans> call, Throwable t) {

            }
        });
    }

    /**
     * The plan is decided by position: index 0 is shown as monthly and index 1 as yearly, so the
     * list needs at least two entries in that order. Each label is the currency followed by the
     * price, so currency "$" and price "6" give "$6".
     */
    private void setPlansData() {
        monthlyPlan = plans.get(0);
        yearlyPlan = plans.get(1);
        binding.tvMonthPrice.setText(monthlyPlan.getCurrency() + monthlyPlan.getPrice());
        binding.tvYearPrice.setText(yearlyPlan.getCurrency() + yearlyPlan.getPrice());

        // Yearly is the starting choice, so a Continue tap before either plan is touched buys the
        // yearly product.
        product_id = yearlyPlan.getAndroid();
    }

    public void initBilling() {
        // Only a successful purchase is acted on; failed purchases and connection results leave
        // the screen as it is.
        myPlayStoreBilling = new MyPlayStoreBilling(this, new MyPlayStoreBilling.OnPurchaseComplete() {
            @Override
            public void onPurchaseResult(boolean success) {
                if (success) {
                    sessionManager.saveBooleanValue("isPremium", true);
                    // finishAffinity closes this task's activities, so the app comes back through
                    // the splash screen with the premium flag already saved.
                    startActivity(new Intent(Premium_activity.this, Splash_activity.class));
                    finishAffinity();
                }
            }

            @Override
            public void onConnected(boolean success) {
            }
        });
    }

    public void buySubscription(String product) {

        // "subs" tells the billing helper that the product is a subscription.
        myPlayStoreBilling.startPurchase(product, "subs", false);
    }

    private void initListeners() {
        binding.setOnCheckNowClick((content) -> {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("title", "Terms & Condition");
            intent.putExtra("url", sessionManager.getTerms());
            startActivity(intent);
        });

        // The yearly tap highlights the yearly row, writes the yearly terms into tvYearlllly and
        // toggles whether that text is shown. product_id becomes the yearly id whether the text
        // ends up shown or hidden.
        binding.setOnYearlyClick((view) -> {
            binding.loutMonth.setBackgroundColor(getResources().getColor(R.color.very_light_grey));
            binding.tvMonthly.setTextColor(getResources().getColor(R.color.light_black));
            binding.loutYear.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.white));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.white));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.white));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.white));

            binding.tvYearlllly.setText("1 Year for 6 USD, Unlimited Access to all Exclusive wallpapers, No Ads and Payment Charged to users Google Play Account at confirmation of purchase.\n" +
                    "\n" +
                    "Subscribe automatically. renew unless the user cancels it at least 24 hours before the end of the current subscription period.\n" +
                    "\n" +
                    "Account is charged for renewal within 24 hours prior to the end of the current subscription period. account is charged for renewal within 24 hours prior to the end of the current subscription period. users can manage and cancel subscriptions in their settings on google play.");
            binding.tvYearlllly.setTextColor(getResources().getColor(R.color.white));

            if (binding.tvYearlllly.getVisibility() == View.GONE) {
                binding.tvYearlllly.setVisibility(View.VISIBLE);
            } else {
                binding.tvYearlllly.setVisibility(View.GONE);
            }
            product_id = yearlyPlan.getAndroid();
        });
        binding.setOnMonthlyClick((view) -> {
            binding.loutMonth.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.tvMonthly.setTextColor(getResources().getColor(R.color.white));
            binding.loutYear.setBackgroundColor(getResources().getColor(R.color.very_light_grey));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.light_black));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.light_black));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.light_black));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.light_black));

            binding.tvYearlllly.setText("1 Month for 2 USD, Unlimited Access to all Exclusive wallpapers, No Ads and Payment Charged to users Google Play Account at confirmation of purchase.\n" +
                    "\n" +
                    "Subscribe automatically. renew unless the user cancels it at least 24 hours before the end of the current subscription period.\n" +
                    "\n" +
                    "Account is charged for renewal within 24 hours prior to the end of the current subscription period. account is charged for renewal within 24 hours prior to the end of the current subscription period. users can manage and cancel subscriptions in their settings on google play.");
            binding.tvYearlllly.setTextColor(getResources().getColor(R.color.white));

            // Both plan handlers toggle the same view. Tapping yearly and then monthly therefore
            // hides the text: the first tap shows it, and the second rewrites it for monthly and
            // hides it.
            if (binding.tvYearlllly.getVisibility() == View.GONE) {
                binding.tvYearlllly.setVisibility(View.VISIBLE);
            } else {
                binding.tvYearlllly.setVisibility(View.GONE);
            }
            product_id = monthlyPlan.getAndroid();
        });

        // Info opens the same terms URL as the check-now link, only under a different title.
        binding.setOnInfoClick((content) -> {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("title", "Info");
            intent.putExtra("url", sessionManager.getTerms());
            startActivity(intent);
        });


        binding.setOnCloseClick((view) -> {
            this.onBackPressed();
        });


        // Buys whichever product id the last plan tap, or the plan load, left in product_id.
        binding.setOnContinueClick((view) -> {
            buySubscription(product_id);
        });
    }
}
