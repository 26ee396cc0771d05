/*
 * Four banner kinds as a plain enum, with no numeric keys and no lookup method.
 */
package com.taltevio.erste.data.models.crm;

public enum BannerType {

    REGULAR_VISUAL_ONLY,
    REGULAR_COMPLEX,
    INLINE,
    LOAN

}
