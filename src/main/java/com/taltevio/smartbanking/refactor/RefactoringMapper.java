/*
 * Copies the fields of a client-info network response into a new Client model in one static call.
 * Most fields go straight across under the same name, a few are renamed on the way, and only the
 * service id is converted, to a string.
 */
package com.taltevio.smartbanking.refactor;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.ClientInfoResponse;

/**
 * Some specific mapping methods
 */
public class RefactoringMapper {

    /**
     * Builds a new Client on each call and only reads the response. A null argument fails with a
     * NullPointerException at the first getter. Every value, including null for object fields, is
     * stored as returned, apart from the service id.
     */
    public static Client clientInfoResponseToCient(ClientInfoResponse clientInfoResponse) {
        Client client = new Client();
        client.setAuthenticationId(clientInfoResponse.getAuthenticationId());
        client.setAuthenticationType(clientInfoResponse.getAuthenticationType());
        client.setAddress(clientInfoResponse.getAddress());
        client.setCanGetMbanking(clientInfoResponse.getCanGetMbanking());
        client.setCanViewDeposits(clientInfoResponse.getCanViewDeposits());
        client.setCanViewECC(clientInfoResponse.getCanViewECC());
        client.setCanViewForeignAccounts(clientInfoResponse.getCanViewForeignAccounts());
        client.setCanViewFunds(clientInfoResponse.getCanViewFunds());
        client.setCanViewFinancialHealth(clientInfoResponse.getCanViewFinancialHealth());
        client.setCanViewLoans(clientInfoResponse.getCanViewLoans());
        client.setCanViewSalariesAndLoans(clientInfoResponse.getCanViewSalariesAndLoans());
        client.setCity(clientInfoResponse.getCity());
        client.setClientName(clientInfoResponse.getClientName());
        // The response getter has a Set prefix in its name but only reads a value, which becomes
        // the client's OIB.
        client.setClientOib(clientInfoResponse.getSetClientOib());
        client.setClientType(clientInfoResponse.getClientType());
        client.setCountry(clientInfoResponse.getCountry());
        client.setDisplayCardOrderDate(clientInfoResponse.getDisplayCardOrderDate());
        client.setEmail(clientInfoResponse.getEmail());
        client.setFaxAreaCode(clientInfoResponse.getFaxAreaCode());
        client.setFaxNumber(clientInfoResponse.getFaxNumber());
        // The response's plain name feeds the first name, while the combined user name and surname
        // below becomes the client's name, so the two must not be swapped.
        client.setFirstName(clientInfoResponse.getName());
        client.setHasAccountInErsteInvest(clientInfoResponse.getHasAccountInErsteInvest());
        client.setHasAccountsInOtherBanks(clientInfoResponse.getHasAccountsInOtherBanks());
        client.setHasEfStart(clientInfoResponse.getHasEfStart());
        client.setHasFon(clientInfoResponse.getHasFon());
        client.setHasMbanking(clientInfoResponse.getHasMbanking());
        client.setHasNetBanking(clientInfoResponse.getHasNetBanking());
        client.setHasPensionFunds(clientInfoResponse.getHasPensionFunds());
        client.setHasUnreadMessages(clientInfoResponse.getHasUnreadMessages());
        client.setLastName(clientInfoResponse.getLastName());
        client.setLimitToCertainParties(clientInfoResponse.getLimitToCertainParties());
        client.setMatNumberClient(clientInfoResponse.getMatNumberClient());
        client.setMatNumberUser(clientInfoResponse.getMatNumberUser());
        client.setName(clientInfoResponse.getUserNameSurname());
        client.setMobileAreaCode(clientInfoResponse.getMobileAreaCode());
        client.setMobileNumber(clientInfoResponse.getMobileNumber());
        client.setOib(clientInfoResponse.getOib());
        client.setPhoneAreaCode(clientInfoResponse.getPhoneAreaCode());
        client.setPhoneNumber(clientInfoResponse.getPhoneNumber());
        client.setPostCode(clientInfoResponse.getPostCode());
        client.setSendMailOptions(clientInfoResponse.getSendMailOptions());
        // The service id is stored as text through String.valueOf. A number 42 becomes "42", and a
        // null object reference becomes the four-letter string "null" rather than null.
        client.setServiceId(String.valueOf(clientInfoResponse.getServiceId()));
        client.setShouldActivateCard(clientInfoResponse.getShouldActivateCard());
        client.setShouldActivatePayingCard(clientInfoResponse.getShouldActivatePayingCard());
        client.setTanTableSerialNumber(clientInfoResponse.getTanTableSerialNumber());
        client.setUserType(clientInfoResponse.getUserType());
        client.setWorkPermission(clientInfoResponse.getWorkPermission());
        client.setLegalRepresentative(clientInfoResponse.getLegalRepresentative());
        return client;
    }

}
