package com.weldatra.advodroid.events;

/**
 * Asks to show another program (posted sticky, for SwitchProgramEventHandler): brand is the
 * program's id; or, when it is not known, the brand slug with the domain name, or the domain.
 * The url is the link to open in it.
 */
public class SwitchProgramEvent {
    private final String brand;
    private String url;
    private String slug;
    private final String brandSlug;
    private final String domain;
    private String domainName = "";

    public SwitchProgramEvent(String brand, String url, String slug, String brandSlug, String domain) {
        this.brand = brand;
        this.url = url;
        this.slug = slug;
        this.brandSlug = brandSlug;
        this.domain = domain;
    }

    public String getBrand() {
        return brand;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getBrandSlug() {
        return brandSlug;
    }

    public String getDomain() {
        return domain;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
