/*
 * Holds a track's title, artist, length and an active flag that callers set; the five-argument
 * constructor stores only title, artist and duration.
 */
package com.mp3.abedalymhefath2020new.music;

public class Track {
    private boolean active;
    private long duration;
    private String title;
    private String artist;

    public Track(){}

    public Track(int id, int size, String title, String artist, long duration) {
        this.title = title;
        this.artist = artist;
        this.duration = duration;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * The flag stays false on a new track until this is called.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }
}
