package com.microblink.photopay.entities.parsers.config.fieldbyfield;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.photopay.entities.parsers.Parser;

/**
 * A field-by-field scan step: title and text come as raw strings or as resource ids resolved on
 * first use, plus a parser and scan region sizes.
 */
public class FieldByFieldElement implements Parcelable {

    private int titleResource;
    private int textResource;

    private String title;
    private String text;
    private Parser parser;
    private boolean optional;

    /**
     * Defaults cover 90% of width and 80% of height; setters keep both within (0, 1].
     */
    private float scanRegionRelativeWidth = 0.9f;
    private float scanRegionRelativeHeight = 0.8f;

    /**
     * Null means the shown region reuses the scan region size.
     */
    private Float shownScanRegionRelativeWidth = null;
    private Float shownScanRegionRelativeHeight = null;

    /**
     * Initializes FieldByFieldElement using raw string values.
     *
     * @param title  Title of the element.
     * @param text   Text of the element.
     * @param parser Parser used for FieldByField element value.
     */
    public FieldByFieldElement(String title, String text, Parser<?> parser) {
        this.title = title;
        this.text = text;
        this.parser = parser;
    }

    /**
     * Initializes FieldByFieldElement using string resource values.
     *
     * @param titleResourceId Resource id of the title string.
     * @param textResourceId  Resource id of the text string.
     * @param parser          Parser used for FieldByField element value.
     */
    public FieldByFieldElement(int titleResourceId, int textResourceId, Parser<?> parser) {
        this.titleResource = titleResourceId;
        this.textResource = textResourceId;
        this.parser = parser;
    }

    public String getTitle(Context context) {
        // The resolved string is cached, so later setTitleResource calls have no effect until the
        // title is set to null again.
        if (title == null) {
            title = context.getString(titleResource);
        }
        return title;
    }

    public String getText(Context context) {
        if (text == null) {
            text = context.getString(textResource);
        }
        return text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleResource(int titleResource) {
        this.titleResource = titleResource;
    }

    public void setTextResource(int textResource) {
        this.textResource = textResource;
    }

    public int getTitleResource() {
        return titleResource;
    }

    public int getTextResource() {
        return textResource;
    }

    /**
     * Both elements must have a non-null parser, because the result is moved between them.
     */
    final void consumeParserFrom(FieldByFieldElement element) {
        this.parser.consumeResultFrom(element.parser);
    }

    public Parser<?> getParser() {
        return parser;
    }

    public void setParser(Parser<?> parser) {
        this.parser = parser;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public boolean isOptional() {
        return optional;
    }

    /**
     * Set the value of the relative width of the scan region.
     *
     * @param scanRegionRelativeWidth value must be from (0, 1.0] interval, otherwise IllegalArgumentException
     *                                will be thrown.
     */
    public void setScanRegionRelativeWidth(float scanRegionRelativeWidth) {
        if (scanRegionRelativeWidth <= 0.0f ||
                scanRegionRelativeWidth > 1.0f) {
            throw new IllegalArgumentException("Relative width must be from interval <0.0, 1.0], " +
                    "argument value is: " + scanRegionRelativeWidth + "!");
        }
        this.scanRegionRelativeWidth = scanRegionRelativeWidth;
    }


    /**
     * Set the value of the relative height of the scan region.
     *
     * @param scanRegionRelativeHeight value must be from (0, 1.0] interval, otherwise IllegalArgumentException
     *                                 will be thrown.
     */
    public void setScanRegionRelativeHeight(float scanRegionRelativeHeight) {
        if (scanRegionRelativeHeight <= 0.0f ||
                scanRegionRelativeHeight > 1.0f) {
            throw new IllegalArgumentException("Relative height must be from interval <0.0, 1.0], " +
                    "argument value is: " + scanRegionRelativeHeight + "!");
        }
        this.scanRegionRelativeHeight = scanRegionRelativeHeight;
    }

    /**
     * @return the value of the relative height of the scan region.
     */
    public float getScanRegionRelativeHeight() {
        return scanRegionRelativeHeight;
    }


    /**
     * @return the value of the relative width of the scan region.
     */
    public float getScanRegionRelativeWidth() {
        return scanRegionRelativeWidth;
    }


    /**
     * Set the value of the relative width of the shown scan region.
     *
     * @param relativeWidth the new relative width of the shown scan region.
     *                      Value must be from (0, 1.0] interval, otherwise IllegalArgumentException
     *                      will be thrown.
     */
    public void setShownScanRegionRelativeWidth(float relativeWidth) {
        if (relativeWidth <= 0.0f || relativeWidth > 1.0f) {
            throw new IllegalArgumentException("Relative width must be from interval <0.0, 1.0], " +
                    "argument value is: " + relativeWidth + "!");
        }
        this.shownScanRegionRelativeWidth = relativeWidth;
    }


    /**
     * Set the value of the relative height of the shown scan region.
     *
     * @param relativeHeight the new relative height of the shown scan region.
     *                       Value must be from (0, 1.0] interval, otherwise IllegalArgumentException
     *                       will be thrown.
     */
    public void setShownScanRegionRelativeHeight(float relativeHeight) {
        if (relativeHeight <= 0.0f || relativeHeight > 1.0f) {
            throw new IllegalArgumentException("Relative height must be from interval <0.0, 1.0], " +
                    "argument value is: " + relativeHeight + "!");
        }
        this.shownScanRegionRelativeHeight = relativeHeight;
    }


    /**
     * @return the value of the relative width of the shown scan region, or of the scan region if not set.
     */
    public float getShownScanRegionRelativeWidth() {
        // If no shown width was set, this returns the scan width, for example the default 0.9.
        return shownScanRegionRelativeWidth != null ? shownScanRegionRelativeWidth : scanRegionRelativeWidth;
    }


    /**
     * @return the value of the relative height of the shown scan region, or of the scan region if not set.
     */
    public float getShownScanRegionRelativeHeight() {
        return shownScanRegionRelativeHeight != null ? shownScanRegionRelativeHeight : scanRegionRelativeHeight;
    }


    /**
     * This may be null when the element was built from resource ids and getTitle has not run yet.
     */
    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, or
        // every later field is misread.
        dest.writeInt(titleResource);
        dest.writeInt(textResource);
        dest.writeParcelable(parser, flags);
        // A presence byte comes before each nullable value: 0 means absent, 1 means a value
        // follows.
        if (title == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(title);
        }
        if (text == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(text);
        }
        // write boolean
        dest.writeByte((byte) (optional ? 1 : 0));

        dest.writeFloat(scanRegionRelativeWidth);
        dest.writeFloat(scanRegionRelativeHeight);

        // Height is written before width here, and the constructor reads them in that same order.
        if (shownScanRegionRelativeHeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(shownScanRegionRelativeHeight);
        }

        if (shownScanRegionRelativeWidth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(shownScanRegionRelativeWidth);
        }
    }

    /**
     * This reads fields in the order writeToParcel writes them; changing one side alone corrupts
     * the rest.
     */
    FieldByFieldElement(Parcel in) {
        titleResource = in.readInt();
        textResource = in.readInt();
        // The Parser class loader is passed so that Parser subclasses can be recreated.
        parser = (Parser) in.readParcelable(Parser.class.getClassLoader());
        if (in.readByte() == 1) {
            title = in.readString();
        } else {
            title = null;
        }
        if (in.readByte() == 1) {
            text = in.readString();
        } else {
            text = null;
        }
        optional = in.readByte() == 1;

        scanRegionRelativeWidth = in.readFloat();
        scanRegionRelativeHeight = in.readFloat();


        byte tmpShownScanRegionRelativeHeight = in.readByte();
        // The float is read only when the flag is nonzero; otherwise no float follows in the
        // parcel.
        shownScanRegionRelativeHeight = tmpShownScanRegionRelativeHeight == 0 ? null : in.readFloat();

        byte tmpShownScanRegionRelativeWidth = in.readByte();
        shownScanRegionRelativeWidth = tmpShownScanRegionRelativeWidth == 0 ? null : in.readFloat();
    }

    /**
     * Android needs this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<FieldByFieldElement> CREATOR = new Creator<FieldByFieldElement>() {
        @Override
        public FieldByFieldElement createFromParcel(Parcel in) {
            return new FieldByFieldElement(in);
        }

        @Override
        public FieldByFieldElement[] newArray(int size) {
            return new FieldByFieldElement[size];
        }
    };
}
