/*
 * Shows a toolbar titled from the intent and a WebView that loads the intent's URL. Callers build
 * the intent with buildIntent, or with buildIntentWithSecureBrowsing to add a flag that makes
 * setupWebView install the injected SecureWebViewClient; without the flag the WebView keeps its
 * default client. onCreate inflates the binding, runs the base setup, then configures the toolbar
 * and client before loading the page.
 */
package com.taltevio.erste.ui.shared.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.taltevio.erste.databinding.ActivityWebviewBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "co.taltevio.erste:URL";
    private static String EXTRA_TITLE = "co.taltevio.erste:TITLE";
    private static String EXTRA_SECURE = "co.taltevio.erste:SECURE";

    @Inject
    protected SecureWebViewClient secureWebViewClient;

    public static Intent buildIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    public static Intent buildIntentWithSecureBrowsing(Context context, String title, String url) {
        Intent intent = buildIntent(context, title, url);
        // Only this flag differs from buildIntent; setupWebView reads it with a default of false.
        intent.putExtra(EXTRA_SECURE, true);
        return intent;
    }

    private void init() {
        initToolbar();
        setupWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so getBinding already returns the inflated binding while
        // the base class's onCreate runs.
        _binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setFullscreen(getBinding().getRoot(), getBinding().toolbarLayout.toolbar);
        // init must run before loadPage so the secure client is in place before the first request
        // is made.
        init();
        loadPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, getIntent().getExtras().getString(EXTRA_TITLE));
    }

    private void loadPage() {
        getBinding().webview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    private void setupWebView() {
        // Without the secure flag the WebView keeps its default client, so neither the OkHttp
        // routing nor the tel: handling applies.
        if (getIntent().getBooleanExtra(EXTRA_SECURE, false)) {
            getBinding().webview.setWebViewClient(secureWebViewClient);
        }
    }

    private ActivityWebviewBinding _binding;

    @Override
    protected ActivityWebviewBinding getBinding() {
        return _binding;
    }
}
