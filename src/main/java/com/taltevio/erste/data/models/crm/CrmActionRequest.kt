/*
 * Bundles a screen, resource id and CRM action into one request.
 */
package com.taltevio.erste.data.models.crm

import com.taltevio.erste.data.models.Screen

data class CrmActionRequest(
    val screen: Screen,
    val resourceId: Long,
    val action: CrmAction,
)
