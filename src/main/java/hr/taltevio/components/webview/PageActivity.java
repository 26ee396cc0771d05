/*
 * Base activity that loads a URL passed in the launching Intent into a WebView. Subclasses call
 * setupWebView after their layout is set, and implement title and loading-indicator callbacks,
 * which PageWebViewClient and JSInterface invoke while pages load.
 */
package hr.taltevio.components.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import hr.taltevio.data.R;

@SuppressWarnings("deprecation")
public abstract class PageActivity extends Activity {
	public final static String EXTRAS_URL = "extras_url";

	private String url;
	private WebView webView;

	public WebView getWebView() {
		return this.webView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// The launching Intent must carry EXTRAS_URL; setupWebView loads this value.
		url = extras.getString(EXTRAS_URL);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (keyCode == KeyEvent.KEYCODE_BACK)) {
			// Back first steps through the WebView's history and closes the activity only when
			// there is none left. This requires setupWebView to have run.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public abstract void setActionbarTitle(String title);

	public abstract void showLoading();

	public abstract void hideLoading();

	protected void setupWebView() {
		// Uses R.id.webview and sends http and https links to an external browser.
		setupWebView(R.id.webview, true);
	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void setupWebView(int webViewId, boolean openLinksInExternalBrowser) {
		this.webView = (WebView) findViewById(webViewId);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundResource(android.R.color.transparent);
		// The bridge is registered as "android" only on API 17 and above; PageWebViewClient checks
		// the same level before calling window.android.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.addJavascriptInterface(new JSInterface(webView, this), "android");
		}
		webView.setWebViewClient(new PageWebViewClient(this, openLinksInExternalBrowser));
		webView.loadUrl(url);
	}
}
