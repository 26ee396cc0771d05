// Injected at document start into the marketplace page (MarketplaceWebView); the page reaches the app
// through window.mobileBridge.postMessage(json).
