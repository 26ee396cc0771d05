package com.taltevio.erste.ui.shared.web;

import dagger.Module;

/**
 * WebViewActivity's screen module: the screen binds nothing of its own (SecureWebViewClient comes
 * from SecureWebViewClientModule in the application graph).
 */
@Module
public class WebViewModule {
}
