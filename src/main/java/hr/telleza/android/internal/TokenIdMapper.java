package hr.telleza.android.internal;

/**
 * Maps a token serial to its primary and secondary storage ids.
 */
public interface TokenIdMapper {
    TokenIds idsOf(String tokenSn);

    String toSecondaryId(String tokenSn);

    boolean isSecondaryId(String tokenSn);
}
