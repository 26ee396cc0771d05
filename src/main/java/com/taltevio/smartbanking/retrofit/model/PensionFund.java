/*
 * Plain Serializable holder for one pension fund entry that Simple XML maps from an XML output
 * element, with every value kept as an unparsed string behind getters and setters.
 */
package com.taltevio.smartbanking.retrofit.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * strict = false skips unmatched elements, and every element is optional, so a missing one leaves
 * its field null.
 */
@Root(name = "Output_0251", strict = false)
public class PensionFund implements Serializable {
    @Namespace(reference = "http://websvchrdev")
    @Element(name = "EMFRAC", required = false)
    private String accountNumber;

    @Namespace(reference = "http://websvchrdev")
    @Element(name = "IZNOSI", required = false)
    private String amount;

    @Namespace(reference = "http://websvchrdev")
    @Element(name = "OBRJED", required = false)
    private String calculationUnit;

    @Namespace(reference = "http://websvchrdev")
    @Element(name = "OPISNO", required = false)
    private String name;

    @Namespace(reference = "http://websvchrdev")
    @Element(name = "SIFFON", required = false)
    private String pensionFundType;

    public PensionFund() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Amount stays a String, so any numeric parsing or formatting is left to the caller.
     */
    public String getAmount() {
        return amount;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public String getName() {
        return name;
    }

    /**
     * pensionFundType has a getter but no setter, so this class's API cannot change it after
     * parsing.
     */
    public String getPensionFundType() {
        return pensionFundType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCalculationUnit(String calculationUnit) {
        this.calculationUnit = calculationUnit;
    }

    public void setName(String name) {
        this.name = name;
    }
}
