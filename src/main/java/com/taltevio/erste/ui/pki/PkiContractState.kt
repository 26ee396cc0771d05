/*
 * Empty state, so the activity's handleState has nothing to render.
 */
package com.taltevio.erste.ui.pki

class PkiContractState(
)
