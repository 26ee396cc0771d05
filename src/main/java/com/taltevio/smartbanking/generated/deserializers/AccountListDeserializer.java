/*
 * Turns a parsed account-list response into AccountList records, each carrying a nested container
 * of Account records. deserialize walks the outer records, copies the header values through the
 * inherited type caster, and hands the child ParsableObject taken from key "T_0201" to
 * deserializeAccounts. deserializeAccounts runs the same configure, iterate, build, afterCreate
 * and processRecord loop over that child and returns its result container. Both methods share the
 * inherited getTypeCaster() for every string conversion, and each record is fully populated before
 * afterCreate and processRecord see it.
 */
package com.taltevio.smartbanking.generated.deserializers;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.AccountList;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.ParsableObject;

public class AccountListDeserializer extends Deserializer {
    @Override
    public DataContainer deserialize(ParsableObject parsableObject) {
        // The outer parse is configured with true and two nulls, while the nested accounts parse
        // uses false, null and the table name "Tab_0201"; each configuration belongs to its own
        // loop and they are not interchangeable.
        parsableObject.configure(true, null, null);

        while (parsableObject.hasNext()) {
            AccountList object = new AccountList();

            // NASTAV and PAMTIM are read with getField, while the two blocking values use
            // optField; keep the same getField or optField choice per key when adding or moving
            // fields.
            object.setNastav(getTypeCaster().stringToInt(parsableObject.getField("NASTAV")));
            object.setPamtim(getTypeCaster().stringToString(parsableObject.getField("PAMTIM")));
            object.setDateBlocked(getTypeCaster().stringToString(parsableObject.optField("DATBLO")));
            object.setTimeBlocked(getTypeCaster().stringToString(parsableObject.optField("VRIBLO")));
            // The nested accounts are parsed in full before afterCreate runs on the parent, so the
            // parent already holds its Account container when afterCreate and processRecord see
            // it.
            object.setAccounts(deserializeAccounts(parsableObject.getParsableObject("T_0201")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }

    /**
     * Parses the account rows of the child object passed in by deserialize and returns whatever
     * getResult yields once every row has been processed; being public, it can be called on any
     * ParsableObject laid out the same way.
     */
    public DataContainer deserializeAccounts(ParsableObject parsableObject) {
        parsableObject.configure(false, null, "Tab_0201");

        while (parsableObject.hasNext()) {
            Account object = new Account();

            object.setIsMaestroPlus(getTypeCaster().stringToBoolean(parsableObject.optField("LZRTIP")));
            object.setCreditCardNumber(getTypeCaster().stringToString(parsableObject.optField("creditCardNumber")));
            object.setClearCreditCardNumber(getTypeCaster().stringToString(parsableObject.optField("clearCreditCardNumber")));
            object.setName(getTypeCaster().stringToString(parsableObject.optField("OPISNO")));
            object.setAccountArea(getTypeCaster().stringToInt(parsableObject.optField("PODRAC")));
            // SALDO1 to SALDO4 go through getField and stringToMoney, whereas SALDO5 uses optField
            // with the same money conversion.
            object.setApprovedLoan(getTypeCaster().stringToMoney(parsableObject.getField("SALDO1")));
            object.setBalance(getTypeCaster().stringToMoney(parsableObject.getField("SALDO2")));
            object.setForBilling(getTypeCaster().stringToMoney(parsableObject.getField("SALDO3")));
            object.setAmountAvailable(getTypeCaster().stringToMoney(parsableObject.getField("SALDO4")));
            object.setEarlyPayments(getTypeCaster().stringToMoney(parsableObject.optField("SALDO5")));
            object.setCurrencyNumber(getTypeCaster().stringToString(parsableObject.getField("SIFVAL")));
            object.setAccountNumber(getTypeCaster().stringToString(parsableObject.getField("SIFPAR")));
            object.setCurrencySymbol(getTypeCaster().stringToString(parsableObject.optField("ACRONY")));
            object.setClientName(getTypeCaster().stringToString(parsableObject.optField("NAZKLI")));
            object.setOwnerIndicator(getTypeCaster().stringToString(parsableObject.optField("INDVLA")));
            object.setPaymentIndicator(getTypeCaster().stringToInt(parsableObject.optField("INDISP")));
            object.setSortParam(getTypeCaster().stringToInt(parsableObject.optField("SORTPA")));
            object.setIban(getTypeCaster().stringToString(parsableObject.optField("IBANBR")));
            // The lower-case permission keys are converted with stringToBoolean, the same
            // conversion used for LZRTIP at the top of the loop.
            object.setCanSendInternal(getTypeCaster().stringToBoolean(parsableObject.optField("m_0401_isplata")));
            object.setCanReceiveInternal(getTypeCaster().stringToBoolean(parsableObject.optField("m_0401_uplata")));
            object.setCanSendPaymentOrder(getTypeCaster().stringToBoolean(parsableObject.optField("m_0402_isplata")));
            object.setCanSendDeposit(getTypeCaster().stringToBoolean(parsableObject.optField("m_0403_isplata")));
            object.setForeignAccountCode(getTypeCaster().stringToString(parsableObject.optField("DEVKTO")));
            object.setForeignInternalNumber(getTypeCaster().stringToString(parsableObject.optField("DEVINT")));
            object.setForeignAccountNumber(getTypeCaster().stringToString(parsableObject.optField("DEVPAR")));
            object.setCanUseAsForeignPayerAccount(getTypeCaster().stringToBoolean(parsableObject.optField("m_0415_isplata")));
            object.setCanUseAsForeignRecipientAccount(getTypeCaster().stringToBoolean(parsableObject.optField("m_0415_uplata")));
            object.setArchiveHRK(getTypeCaster().stringToInt(parsableObject.optField("PROARH")));

            object.afterCreate();

            parsableObject.processRecord(object);
        }

        return parsableObject.getResult();
    }
}
