/*
 * Routes a PageActivity's WebView navigation by URL scheme and reports page progress back to the
 * activity. Page start shows the loading indicator, and finish or error hides it. On finish, the
 * title comes from the JavaScript bridge when it is registered, or from the WebView otherwise.
 */
package hr.taltevio.components.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Primarily intended for url redirect override
 */
class PageWebViewClient extends WebViewClient {
	private PageActivity activity;
	private boolean openLinksInExternalBrowser;

	public PageWebViewClient(PageActivity activity) {
		this.activity = activity;
		this.openLinksInExternalBrowser = true;
	}

	public PageWebViewClient(PageActivity activity, boolean openLinksInExternalBrowser) {
		this.activity = activity;
		this.openLinksInExternalBrowser = openLinksInExternalBrowser;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// Runs document.title through JSInterface.setTitle, which posts the title to the UI
			// thread.
			view.loadUrl("javascript:window.android.setTitle(document.title);");
		} else {
			activity.setActionbarTitle(view.getTitle());
		}
		activity.hideLoading();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showLoading();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(activity, description + " " + errorCode, Toast.LENGTH_LONG).show();
		activity.hideLoading();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("page://")) {
			String redirectUrl = url.replaceAll("page://", "");
			Intent intent = activity.getIntent();
			intent.putExtra(PageActivity.EXTRAS_URL, redirectUrl);
			activity.startActivity(intent);
			return true;
		} else if (url.startsWith("tel:")) {
			activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri
					.parse(url)));
			return true;
		} else if (url.startsWith("mailto:")) {
			// Removes the scheme and surrounding spaces, and the remaining text is passed as the
			// single recipient.
			String[] emails = {url.replaceFirst("mailto:", "").trim()};
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("plain/text")
					.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
			activity.startActivity(sendIntent);
			return true;
		} else if (url.startsWith("market://")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);
			return true;
		} else if ((url.startsWith("http://") ||
				url.startsWith("https://")) &&
				openLinksInExternalBrowser) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);
			return true;
		} else if (url.startsWith("native://")) {
			if (url.endsWith("showLoading")) {
				activity.showLoading();
				return true;
			} else if (url.endsWith("hideLoading")) {
				activity.hideLoading();
				return true;
			} else if (url.endsWith("backToTop")) {
				activity.finish();
				return true;
			}
		}
		// Returning false lets the WebView load the URL itself, for example http links when
		// external opening is off.
		return false;
	}
}
