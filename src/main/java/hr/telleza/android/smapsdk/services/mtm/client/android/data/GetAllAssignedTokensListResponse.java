package hr.telleza.android.smapsdk.services.mtm.client.android.data;

/**
 * Response of the TokenService operation that returns it.
 */
public final class GetAllAssignedTokensListResponse {
}
