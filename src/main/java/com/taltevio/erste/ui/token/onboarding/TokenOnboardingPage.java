/*
 * Lists the onboarding pages in display order, pairing each with an animation asset and a string
 * resource id for its description. The pager takes its count and positions from values(), so
 * reordering or adding constants changes the pages shown.
 */
package com.taltevio.erste.ui.token.onboarding;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.AnimationAsset;

public enum TokenOnboardingPage {
    MIGRATION(AnimationAsset.M_TOKEN_INSTRUCTIONS_MIGRATION, R.string.mtoken_tutorial_issuing_description),
    BLOCK(AnimationAsset.M_TOKEN_INSTRUCTIONS_BLOCK, R.string.mtoken_tutorial_block_description),
    ENABLE(AnimationAsset.M_TOKEN_INSTRUCTIONS_ENABLE, R.string.mtoken_tutorial_unblock_description);

    private final AnimationAsset animationAsset;
    private final int descriptionResId;

    TokenOnboardingPage(AnimationAsset animationAsset, int descriptionResId) {
        this.animationAsset = animationAsset;
        this.descriptionResId = descriptionResId;
    }

    public AnimationAsset getAnimationAsset() {
        return animationAsset;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }
}
