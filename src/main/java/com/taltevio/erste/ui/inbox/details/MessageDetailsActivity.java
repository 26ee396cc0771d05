/*
 * Shows one CRM message's HTML body in a WebView and offers a delete action, leaving every
 * decision to the injected presenter. Callers build the launch Intent with one of the two static
 * builders; only the inbox variant adds the from-inbox flag. onCreate reads both extras back and
 * hands them to presenter.init, which calls loadDetails to render the body and exitWithSuccess to
 * close the screen.
 */
package com.taltevio.erste.ui.inbox.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.databinding.ActivityMessageDetailsBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import java.nio.charset.StandardCharsets;
import javax.inject.Inject;

public class MessageDetailsActivity extends BaseActivity implements MessageDetailsMvp.View {

    private static final String EXTRA_MESSAGE = "co.taltevio.erste:CRM_MESSAGE";
    /**
     * Only buildIntentFromInbox sets this extra; when it is absent onCreate reads false.
     */
    private static final String EXTRA_FROM_INBOX = "co.taltevio.erste:FROM_INBOX";

    private static final String MEDIA_TYPE_HTML = "text/html; charset=UTF-8";

    @Inject
    MessageDetailsMvp.Presenter presenter;

    /**
     * Assigned in onCreate, so getBinding() returns null before onCreate runs.
     */
    private ActivityMessageDetailsBinding _binding;

    @Override
    protected ActivityMessageDetailsBinding getBinding() {
        return _binding;
    }

    public static Intent buildIntent(final Context context, final CrmMessage message) {
        final Intent intent = new Intent(context, MessageDetailsActivity.class);

        intent.putExtra(EXTRA_MESSAGE, message);

        return intent;
    }

    public static Intent buildIntentFromInbox(final Context context, final CrmMessage message) {
        final Intent intent = new Intent(context, MessageDetailsActivity.class);

        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_FROM_INBOX, true);

        return intent;
    }

    private void initUi() {
        setSupportActionBar(getBinding().toolbar);
        ActivityUtils.setupHomeButton(this, R.string.message_details);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
        // to another app, which builds the history that onKeyDown walks back through.
        getBinding().webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void exitWithSuccess() {
        finishOk();
    }

    @Override
    public void loadDetails(final String message) {
        // The charset travels in the MIME type. The body goes base64-encoded, so that a '#' or '%'
        // in the HTML is not read as part of a URL.
        getBinding().webView.loadData(Base64.encodeToString(message.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), MEDIA_TYPE_HTML, "base64");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Inflated before super.onCreate so getBinding() is already non-null while the
        // superclass's onCreate runs.
        _binding = ActivityMessageDetailsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        initUi();
        initWebView();

        // A launch Intent without the message extra passes null here; the flag defaults to false,
        // which makes a later delete go through the delete interactor.
        presenter.init((CrmMessage) getIntent().getParcelableExtra(EXTRA_MESSAGE), getIntent().getBooleanExtra(EXTRA_FROM_INBOX, false));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.message_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back first steps through pages opened inside the WebView; only when none are left does
        // it fall through to normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the delete item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.delete) {
            presenter.onDeleteMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
