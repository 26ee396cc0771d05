package hr.telleza.android.security;

/**
 * Interface provides way to map key alias to three different aliases for different needs in various SDK operations.
 */
public interface AliasMapper {

    /**
     * Uses supplied value to construct primary key alias. This alias is used for the key store key.
     *
     * @param keyAlias Value provided by API
     * @return Appropriately transformed key alias
     */
    String getPrimaryAlias(String keyAlias);

    /**
     * Uses supplied value to construct secondary key alias.
     * @param userHandle Value provided by API
     * @return Appropriately transformed user handle
     */
    String getSecondaryAlias(String userHandle);


    /**
     * Uses supplied value to construct tertiary key alias.
     * @param userHandle Value provided by API
     * @return Appropriately transformed user handle
     */
    String getTertiaryAlias(String userHandle);
}
