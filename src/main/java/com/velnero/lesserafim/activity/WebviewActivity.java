/*
 * Shows a web page full screen. It reads a title and a URL from the starting intent, hides the
 * action bar, binds the title and a back handler, and loads the URL into the layout's WebView.
 */
package com.velnero.lesserafim.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.ActivityWebviewBinding;

public class WebviewActivity extends AppCompatActivity {
    ActivityWebviewBinding binding;
    private String title, url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        getSupportActionBar().hide();

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // The layout's back control runs the normal back handling, which closes this screen.
        binding.setOnBackClick(view -> {
            onBackPressed();
        });

        binding.setTitle(title);

        binding.webview.loadUrl(url);
    }
}
