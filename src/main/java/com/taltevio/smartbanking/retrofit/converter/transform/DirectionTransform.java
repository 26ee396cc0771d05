/*
 * Translates Direction to and from its integer key as XML text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import com.taltevio.smartbanking.enums.Direction;

import org.simpleframework.xml.transform.Transform;

public class DirectionTransform implements Transform<Direction> {
    @Override
    public Direction read(String value) throws Exception {
        try {
            return Direction.fromKey(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String write(Direction value) throws Exception {
        return Integer.toString(value.getKey());
    }
}
