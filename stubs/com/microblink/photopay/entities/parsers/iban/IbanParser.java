/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.parsers.iban;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.parsers.Parser;

/**
 * No scan fills this result here; only consumeResult, consumeResultFrom and clearResult change its
 * text, whereas the SDK's parser fills it from recognized text.
 */
public class IbanParser extends Parser<IbanParser.Result> {

    public IbanParser() {
        super(0, new Result());
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        getResult().text = ((IbanParser.Result) otherEntity.getResult()).text;
    }

    @Override
    public void consumeResult(Result result) {
        getResult().text = result.text;
    }

    @Override
    public void clearResult() {
        getResult().text = null;
    }

    @Override
    public IbanParser clone() {
        IbanParser clone = new IbanParser();
        clone.consumeResult(getResult());
        return clone;
    }

    public static class Result extends Parser.Result {

        String text;

        Result() {
            super(0);
        }

        public String getIban() {
            return text;
        }

        @Override
        public State getResultState() {
            return text == null ? State.Empty : State.Valid;
        }

        @Override
        public Result clone() {
            Result clone = new Result();
            clone.text = text;
            return clone;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
