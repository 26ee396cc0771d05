/*
 * Stores Attribute2 entries in a list keyed by protected name, with lookup by first match and a
 * put that either overwrites an existing entry's value or appends a new entry. The allowUpdate
 * flag and the AuthMode decide which of these is allowed: setValue without a mode only updates,
 * setValue with a mode only adds, and addAll adds each entry as new.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.security.AuthMode;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttributeSet2 implements Iterable<Attribute2> {

    List<Attribute2> attributes;
    private boolean readOnly;


    public AttributeSet2() {
        this(false);
    }

    private AttributeSet2(boolean readOnly)    {
        this.attributes = new ArrayList<Attribute2>();
        this.readOnly = false;
    }

    /**
     * Linear scan in insertion order; the first attribute whose name matches wins, and null is
     * returned when none does. A null key matches an attribute stored with a null name.
     */
    public final ProtectedValue findValue(ProtectedValue dataModel) {
        Iterator it =this.attributes.iterator();
        Attribute2 attribute;
        do {
            if(!it.hasNext()) {
                return null;
            }
            attribute = (Attribute2)it.next();
        } while(!attribute.nameEquals(dataModel));

        return attribute.value;
    }

    public final ProtectedValue findValueOf(SecureCharArray dataModel)
    {
        // Uses the array's secret as the key; a null array or a null secret gives null without
        // searching.
        return (dataModel != null && dataModel.getSecret() != null ? this.findValue(dataModel.getSecret()) : null);
    }

    public final void setValue(ProtectedValue dataModel, ProtectedValue value) throws TokenException
    {
        // Update only: a missing name reaches the append step with no AuthMode and throws.
        put(dataModel, value, null, true);
    }

    public final void setValue(ProtectedValue dataModel, ProtectedValue value, AuthMode authMode) throws TokenException
    {
        // Add only: allowUpdate is false, so an existing name throws instead of being overwritten.
        put(dataModel, value, authMode, false);
    }

    /**
     * A matching name is overwritten only when allowUpdate is set and, if an AuthMode is given, it
     * matches the stored one; otherwise put throws. With no match a new Attribute2 is appended,
     * which needs a non-null AuthMode.
     */
    public final void put(ProtectedValue dataModel, ProtectedValue value, AuthMode authMode, boolean allowUpdate) throws TokenException{
        if(this.readOnly && allowUpdate) {
            throw new TokenException(26);
        } else {
            if(!this.readOnly) {
                Iterator iterator = this.attributes.iterator();

                Attribute2 attribute;
                do {
                    if(!iterator.hasNext()) {
                        break;
                    }
                    attribute = (Attribute2)iterator.next();
                    if(dataModel == null || dataModel.length() == 0) {
                        try {
                            dataModel = new ProtectedValue(SecureRandom.getInstance("")
                                    .generateSeed(14));
                        } catch (NoSuchAlgorithmException e) { }
                    }
                    if(attribute.nameEquals(dataModel)) {
                        if(!allowUpdate || authMode != null && !attribute.encryptionType.matches(authMode)) {
                            throw new TokenException(24);
                        }

                        attribute.value = value;
                        return;
                    }
                } while(true);
            }

            if(authMode == null) {
                throw new TokenException(25);
            }

            this.attributes.add(new Attribute2(dataModel, value, authMode));
        }
    }

    public final void add(Attribute2 attribute, boolean allowUpdate) throws TokenException
    {
        // Splits the attribute into its parts, so on append put stores a new Attribute2 rather
        // than this object.
        this.put(attribute.name, attribute.value, attribute.encryptionType, allowUpdate);
    }

    public final void addAll(Iterable<Attribute2> iterable) throws TokenException{
        this.addAll(iterable, false);
    }

    private void addAll(Iterable<Attribute2> iterable, boolean allowUpdate) throws TokenException
    {
        // The first name already present throws, and entries added before it stay in the set.
        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            Attribute2 attribute = (Attribute2)iterator.next();
            this.add(attribute, false);
        }

    }

    @Override
    public final Iterator<Attribute2> iterator() {
        return new AttributeSetIterator(this);
    }
}
