/*
 * Holds a string id, a text and an int photoId. Its only constructor requires all three, so every
 * instance starts with each of them set.
 */
package com.brivenia.apps.model;

public class LearnMore {

    String idLearnMore;
    String txtLearnMore;
    /**
     * Stored exactly as passed, with no check on its value.
     */
    int photoId;

    public LearnMore(String idLearnMore, String txtLearnMore, int photoId) {
        this.idLearnMore = idLearnMore;
        this.txtLearnMore = txtLearnMore;
        this.photoId = photoId;
    }

    public String getIdLearnMore() {
        return idLearnMore;
    }

    public void setIdLearnMore(String idLearnMore) {
        this.idLearnMore = idLearnMore;
    }

    public String getTxtLearnMore() {
        return txtLearnMore;
    }

    public void setTxtLearnMore(String txtLearnMore) {
        this.txtLearnMore = txtLearnMore;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}
