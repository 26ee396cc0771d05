/*
 * Loading-indicator callbacks for pages shown in a WebView.
 */
package hr.taltevio.components.webview;

public interface PageInterface {
	void showLoading();
	void hideLoading();
}
