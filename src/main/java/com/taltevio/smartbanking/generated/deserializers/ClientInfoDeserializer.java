/*
 * Builds Client records from the client-info response. For each record the loop reads forty-eight
 * keys, all through optField, converts each with the inherited type caster into an int, string,
 * boolean or date value, calls afterCreate and passes the record to processRecord. The container
 * returned by getResult holds every record that was processed. No key in this class is read with
 * getField.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.Client;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class ClientInfoDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        // Configured with true and two nulls, like the other top-level response parsers in this
        // package, rather than with a table name.
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            Client object = new Client();

            // IDAUTE, TIPAUT, TIPCLI and TIPUSR become ints while IDSERV stays a string; changing
            // a conversion changes the argument type passed to the setter, so the Client setter
            // has to match.
            object.setAuthenticationId(getTypeCaster().stringToInt(parsableObject.optField("IDAUTE")));
            object.setServiceId(getTypeCaster().stringToString(parsableObject.optField("IDSERV")));
            object.setAuthenticationType(getTypeCaster().stringToInt(parsableObject.optField("TIPAUT")));
            object.setClientType(getTypeCaster().stringToInt(parsableObject.optField("TIPCLI")));
            object.setUserType(getTypeCaster().stringToInt(parsableObject.optField("TIPUSR")));
            object.setWorkPermission(getTypeCaster().stringToInt(parsableObject.optField("DOZRAD")));
            // Service flags go through stringToBoolean, so which input strings count as true is
            // decided by the type caster and not in this class.
            object.setHasEfStart(getTypeCaster().stringToBoolean(parsableObject.optField("EFSTAR")));
            object.setHasMbanking(getTypeCaster().stringToBoolean(parsableObject.optField("MBANKI")));
            object.setHasNetBanking(getTypeCaster().stringToBoolean(parsableObject.optField("NETBAN")));
            object.setHasFon(getTypeCaster().stringToBoolean(parsableObject.optField("ESBFON")));
            // Name, address and contact values are copied as strings, with no trimming or checks
            // in this class.
            object.setName(getTypeCaster().stringToString(parsableObject.optField("NAZKOR")));
            object.setFirstName(getTypeCaster().stringToString(parsableObject.optField("NAZIME")));
            object.setLastName(getTypeCaster().stringToString(parsableObject.optField("NAZPRE")));
            object.setClientName(getTypeCaster().stringToString(parsableObject.optField("NAZCLI")));
            object.setAddress(getTypeCaster().stringToString(parsableObject.optField("ADRESA")));
            object.setCity(getTypeCaster().stringToString(parsableObject.optField("MJESTO")));
            object.setPostCode(getTypeCaster().stringToString(parsableObject.optField("PTTBRO")));
            object.setPhoneAreaCode(getTypeCaster().stringToString(parsableObject.optField("TELPOZ")));
            object.setPhoneNumber(getTypeCaster().stringToString(parsableObject.optField("TELBRO")));
            object.setFaxAreaCode(getTypeCaster().stringToString(parsableObject.optField("FAXPOZ")));
            object.setFaxNumber(getTypeCaster().stringToString(parsableObject.optField("FAXBRO")));
            object.setMobileAreaCode(getTypeCaster().stringToString(parsableObject.optField("MOBPOZ")));
            object.setMobileNumber(getTypeCaster().stringToString(parsableObject.optField("MOBBRO")));
            object.setEmail(getTypeCaster().stringToString(parsableObject.optField("EMAILA")));
            object.setCountry(getTypeCaster().stringToString(parsableObject.optField("NAZDRZ")));
            // The viewing permissions are booleans as well, one key per setter.
            object.setLimitToCertainParties(getTypeCaster().stringToBoolean(parsableObject.optField("SPCPAR")));
            object.setCanViewLoans(getTypeCaster().stringToBoolean(parsableObject.optField("KREDIT")));
            object.setCanViewDeposits(getTypeCaster().stringToBoolean(parsableObject.optField("OROCEN")));
            object.setCanViewSalariesAndLoans(getTypeCaster().stringToBoolean(parsableObject.optField("PPLACE")));
            object.setCanViewECC(getTypeCaster().stringToBoolean(parsableObject.optField("ECCARD")));
            object.setCanViewFunds(getTypeCaster().stringToBoolean(parsableObject.optField("INVEST")));
            object.setCanViewFinancialHealth(getTypeCaster().stringToBoolean(parsableObject.optField("FINHLT")));
            object.setCanViewForeignAccounts(getTypeCaster().stringToBoolean(parsableObject.optField("N14DOZ")));
            // TABBRO becomes an int, while STSPRT, read right after it, stays a string.
            object.setTanTableSerialNumber(getTypeCaster().stringToInt(parsableObject.optField("TABBRO")));
            object.setSendMailOptions(getTypeCaster().stringToString(parsableObject.optField("STSPRT")));
            object.setHasPensionFunds(getTypeCaster().stringToBoolean(parsableObject.optField("MIRSTA")));
            object.setHasAccountsInOtherBanks(getTypeCaster().stringToBoolean(parsableObject.optField("MT9STA")));
            object.setHasAccountInErsteInvest(getTypeCaster().stringToBoolean(parsableObject.optField("EIFOND")));
            // MSGCNT is converted with stringToBoolean, so only the boolean outcome of the
            // caster's rule reaches the unread-messages setter, not a count.
            object.setHasUnreadMessages(getTypeCaster().stringToBoolean(parsableObject.optField("MSGCNT")));
            object.setOib(getTypeCaster().stringToString(parsableObject.optField("OIBKOR")));
            object.setClientOib(getTypeCaster().stringToString(parsableObject.optField("OIBKLI")));
            object.setMatNumberUser(getTypeCaster().stringToString(parsableObject.optField("MATUSR")));
            object.setMatNumberClient(getTypeCaster().stringToString(parsableObject.optField("MATCLI")));
            // ACTCAR, PLAKAR, UGMBAN and ZAKZAS are read as ints rather than booleans, and DATNAR
            // is the only key in this class converted with stringToDate.
            object.setShouldActivateCard(getTypeCaster().stringToInt(parsableObject.optField("ACTCAR")));
            object.setDisplayCardOrderDate(getTypeCaster().stringToDate(parsableObject.optField("DATNAR")));
            object.setShouldActivatePayingCard(getTypeCaster().stringToInt(parsableObject.optField("PLAKAR")));
            object.setCanGetMbanking(getTypeCaster().stringToInt(parsableObject.optField("UGMBAN")));
            object.setLegalRepresentative(getTypeCaster().stringToInt(parsableObject.optField("ZAKZAS")));

            // afterCreate runs after every setter, so it sees the whole record before
            // processRecord collects it.
            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
