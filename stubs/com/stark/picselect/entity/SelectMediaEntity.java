/*
 * Stand-in for the stark picture-select module's SelectMediaEntity (the maker's framework is not
 * served): a picture or video on the device, and whether it is checked in a list.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String uri;
    private final String mediaName;
    private final long size;
    private final long duration;
    private boolean checked;
    private String androidQPath;

    public SelectMediaEntity(String path, String uri, String mediaName, long size, long duration) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    /** Milliseconds; 0 for a picture. */
    public long getDuration() {
        return duration;
    }

    /** The app's own copy of a shared item, where one was made. */
    public String getAndroidQPath() {
        return androidQPath;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
