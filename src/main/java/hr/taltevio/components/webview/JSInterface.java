/*
 * Bridge object exposed to JavaScript in a PageActivity's WebView, so the page can show a toast or
 * set the action bar title.
 */
package hr.taltevio.components.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

public class JSInterface {
	private WebView mAppView;
	private PageActivity activity;

	public JSInterface(WebView appView, PageActivity activity) {
		mAppView = appView;
		this.activity = activity;
	}

	@JavascriptInterface
	public void makeToast(String message) {
		Toast.makeText(mAppView.getContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	@JavascriptInterface
	public void setTitle(final String title) {
		// Bridge methods are called off the UI thread, so the title change is posted to it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.setActionbarTitle(title);
			}
		});
	}

}
