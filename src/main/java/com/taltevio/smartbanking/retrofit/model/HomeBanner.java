/*
 * Holds a banner's url and image strings, read only through getters; nothing here sets them.
 */
package com.taltevio.smartbanking.retrofit.model;

public class HomeBanner {

    private String url;

    private String image;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

}
