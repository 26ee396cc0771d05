/*
 * Converts Money values for Simple XML by delegating reading to the shared MoneyParser instance
 * and writing to the value's own German formatting.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.network.converters.gson.parsers.MoneyParser;

import org.simpleframework.xml.transform.Transform;

public class NewMoneyTransform implements Transform<Money> {

    @Override
    public Money read(String value) throws Exception {
        return MoneyParser.INSTANCE.deserializeMoney(value);
    }

    @Override
    public String write(Money value) throws Exception {
        return value.formatGerman();
    }
}
