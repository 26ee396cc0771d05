/*
 * Base type for turning a ParsableObject into a DataContainer. getTypeCaster falls back to the
 * global TypeCaster while none is set, so setTypeCaster(null) restores that default.
 */
package hr.taltevio.data.deserialization;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.typecasting.TypeCaster;

public abstract class Deserializer {
    protected TypeCaster typeCaster;

    public abstract DataContainer deserialize(ParsableObject parsableObject);

    public TypeCaster getTypeCaster() {
        if (typeCaster == null)
            return TypeCaster.getGlobal();
        else
            return typeCaster;
    }

    public void setTypeCaster(TypeCaster typeCaster) {
        this.typeCaster = typeCaster;
    }
}
