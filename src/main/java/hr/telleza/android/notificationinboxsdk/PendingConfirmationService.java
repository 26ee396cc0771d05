package hr.telleza.android.notificationinboxsdk;

import hr.telleza.android.notificationinboxsdk.response.PendingConfirmationListResponse;
import hr.telleza.android.security.CertificateMismatchException;
import hr.telleza.android.security.StreamException;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Interface za dohvat potvrda koje su na cekanju
 */
public interface PendingConfirmationService {

    /**
     * Metoda koja dohvaca listu potvrda koje su na cekanju
     *
     * @param filter filter koji se koristi pri dohvatu liste potvrda koje su na cekanju
     * @return lista potvrda koje su na cekanju
     * @throws hr.telleza.android.tokenbasesdk.exceptions.TokenException
     *
     */
    PendingConfirmationListResponse fetchPendingConfirmations(String userSession,
                                                              String csrName,
                                                              NotificationFilter filter)
            throws CertificateMismatchException, StreamException, TokenException;
}
