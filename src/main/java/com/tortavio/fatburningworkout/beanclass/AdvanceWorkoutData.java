/*
 * Mutable holder pairing a workout name with an image resource id, plus an optional body-part name
 * that any caller can change through the setters.
 */
package com.tortavio.fatburningworkout.beanclass;

public class AdvanceWorkoutData {

    private String workoutName;
    private int imageResId;
    private String bodyPartName;

    /**
     * bodyPartName is not set here and stays null until setBodyPartName is called.
     */
    public AdvanceWorkoutData(String workoutName, int imageResId){

        this.workoutName=workoutName;
        this.imageResId=imageResId;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setBodyPartName(String bodyPartName) {
        this.bodyPartName = bodyPartName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
