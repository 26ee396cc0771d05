/*
 * Builds a DownRequest from each decoded property map.
 */
package api

import app.messaging.DownRequest

object UnpackerLambda : (PropertyMap) -> DownRequest {
  override fun invoke(properties: PropertyMap): DownRequest {
    return DownRequest(properties)
  }
}
