/*
 * Holds one pre-approved loan banner that Gson builds from JSON. It carries a type code, an image
 * URL, and Croatian and English versions of a title and a subtitle. There are no setters, so the
 * values are fixed once parsing is done.
 */
package com.taltevio.erste.data.models.preapprovedloans.banner;

import com.google.gson.annotations.SerializedName;

public class PreApprovedLoanBannerResponse {

    /**
     * Stays 0 when the JSON has no type key. The string fields below stay null in the same case.
     */
    @SerializedName("type") private int type;
    @SerializedName("image") private String imageUrl;
    @SerializedName("title_hr") private String titleCroatian;
    @SerializedName("title_en") private String titleEnglish;
    @SerializedName("subtitle_hr") private String subtitleCroatian;
    @SerializedName("subtitle_en") private String subtitleEnglish;

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitleCroatian() {
        return titleCroatian;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public String getSubtitleCroatian() {
        return subtitleCroatian;
    }

    public String getSubtitleEnglish() {
        return subtitleEnglish;
    }
}
