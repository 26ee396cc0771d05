/*
 * Describes one country entry in the list of countries and dialing codes returned by the
 * M_DohvatiDrzaveiPozivneBrojeve call. Each field is optional and is read as a string, so a
 * missing element leaves its field null.
 */
package com.taltevio.erste.data.models.contact;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the element used for each entry in the result list, and strict=false skips
 * child elements that are not mapped here.
 */
@Root(name = "DrzavaPozivniBroj", strict = false)
public class InternationalDialingCode {

    @Element(name = "ID_DRZ", required = false)
    private String id;

    @Element(name = "HRVNAZ", required = false)
    private String nameCroatian;

    @Element(name = "ENGNAZ", required = false)
    private String nameEnglish;

    @Element(name = "SIFRA_DRZAVE", required = false)
    private String countryCode;

    @Element(name = "POZBRO", required = false)
    private String dialingCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getDialingCode() {
        return dialingCode;
    }

    public String getId() {
        return id;
    }

    public String getNameCroatian() {
        return nameCroatian;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    /**
     * The Croatian name is the only field with a setter.
     */
    public void setNameCroatian(String nameCroatian) {
        this.nameCroatian = nameCroatian;
    }
}
