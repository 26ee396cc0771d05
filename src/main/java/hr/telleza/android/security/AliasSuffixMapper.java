package hr.telleza.android.security;

/**
 * Maps input alias to alias transformed by suffixation.
 */
public final class AliasSuffixMapper implements AliasMapper {

    /**
     * Uses supplied value to construct primary key alias by appending a suffix.
     *
     * @param keyAlias Value provided by API
     * @return Appropriately transformed key alias
     */
    @Override
    public final String getPrimaryAlias(String keyAlias) {
        // The three mappings differ only by their suffixes. If two configured suffixes were equal,
        // their aliases would map to the same entry.
        return keyAlias + TokenConfigs.encryptConfig.toString();
    }


    @Override
    public final String getSecondaryAlias(String userHandle) {
        return userHandle + TokenConfigs.wrapConfig.toString();
    }

    @Override
    public final String getTertiaryAlias(String userHandle) {
        return userHandle + TokenConfigs.unwrapConfig.toString();
    }
}
