/*
 * Holds one guide for the picker: its display name, drawable ids for its portrait and flag, a
 * language label, and its voice as a URI string. The fields are public and are also exposed
 * through getters and setters. Of the two flags, only selected has accessors, and
 * GuideVoiceAdapter sets it from the stored guide position.
 */
package com.evnonex.settings.app;

public class GuidePojo {

    public String guideName;

    public int guideImage,guideCountry;

    public String guideVoiceLanguage;

    public String guideVoice;

    public boolean locked,selected;

    /**
     * Both flags start false. The arguments put the language before the voice and the country
     * last, which differs from the order of the field declarations.
     */
    public GuidePojo(String guideName,int guideImage, String guideVoiceLanguage,String guideVoice,int guideCountry){

        this.guideName=guideName;
        this.guideImage=guideImage;
        this.guideVoiceLanguage=guideVoiceLanguage;
        this.guideVoice=guideVoice;

        this.guideCountry=guideCountry;
        this.locked=false;
        this.selected=false;

    }


    public int getGuideCountry() {
        return guideCountry;
    }

    public void setGuideCountry(int guideCountry) {
        this.guideCountry = guideCountry;
    }

    public int getGuideImage() {
        return guideImage;
    }

    public void setGuideImage(int guideImage) {
        this.guideImage = guideImage;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGuideVoice() {
        return guideVoice;
    }

    public void setGuideVoice(String guideVoice) {
        this.guideVoice = guideVoice;
    }

    public String getGuideVoiceLanguage() {
        return guideVoiceLanguage;
    }

    public void setGuideVoiceLanguage(String guideVoiceLanguage) {
        this.guideVoiceLanguage = guideVoiceLanguage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
