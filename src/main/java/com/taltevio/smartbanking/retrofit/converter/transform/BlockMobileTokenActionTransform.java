/*
 * Translates BlockMobileToken.Action between the XML codes "1" and "2" and the enum, with write
 * using the enum's getValue.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;

import org.simpleframework.xml.transform.Transform;

public class BlockMobileTokenActionTransform implements Transform<BlockMobileToken.Action> {

    /**
     * On read only "1" maps to BLOCK; "2" and every other string map to REISSUE.
     */
    private static final String BLOCK = "1";
    private static final String REISSUE = "2";

    @Override
    public BlockMobileToken.Action read(String value) throws Exception {
        switch (value) {
            case BLOCK: {
                return BlockMobileToken.Action.BLOCK;
            }
            case REISSUE: {
                return BlockMobileToken.Action.REISSUE;
            }
            // Unknown text such as "3" or "" falls back to REISSUE; a null value throws before any
            // case is tried, as any switch on a null String does.
            default: {
                return BlockMobileToken.Action.REISSUE;
            }
        }
    }

    @Override
    public String write(BlockMobileToken.Action value) throws Exception {
        return String.valueOf(value.getValue());
    }
}
