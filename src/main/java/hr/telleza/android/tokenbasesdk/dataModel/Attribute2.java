/*
 * Holds one attribute as a protected name, a protected value and the AuthMode it was stored with;
 * AttributeSet2 reads these package-visible fields directly and overwrites value in place on
 * update.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.security.AuthMode;

public final class Attribute2 {

    ProtectedValue name;
    ProtectedValue value;
    AuthMode encryptionType;

    public Attribute2(ProtectedValue name, ProtectedValue value, AuthMode encryptionType) {
        this.name = name;
        this.value = value;
        this.encryptionType = encryptionType;
    }

    public final ProtectedValue getName() {
        return name;
    }

    public final ProtectedValue getValue() {
        return value;
    }

    public final AuthMode getEncryptionType() {
        return encryptionType;
    }

    @Override
    public final String toString() {
        // A null value prints as nothing, but name and encryptionType must be non-null for this to
        // succeed.
        return
                new StringBuilder().append(
                "    Name = " + this.name.toString() + ", ").append(
                "    Value = " + (this.value != null ? this.value.toString() : "") + "; ").append(
                "    EncryptionType as value = " + encryptionType.toString() + "; ")
                .toString();
    }

    public final boolean nameEquals(ProtectedValue dataModel) {
        // Two null names count as a match; otherwise the result comes from ProtectedValue.equals
        // on the stored name.
        if(this.name == null) {
            return dataModel == null;
        } else {
            return this.name.equals(dataModel);
        }
    }
}
