/*
 * Maps the cross-promotion JSON into a version number, two headings and two app lists, one for the
 * main entry list and one for the dialog list. Gson fills each field by its SerializedName key,
 * and the getters and setters expose them unchanged.
 */
package com.tortavio.fatburningworkout.crosspromotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object of the first-screen cross-promotion JSON, decoded by Gson through getCrossPromotionList.
 */
public class CrossPromotionList {

    /**
     * Primitive int, so a missing version_healthw key leaves it at 0 rather than null, unlike the
     * Integer fields of VersionList.
     */
    @SerializedName("version_healthw")
    @Expose
    private int healthwVersion;
    @SerializedName("item_name")
    @Expose
    private String itemName;

    @SerializedName("item_name_dialog")
    @Expose
    private String itemNameDialog;

    /**
     * Stays null, not empty, when item_array is absent, so getAppsList can return null; the same
     * holds for the dialog list below.
     */
    @SerializedName("item_array")
    @Expose
    private List<AppsList> appsList = null;

    @SerializedName("item_array_dialog")
    @Expose
    private List<AppsListDialog> appsListDialog = null;

    public List<AppsList> getAppsList() {
        return appsList;
    }

    public List<AppsListDialog> getAppsListDialog() {
        return appsListDialog;
    }

    public int getHealthwVersion() {
        return healthwVersion;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameDialog() {
        return itemNameDialog;
    }

    public void setAppsList(List<AppsList> appsList) {
        this.appsList = appsList;
    }

    public void setAppsListDialog(List<AppsListDialog> appsListDialog) {
        this.appsListDialog = appsListDialog;
    }

    public void setHealthwVersion(int healthwVersion) {
        this.healthwVersion = healthwVersion;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNameDialog(String itemNameDialog) {
        this.itemNameDialog = itemNameDialog;
    }

}
