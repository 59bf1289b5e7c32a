/*
 * Holds one audio entry: a string id, title, audio URL, picture, listener and download counts, two
 * category strings and tanggal. The full constructor sets every field except the int id, which
 * stays 0 until setId is called. The empty constructor leaves all strings null and all counts 0,
 * for filling field by field through the setters.
 */
package com.brivenia.apps.model;

public class AudioMajelis {

    /**
     * Separate from id_audio; neither constructor sets it, so it defaults to 0.
     */
    private int id;
    String id_audio;
    String title;
    String urlAudio;
    String imgPicture;
    /**
     * Both counters are plain ints stored exactly as given, with no check against negative values.
     */
    int counterListener;
    int counterDownload;
    String categoryAudio;
    String categoryUstadz;
    String tanggal;

    public AudioMajelis(String id_audio, String title, String urlAudio, String imgPicture, int counterListener, int counterDownload, String categoryAudio, String categoryUstadz, String tanggal) {
        this.id_audio = id_audio;
        this.title = title;
        this.urlAudio = urlAudio;
        this.imgPicture = imgPicture;
        this.counterListener = counterListener;
        this.counterDownload = counterDownload;
        this.categoryAudio = categoryAudio;
        this.categoryUstadz = categoryUstadz;
        this.tanggal = tanggal;
    }

    /**
     * Produces an entry with every field at its default, to be filled through the setters.
     */
    public AudioMajelis(){}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getId_audio() {
        return id_audio;
    }

    public void setId_audio(String id_audio) {
        this.id_audio = id_audio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlAudio() {
        return urlAudio;
    }

    public void setUrlAudio(String urlAudio) {
        this.urlAudio = urlAudio;
    }

    public String getImgPicture() {
        return imgPicture;
    }

    public void setImgPicture(String imgPicture) {
        this.imgPicture = imgPicture;
    }

    public int getCounterListener() {
        return counterListener;
    }

    public void setCounterListener(int counterListener) {
        this.counterListener = counterListener;
    }

    public int getCounterDownload() {
        return counterDownload;
    }

    public void setCounterDownload(int counterDownload) {
        this.counterDownload = counterDownload;
    }

    public String getCategoryAudio() {
        return categoryAudio;
    }

    public void setCategoryAudio(String categoryAudio) {
        this.categoryAudio = categoryAudio;
    }

    public String getCategoryUstadz() {
        return categoryUstadz;
    }

    public void setCategoryUstadz(String categoryUstadz) {
        this.categoryUstadz = categoryUstadz;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }
}
