/*
 * Model for one client account entry read from XML by Simple XML, and Serializable so it can be
 * passed as a whole. Most values stay raw strings, and a few getters derive booleans or trimmed
 * text from them. mItemType is not mapped to XML; it defaults to ITEM and changes only through
 * setItemType.
 */
package com.taltevio.smartbanking.retrofit.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "Output_0106", strict = false)
public class ClientAccount implements Serializable {

    public enum Type {
        HEADER,
        ITEM
    }

    @Element(name = "MATCLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mClientNumber;

    @Element(name = "NAZCLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mClientName;

    @Element(name = "OIBKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mClientNationalIdentifier;

    /**
     * Defaults to empty rather than null when the element is absent.
     */
    @Element(name = "IDSERV", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mServiceId = "";

    @Element(name = "DISCLA", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mDisclaimer;

    @Element(name = "EFAFST", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mIsFirstFonBankingLogin;

    /**
     * Empty by default; isCorporate treats that as non-corporate because parsing it fails.
     */
    @Element(name = "TIPCLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mClientType = "";

    /**
     * Token access is allowed when this value is "1".
     */
    @Element(name = "MTKPRI", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mIsTokenAccessAllowed;

    /**
     * This field has no annotation, so Simple XML leaves it out, and it stays ITEM unless
     * setItemType changes it.
     */
    private ClientAccount.Type mItemType = ClientAccount.Type.ITEM;

    /**
     * Returns the client name, trimmed.
     *
     * @return client name.
     */
    public String getClientName() {
        // Null stays null; " Name " becomes "Name".
        return mClientName != null ? mClientName.trim() : mClientName;
    }

    public String getClientNationalIdentifier() {
        return mClientNationalIdentifier;
    }

    public String getClientNumber() {
        return mClientNumber;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getDisclaimer() {
        return mDisclaimer;
    }

    public String getIsFirstFonBankingLogin() {
        return mIsFirstFonBankingLogin;
    }

    public boolean getIsTokenAccessAllowed() {
        // Only "1" after trimming counts, so " 1 " gives true, while "01", "true" or null give
        // false.
        return mIsTokenAccessAllowed != null && mIsTokenAccessAllowed.trim().equals("1");
    }

    public ClientAccount.Type getItemType() {
        return mItemType;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public boolean isCorporate() {
        // This null check guards parseInt, because setClientType can store null.
        if (getClientType() != null) {
            try {
                // parseInt does not trim, so " 1" throws and gives false. "1" and "3" give true,
                // "2" gives false, and the empty default gives false.
                int cliType = Integer.parseInt(getClientType());
                return cliType == 1 || cliType == 3;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setClientName(String clientName) {
        mClientName = clientName;
    }

    public void setClientNationalIdentifier(String clientNationalIdentifier) {
        mClientNationalIdentifier = clientNationalIdentifier;
    }

    public void setClientNumber(String clientNumber) {
        mClientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        mClientType = clientType;
    }

    public void setDisclaimer(String disclaimer) {
        this.mDisclaimer = disclaimer;
    }

    public void setIsFirstFonBankingLogin(String isFirstFonBankingLogin) {
        this.mIsFirstFonBankingLogin = isFirstFonBankingLogin;
    }

    public void setIsTokenAccessAllowed(String isTokenAccessAllowed) {
            this.mIsTokenAccessAllowed = isTokenAccessAllowed;
    }

    public void setItemType(ClientAccount.Type itemType) {
        this.mItemType = itemType;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }
}
