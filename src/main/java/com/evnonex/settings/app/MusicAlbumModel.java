package com.evnonex.settings.app;

/**
 * One built-in track of the album sheet: title, cover drawable id and raw audio id; the author label is not shown.
 */
public class MusicAlbumModel {

    private String musicTitle;
    private int albumCoverPicture;
    private int music;

    public MusicAlbumModel(String musicTitle, int albumCoverPicture, String musicAuthor, int music) {
        this.musicTitle = musicTitle;
        this.albumCoverPicture = albumCoverPicture;
        this.music = music;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    public int getAlbumCoverPicture() {
        return albumCoverPicture;
    }

    public int getMusic() {
        return music;
    }
}
