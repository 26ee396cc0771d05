package app.messaging

import api.PropertyMap

/**
 * A message from the server: the properties it carries.
 */
class DownRequest(val properties: PropertyMap)
