@file:JvmName("AnimationAssetKt")

package com.taltevio.erste.ui.shared

import com.airbnb.lottie.LottieAnimationView

/**
 * Extension for [com.airbnb.lottie.LottieAnimationView] setAnimation
 *
 * @param asset Animation to load
 */
fun LottieAnimationView.setAnimationAsset(asset: AnimationAsset) = setAnimation(asset.assetName)
