package com.tortavio.fatburningworkout.adapters;

/**
 * One day row (day, progress) or one exercise of a day (name, description, cycles, frames,
 * position). The player gets the list as Gson JSON, so the fields stay plain.
 */
public class WorkoutData {

    private String day;
    private float progress;
    private String excName;
    private int excDescResId;
    private int excCycles;
    private int[] imageIdList;
    private int position;

    public void setDay(String day) {
        this.day = day;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getExcName() {
        return excName;
    }

    public void setExcName(String excName) {
        this.excName = excName;
    }

    public int getExcDescResId() {
        return excDescResId;
    }

    public void setExcDescResId(int excDescResId) {
        this.excDescResId = excDescResId;
    }

    public int getExcCycles() {
        return excCycles;
    }

    public void setExcCycles(int excCycles) {
        this.excCycles = excCycles;
    }

    public int[] getImageIdList() {
        return imageIdList;
    }

    public void setImageIdList(int[] imageIdList) {
        this.imageIdList = imageIdList;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
