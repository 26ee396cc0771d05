package com.taltevio.smartbanking.models;

import com.taltevio.smartbanking.generated.models.BaseSessionInfo;

/**
 * Session info model from the generated base.
 */
public class SessionInfo extends BaseSessionInfo {
}
