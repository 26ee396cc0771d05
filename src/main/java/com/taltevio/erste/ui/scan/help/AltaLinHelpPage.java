/*
 * Lists the help pages of both help types, each pairing an animation with a description string
 * resource. getPages filters the constants by type in declaration order, so the order here is the
 * order shown in the pager.
 */
package com.taltevio.erste.ui.scan.help;

import com.taltevio.erste.R;
import com.taltevio.erste.ui.shared.AnimationAsset;

import java.util.ArrayList;
import java.util.List;

public enum AltaLinHelpPage {
    FULL_SCAN_1(AltaLinHelpType.FULL_SCAN, AnimationAsset.INSTRUCTIONS_FULL_SCAN_1, R.string.payment_scan_help_full_1),
    FULL_SCAN_2(AltaLinHelpType.FULL_SCAN, AnimationAsset.INSTRUCTIONS_FULL_SCAN_2, R.string.full_scan_tutorial_2),
    FULL_SCAN_3(AltaLinHelpType.FULL_SCAN, AnimationAsset.INSTRUCTIONS_FULL_SCAN_3, R.string.altalin_help_3),
    PARTIAL_SCAN_1(AltaLinHelpType.PARTIAL_SCAN, AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_1, R.string.partial_scan_tutorial_1),
    PARTIAL_SCAN_2(AltaLinHelpType.PARTIAL_SCAN, AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_2, R.string.partial_scan_tutorial_2),
    PARTIAL_SCAN_3(AltaLinHelpType.PARTIAL_SCAN, AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_3, R.string.partial_scan_tutorial_3);

    private final AltaLinHelpType type;
    private final int descriptionResId;

    /**
     * This field is not final and has a setter, so it is the only per-constant state that can
     * change at runtime; a change is seen by every user of that constant across the process.
     */
    private AnimationAsset animationAsset;

    AltaLinHelpPage(AltaLinHelpType type, AnimationAsset animationAsset, int descriptionResId) {
        this.type = type;
        this.animationAsset = animationAsset;
        this.descriptionResId = descriptionResId;
    }

    public static List<AltaLinHelpPage> getPages(AltaLinHelpType type) {
        List<AltaLinHelpPage> pages = new ArrayList<>();
        // Scans all constants on each call and returns a new list; a type with no pages gives an
        // empty list.
        for (AltaLinHelpPage page: values()) {
            if (page.getType() == type)
                pages.add(page);
        }
        return pages;
    }

    public AnimationAsset getAnimationAsset() {
        return animationAsset;
    }

    public void setAnimationAsset(AnimationAsset animationAsset) {
        this.animationAsset = animationAsset;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public AltaLinHelpType getType() {
        return type;
    }
}
