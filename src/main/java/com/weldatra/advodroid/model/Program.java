package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A program (a company's space in the app) as the server lists it.
 */
public class Program implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("slug")
    private String slug;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("name")
    private String name;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("domain")
    private String domain;

    @SerializedName("brand_color")
    private String brandColor;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("configuration")
    private ProgramConfiguration configuration;

    /** Whether members may add effects (stickers) to the photos they post. */
    @SerializedName("image_effects_enabled")
    private boolean imageEffectsEnabled;

    /** The picture of the program's organization code, which coworkers scan to find it. */
    @SerializedName("qr_code_image_url")
    private String qrCodeImageUrl;

    /** Whether the program takes its members' feedback on the app. */
    @SerializedName("enable_weldatra_support")
    private boolean enableWeldatraSupport;

    public String getQrCodeImageUrl() {
        return qrCodeImageUrl;
    }

    public boolean getEnableWeldatraSupport() {
        return enableWeldatraSupport;
    }

    public boolean isImageEffectsEnabled() {
        return imageEffectsEnabled;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getBrandName() {
        return brandName;
    }


    public String getBrandColor() {
        return brandColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ProgramConfiguration getConfiguration() {
        return configuration;
    }
}
