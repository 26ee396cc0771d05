package api

import app.messaging.DownRequest

/**
 * Every input map becomes a DownRequest, whatever its contents.
 */
object UnpackerLambda : (PropertyMap) -> DownRequest {
  override fun invoke(unpacker: PropertyMap): DownRequest {
    return DownRequest(unpacker)
  }
}
