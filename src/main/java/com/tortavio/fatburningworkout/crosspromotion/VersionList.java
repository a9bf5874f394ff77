/*
 * Gson model for the version JSON returned by getVersion, holding two version numbers keyed
 * healthm_version and healthw_version.
 */
package com.tortavio.fatburningworkout.crosspromotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionList {

    @SerializedName("healthm_version")
    @Expose
    private Integer healthmVersion;
    @SerializedName("healthw_version")
    @Expose
    private Integer healthwVersion;

    public Integer getHealthmVersion() {
        return healthmVersion;
    }

    public Integer getHealthwVersion() {
        return healthwVersion;
    }

    public void setHealthmVersion(Integer healthmVersion) {
        this.healthmVersion = healthmVersion;
    }

    public void setHealthwVersion(Integer healthwVersion) {
        this.healthwVersion = healthwVersion;
    }

}
