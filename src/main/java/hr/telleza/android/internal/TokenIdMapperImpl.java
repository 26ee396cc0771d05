package hr.telleza.android.internal;

/**
 * The secondary id is the primary id followed by the suffix; an id that ends with the suffix is
 * secondary, and its primary id is what comes before it.
 */
public final class TokenIdMapperImpl implements TokenIdMapper {
    private final String suffix;

    public TokenIdMapperImpl(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public TokenIds idsOf(String tokenSn) {
        String primary = isSecondaryId(tokenSn) ? tokenSn.substring(0, tokenSn.length() - suffix.length()) : tokenSn;
        return new TokenIds(primary, primary + suffix);
    }

    @Override
    public String toSecondaryId(String tokenSn) {
        return isSecondaryId(tokenSn) ? tokenSn : tokenSn + suffix;
    }

    @Override
    public boolean isSecondaryId(String tokenSn) {
        return tokenSn != null && tokenSn.endsWith(suffix);
    }
}
