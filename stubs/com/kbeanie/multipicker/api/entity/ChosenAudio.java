// Stand-in for kbeanie MultiPicker (not served here).
package com.kbeanie.multipicker.api.entity;

public class ChosenAudio {
    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }
}
