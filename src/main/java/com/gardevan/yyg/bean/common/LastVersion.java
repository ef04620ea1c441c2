/*
 * Holds update info as strings: a download url, the minimum and latest versions and a description.
 * getNewVersion and getMinVersion turn the version strings into numbers so they can be compared.
 */
package com.gardevan.yyg.bean.common;

/**
 * Title: 版本信息
 */
public class LastVersion {

    private String url;
    private String minimumVersion;
    private String latestVersion;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Parses latestVersion as a whole number. For example "105" gives 105, while null, blank,
     * "1.2.3" or any other text that does not parse gives 0, so a missing version sorts below any
     * real one.
     */
    public long getNewVersion() {
        try {
            return Long.parseLong(latestVersion);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Applies the same rule to minimumVersion: any text that does not parse gives 0.
     */
    public long getMinVersion() {
        try {
            return Long.parseLong(minimumVersion);
        } catch (Exception e) {
            return 0;
        }
    }
}
