/*
 * Translates BlockMobileToken.ActionReason to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;

import org.simpleframework.xml.transform.Transform;

import timber.log.Timber;

public class BlockMobileTokenActionReasonTransform implements Transform<BlockMobileToken.ActionReason> {
    @Override
    public BlockMobileToken.ActionReason read(String value) throws Exception {
        try {
            return BlockMobileToken.ActionReason.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            Timber.i(e, "Exception caught while transforming ActionReason in BlockMobileToken");
            return BlockMobileToken.ActionReason.INVALID;
        }
    }

    @Override
    public String write(BlockMobileToken.ActionReason value) throws Exception {
        return String.valueOf(value.getKey());
    }
}
