package app.flow

import devicemonitor.ModuleRegistry
import features.FeatureProvider

/**
 * The processors and recording collectors whose data an instance sends.
 */
class BssidPermissionAction(val featureProvider: FeatureProvider, val streamCollectors: ModuleRegistry)
