/*
 * Empty state type; the prompt has no screen data to hold.
 */
package com.taltevio.erste.ui.beltetra

class BeltetraPromptState
