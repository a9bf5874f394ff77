package com.tortavio.fatburningworkout.beanclass;

public class AdvanceWorkoutData {

    private String exNamesList;
    /**
     * Stored as an int, not a String.
     */
    private int imageName;
    private String bodyPartName;

    /**
     * The constructor leaves bodyPartName unset. It stays null until setBodyPartName is called.
     */
    public AdvanceWorkoutData(String exNamesList, int imageName){

        this.exNamesList=exNamesList;
        this.imageName=imageName;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public String getExNamesList() {
        return exNamesList;
    }

    public int getImageName() {
        return imageName;
    }

    public void setBodyPartName(String bodyPartName) {
        this.bodyPartName = bodyPartName;
    }

    public void setExNamesList(String exNamesList) {
        this.exNamesList = exNamesList;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }
}
