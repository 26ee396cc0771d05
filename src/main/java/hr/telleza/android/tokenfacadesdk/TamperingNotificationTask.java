/*
 * Runnable posted by TamperingCallbackDispatcher that, when run, passes the stored tampering types
 * to the dispatcher's callback.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.rasp_sdk.detection.callback.TamperingNotificationCallback;

import java.util.Set;

final class TamperingNotificationTask implements Runnable {
    private TamperingCallbackDispatcher dispatcher;
    private Set tamperingTypes;


    TamperingNotificationTask(TamperingCallbackDispatcher dispatcher, Set types) {
    	this.dispatcher = dispatcher;
        tamperingTypes = types;
    }

    @Override
    public final void run() {
        TamperingNotificationCallback tamperingCallBack = dispatcher.callback;
        
        // The dispatcher may hold a null callback; in that case the notification is dropped
        // without error.
        if (tamperingCallBack != null) {
            tamperingCallBack.onTamperingDetected(tamperingTypes);
        }
    }
}
