// Run in the marketplace page when it has finished loading (MarketplaceWebView).
