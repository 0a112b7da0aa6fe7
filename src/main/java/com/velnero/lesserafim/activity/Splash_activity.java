/*
 * Fetches the app settings once at launch, stores them through SessionManager when the body
 * carries data, and in every outcome moves on to the main screen. The splash layout stays up while
 * the request runs asynchronously, and both callbacks end in openMain.
 */
package com.velnero.lesserafim.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.model.AppSettings;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.utils.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: keeps the app settings from the server, then opens the main screen, which also opens when the call fails.
 */
public class Splash_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_activity);
        getSupportActionBar().hide();
        SessionManager sessionManager = new SessionManager(this);
        RetrofitClient.getService().getAppSettings(Const.API_KEY, Const.DEVICE_TYPE).enqueue(new Callback<AppSettings>() {
            @Override
            public void onResponse(@NonNull Call<AppSettings> call, @NonNull Response<AppSettings> response) {
                AppSettings body = response.body();
                // A null body, as Retrofit returns for a non-success status, or a body without
                // data skips the save but still continues.
                if (body != null && body.getData() != null) {
                    sessionManager.saveAppSettings(body);
                }
                openMain();
            }

            @Override
            public void onFailure(@NonNull Call<AppSettings> call, @NonNull Throwable t) {
                // A network or parsing failure is not retried; the app simply proceeds without new
                // settings.
                openMain();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so pressing back on the main screen does
        // not return here.
        finish();
    }
}
