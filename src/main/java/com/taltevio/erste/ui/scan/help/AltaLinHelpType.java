package com.taltevio.erste.ui.scan.help;

import java.util.List;

public enum AltaLinHelpType {
    FULL_SCAN, PARTIAL_SCAN;

    /**
     * Delegates to AltaLinHelpPage, giving a new list in its declaration order.
     */
    public List<AltaLinHelpPage> getPages() {
        return AltaLinHelpPage.getPages(this);
    }
}
