/*
 * Runnable carrying one token event's identifier, event and tampering types, which it hands to the
 * dispatcher's callback when the handler runs it.
 */
package hr.telleza.android.tokenfacadesdk;

import java.util.Set;

final class TokenEventTask implements Runnable {
	private TokenEventDispatcher dispatcher;
    private String tokenId;
    private TokenEvent useCase;
    private Set tamperingTypes;

	TokenEventTask(TokenEventDispatcher dispatcher, String id, TokenEvent event,
			Set tampering) {
		this.dispatcher = dispatcher;
		tokenId = id;
		useCase = event;
		tamperingTypes = tampering;
	}

	@Override
	public final void run() {
		TokenEventCallback tokenCallBack = dispatcher.callback;

		// A null callback means the event is dropped without error.
		if (tokenCallBack != null) {
			tokenCallBack.onTokenEvent(tokenId, useCase, tamperingTypes);
		}
	}
}
