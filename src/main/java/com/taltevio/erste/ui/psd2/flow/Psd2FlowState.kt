/*
 * Empty state type; the flow keeps no state for the activity to render.
 */
package com.taltevio.erste.ui.psd2.flow

class Psd2FlowState
