/*
 * Account model built on a generated base type, adding lookups, grouping and display helpers for
 * bank accounts. Static finders run a Filter over a Store and take first() of the result.
 * subDivideAccounts sorts accounts into type buckets by numeric account area, and getAccountType
 * applies the same ranges to a single account. Display helpers choose between IBAN and account
 * number, format the balance, pick icons and colour drawables, and load a saved per-account image.
 * setCurrencySymbol pushes the symbol into every money amount the account holds, so those amounts
 * must exist before it is called.
 */
package com.taltevio.smartbanking.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.FileUtils;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BaseAccount;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.core.Store;
import hr.taltevio.image.ImageUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Account extends BaseAccount implements Comparable<Account> {

    public static final String ERSTE_RESIDENTIAL_PREFIX = "35";
    public static final String ERSTE_CORPORATE_FIRST_DIGIT = "1";
    public static final String ERSTE_VBDI = "2402006";
    public static final int CHECK_DIGITS_LENGTH = 2;

    /**
     * Parcelable creator; it hands the parcel to the Parcel constructor so the generated base
     * restores the fields.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * The owner indicator must not be null, because equals is called on it directly.
     */
    public boolean isOwner() {
        return getOwnerIndicator().equals("V");
    }

    /**
     * The IBAN is used only when the account number is empty and the IBAN is not; otherwise the
     * account number is returned even if it is empty. For example, number "" and IBAN "HR1" gives
     * "HR1", while number "" and IBAN "" gives "".
     */
    public String getAccountNumberOrIban() {
        if (StringUtils.isEmpty(getAccountNumber()) && StringUtils.isNotEmpty(getIban())) {
            return getIban();
        } else {
            return getAccountNumber();
        }
    }

    /**
     * Unlike getAccountNumberOrIban, this returns the IBAN whenever the account number is empty,
     * even if the IBAN is empty or null too.
     */
    public String getAccountNumberOrIbanWithPrefix() {
        if (StringUtils.isEmpty(getAccountNumber())) {
            return getIban();
        } else {
            return getAccountNumber();
        }
    }

    public Account() {
    }

    public Account(Parcel in) {
        super(in);
    }


    /**
     * Matches on IBAN plus currency first, then falls back to account number plus currency within
     * the same filter. Every stored account needs a non-null IBAN, account number and currency
     * number, since equals is called on each of them.
     */
    public static Account findAccount(Store<Account> accounts, String accountNumber, String accountIban, String accountCurrency) {
        // Stored IBANs are compared with the country prefix, so a bare IBAN such as "123" becomes
        // "HR123". A null IBAN stays null and matches no account on that branch.
        String accountIbanWithPrefix = accountIban != null && !accountIban.startsWith("HR") ? "HR" + accountIban : accountIban;
        return accounts.filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                if (item.getIban().equals(accountIbanWithPrefix) && item.getCurrencyNumber().equals(accountCurrency)) {
                    return true;
                }
                return item.getAccountNumber().equals(accountNumber) && item.getCurrencyNumber().equals(accountCurrency);
            }
        }).first();
    }

    /**
     * Returns first() of the accounts whose number and currency number both equal the arguments.
     */
    public static Account findAccount(Store<Account> accounts, String accountNumber, String accountCurrency) {
        return accounts.filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getAccountNumber().equals(accountNumber) && item.getCurrencyNumber().equals(accountCurrency);
            }
        }).first();
    }

    /**
     * Matches on account number alone, so with several currencies on one number the result depends
     * on store order.
     */
    public static Account findAccount(Store<Account> accounts, String accountNumber) {
        return accounts.filter(new Filter<Account>() {
            @Override
            public boolean filter(Account item) {
                return item.getAccountNumber().equals(accountNumber);
            }
        }).first();
    }

    /**
     * Flattens every store in the map into one new store, in the map's iteration order. A
     * LinkedHashMap keeps insertion order; a HashMap gives no guaranteed order.
     */
    public static Store<Account> getStoreAccount(Map<String, Store<Account>> accounts) {
        Store<Account> result = new Store<>();

        for (Map.Entry<String, Store<Account>> map : accounts.entrySet()) {
            for (Account account : map.getValue().getItems()) {
                result.add(account);
            }
        }

        return result;
    }

    /**
     * Trims before checking, so null, "", "   " and " 0 " are all invalid, while "00" is valid.
     */
    private boolean isPropertyValid(String property) {
        return property != null && !property.trim().equals("") && !property.trim().equals("0");
    }

    /**
     * Groups accounts sharing the same IBAN next to each other, keeping the order in which IBANs first appear.
     */
    private static Store<Account> sortRegularAccounts(Store<Account> accounts) {
        // A LinkedHashMap keeps the IBAN groups in order of first appearance, so IBANs A, B, A
        // come out as A, A, B. A null IBAN also forms its own group, because LinkedHashMap accepts
        // a null key.
        Map<String, Store<Account>> accountsByIban = new LinkedHashMap<>();

        for (Account account : accounts.getItems()) {
            String iban = account.getIban();
            if (accountsByIban.get(iban) == null) {
                Store<Account> group = new Store<>();
                group.add(account);
                accountsByIban.put(iban, group);
            } else {
                accountsByIban.get(iban).add(account);
            }
        }

        return getStoreAccount(accountsByIban);
    }

    /**
     * Keys each bucket by AccountType key. Areas 1–100 are regular (grouped by IBAN), 101–200
     * deposits, 201–300 loans, 301–400 guarantees and 401–500 credit cards. An area outside these
     * ranges, such as 0 or 501, lands in no bucket.
     */
    public static HashMap<String, Store<Account>> subDivideAccounts(Store<Account> accounts) {
        HashMap<String, Store<Account>> result = new HashMap<>();
        result.put(AccountType.REGULAR.getKey(),
                sortRegularAccounts(accounts.filter((Filter<Account>) item -> item.getAccountArea() >= 1
                        && item.getAccountArea() <= 100)));
        AccountType type = AccountType.DEPOSITS;
        result.put(type.getKey(),
                accounts.filter((Filter<Account>) item -> item.getAccountArea() >= 101
                        && item.getAccountArea() <= 200));
        result.put(type.getKey(),
                accounts.filter((Filter<Account>) item -> item.getAccountArea() >= 101
                        && item.getAccountArea() <= 200));
        result.put(AccountType.LOANS.getKey(),
                accounts.filter((Filter<Account>) item -> item.getAccountArea() >= 201
                        && item.getAccountArea() <= 300));
        result.put(AccountType.GUARANTEES.getKey(),
                accounts.filter((Filter<Account>) item -> item.getAccountArea() >= 301
                        && item.getAccountArea() <= 400));
        result.put(AccountType.CREDIT_CARDS.getKey(),
                accounts.filter((Filter<Account>) item -> item.getAccountArea() >= 401
                        && item.getAccountArea() <= 500));
        return result;
    }

    /**
     * Strips leading zeros from a numeric account number.
     */
    public static String trimAccountNumber(String accountNumber) {
        // Parsing to long drops leading zeros, so "0012345" becomes "12345". Null or empty input
        // is returned unchanged. Non-digit input, or a value too large for a long, throws
        // NumberFormatException.
        return StringUtils.isNotEmpty(accountNumber) ? Long.valueOf(Long.parseLong(accountNumber)).toString() : accountNumber;
    }

    /**
     * Prefers the IBAN and falls back to the account number only when the IBAN is empty.
     */
    public String getIbanOrAccountNumber() {
        if (StringUtils.isEmpty(getIban())) {
            return getAccountNumber();
        } else {
            return getIban();
        }


    }

    /**
     * Uses the same preference as getIbanOrAccountNumber, but a RuntimeException thrown while
     * reading the IBAN also falls back to the account number.
     */
    @Override
    public String _getSubtitle() {

        try {
            if (getIban() != null && getIban().length() != 0) {
                return getIban();
            } else {
                return getAccountNumber();
            }
        } catch (RuntimeException e) {
            return getAccountNumber();
        }
    }

    public String getTransactionAccountNumber() {
        return getAccountNumberOrIban();
    }

    /**
     * The foreign number is used only when all three foreign fields pass isPropertyValid, and it
     * is returned trimmed. For example, a foreign code of "0" is enough to fall back to the
     * account number or IBAN.
     */
    public String getTransactionAccountOrForeignNumber() {
        if (isPropertyValid(getForeignAccountNumber()) && isPropertyValid(getForeignAccountCode()) && isPropertyValid(getForeignAccountInternalNumber())) {
            return getForeignAccountNumber().trim();
        } else {
            return getAccountNumberOrIban();
        }
    }


    @Override
    public String _getSummary() {
        // The balance is formatted by the base type caster into a money string for the list
        // summary.
        return getTypeCaster().moneyToString(getBalance());
    }

    /**
     * Joins the account number and currency number as text, then parses the result, so "555" and
     * "42" give 55542. Both must be digits, and the joined value must fit in a long, or
     * NumberFormatException is thrown.
     */
    public long getArtificialId() {
        return Long.parseLong(getAccountNumber() + getCurrencyNumber());
    }

    /**
     * Orders accounts by the current value of their observable sort parameter. Both values must be
     * non-null.
     */
    @Override
    public int compareTo(Account account) {
        return getSortParamObservable().get().compareTo(account.getSortParamObservable().get());
    }


    /**
     * Maps each account type to its localized title from string resources.
     */
    public static String accountTypeToString(Context context, AccountType type) {
        switch (type) {
            case REGULAR:
                return context.getString(R.string.accounts);
            case CREDIT_CARDS:
                return context.getString(R.string.credit_cards);
            //             When adding a new account type to the enum (AccountType), this
            //             default value ("Unknown account type") indicates that there is a
            //             missing case here
            case LOANS:
                return context.getString(R.string.loans);
            case DEPOSITS:
                return context.getString(R.string.deposits);
            case GUARANTEES:
                return context.getString(R.string.guarantees);
        }
        return "Unknown account type";
    }


    /**
     * True when the currency number differs from the default currency's number; isExchangeAccount
     * applies the same test.
     */
    public boolean isNotDefaultAccount() {
        return !CurrencyUtils.getDefaultCurrency().getCurrencyNumber().equals(getCurrencyNumber());
    }

    /**
     * Builds the label from the currency description, so a symbol "USD" and name "Main" give "USD
     * - Main".
     */
    public String getNameWithCurrency() {
        return getCurrency().getCurrencySymbol() + " - " + getName();
    }

    public Currency getCurrency() {
        // A new Currency is built on each call, with the currency symbol stored as its
        // description.
        return new Currency(getCurrencyNumber(), getCurrencySymbol());
    }

    public boolean isRegularAccount() {
        return getAccountType() == AccountType.REGULAR;
    }

    public boolean isExchangeAccount() {
        return !CurrencyUtils.getDefaultCurrency().getCurrencyNumber().equals(getCurrencyNumber());
    }

    /**
     * Checks the account type based on the account area value
     *
     * @return AccountType enum value
     */
    public AccountType getAccountType() {
        if (getAccountArea() >= 1 && getAccountArea() <= 100) {
            return AccountType.REGULAR;
        }

        if (getAccountArea() >= 101 && getAccountArea() <= 200) {
            return AccountType.DEPOSITS;
        }

        if (getAccountArea() >= 201 && getAccountArea() <= 300) {
            return AccountType.LOANS;
        }

        if (getAccountArea() >= 301 && getAccountArea() <= 400) {
            return AccountType.GUARANTEES;
        }

        // Area 0 is also treated as a credit card here.
        if ((getAccountArea() >= 401 && getAccountArea() <= 500) || getAccountArea() == 0) {
            return AccountType.CREDIT_CARDS;
        }

        // Any area outside the listed ranges, such as 501 or a negative value, throws instead of
        // returning a type.
        throw new IllegalArgumentException("Unknown account type (" + getAccountArea() + "). ");
    }

    /**
     * Looks for a custom image in the app's files directory, named from the client name, account
     * number and currency symbol. A saved image gets corners rounded by 10; otherwise the default
     * drawable for this client and account is decoded.
     */
    public Bitmap getImage(Context context, Client client) {
        String fileName = FileUtils.generateImageName(client.getName(),
                getAccountNumber(), getCurrencySymbol());

        // Existence is checked against context.fileList() first, so decodeFile runs only for a
        // file that is listed.
        boolean fileExists = FileUtils.fileExists(context.fileList(), fileName);
        String savedImageFilePath = context.getFilesDir().getAbsolutePath() + "/" + fileName;

        Bitmap savedBitmap = null;
        if (fileExists) {
            savedBitmap = BitmapFactory.decodeFile(savedImageFilePath);
        }
        // decodeFile returns null for a file it cannot decode, so an unreadable saved image also
        // falls back to the default drawable.
        if (savedBitmap == null) {
            return BitmapFactory.decodeResource(context.getResources(), getDefaultAccountDrawable(client));
        } else {
            return ImageUtils.roundBitmapCorners(savedBitmap, 10.0F);
        }
    }


    /**
     * Corporate clients always get the corporate icon, whatever the area. Otherwise specific areas
     * pick their icons, and the loan and deposit ranges are exclusive. For example, 150 gives the
     * deposit icon, while 200 and 300 fall through to the credit card icon.
     */
    public int getDefaultAccountDrawable(Client client) {

        if (client.isCorporate()) {
            return R.drawable.ic_account_corporate;
        }

        if (getAccountArea() == 1 || getAccountArea() == 12 || getAccountArea() == 14) {
            return R.drawable.ic_account_current;
        } else if (getAccountArea() == 2 || getAccountArea() == 7) {
            return R.drawable.ic_account_foreign;
        } else if (getAccountArea() == 3 || getAccountArea() == 8) {
            return R.drawable.ic_account_giro;
        } else {
            if (getAccountArea() > 200 && getAccountArea() < 300) {
                return R.drawable.ic_account_loan;
            } else if (getAccountArea() > 100 && getAccountArea() < 200) {
                return R.drawable.ic_account_deposit;
            }
            return R.drawable.ic_account_credit_card;
        }
    }

    /**
     * Copies the symbol into all five money amounts before storing it on the base, so each of
     * those amounts must be non-null.
     */
    @Override
    public void setCurrencySymbol(String currencySymbol) {
        getAmountAvailable().setCurrencySymbol(currencySymbol);
        getApprovedLoan().setCurrencySymbol(currencySymbol);
        getBalance().setCurrencySymbol(currencySymbol);
        getEarlyPayments().setCurrencySymbol(currencySymbol);
        getForBilling().setCurrencySymbol(currencySymbol);
        super.setCurrencySymbol(currencySymbol);
    }

    @Override
    public boolean isPositive() {
        // The test is strict, so a zero balance does not count as positive.
        return getBalance().value > 0;
    }

    /**
     * Returns the vertical line drawable for a type. Regular accounts split on whether their
     * currency is the default one, and loans, deposits and guarantees share the green line.
     */
    public int accountTypeColor(AccountType type) {
        switch (type) {
            case REGULAR:
                if (getCurrency().isEUR()) {
                    return R.drawable.line_vertical_purple;
                } else {
                    return R.drawable.line_vertical_lavander;
                }
            //             When adding a new account type to the enum (AccountType), this
            //             default value indicates that there is a
            //             missing case here

            case CREDIT_CARDS:
                return R.drawable.line_vertical_berry;
            case LOANS:
            case DEPOSITS:
            case GUARANTEES:
                return R.drawable.line_vertical_green;
        }
        return R.drawable.line_vertical_purple;
    }

    /**
     * Only regular accounts get a colour; every other type gets white from the data library's
     * resources.
     */
    public int regularAccountTypeColor(AccountType type) {
        switch (type) {
            case REGULAR: {
                if (getCurrency().isEUR()) {
                    return R.color.purple;
                } else {
                    return R.color.lila_light;
                }
            }
        }
        return hr.taltevio.data.R.color.white;
    }
}
