/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.recognizers.successframe;

import com.microblink.photopay.entities.Entity;
import com.microblink.photopay.entities.recognizers.Recognizer;
import com.microblink.photopay.image.Image;

public class SuccessFrameGrabberRecognizer extends Recognizer<SuccessFrameGrabberRecognizer.Result> {

    private final Recognizer<?> slaveRecognizer;

    public SuccessFrameGrabberRecognizer(Recognizer<?> slaveRecognizer) {
        super(0, new Result());
        this.slaveRecognizer = slaveRecognizer;
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
    }

    @Override
    public SuccessFrameGrabberRecognizer clone() {
        return new SuccessFrameGrabberRecognizer(slaveRecognizer);
    }

    public static class Result extends Recognizer.Result {

        private Image successFrame;

        public Image getSuccessFrame() {
            return successFrame;
        }

        Result() {
            super(0);
        }

        @Override
        public Result clone() {
            return new Result();
        }
    }
}
