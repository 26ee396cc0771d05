/*
 * Holds one pension fund transaction row parsed from a Tab_0252 element: date, description, amount
 * and unit, each optional and null when absent. Implementing Serializable lets instances pass
 * through Java object serialization; the amount and unit stay as raw strings.
 */
package com.taltevio.erste.data.models.funds.pension;

import java.io.Serializable;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_0252", strict = false)
public class PensionFundTransaction implements Serializable{

    @Element(name = "DATOBR", required = false)
    private Date transactionDate;

    @Element(name = "OPISNO", required = false)
    private String description;

    @Element(name = "IZNOSI", required = false)
    private String amount;

    @Element(name = "OBRJED", required = false)
    private String calculationUnit;

    public String getAmount() {
        return amount;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public String getDescription() {
        return description;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }
}
