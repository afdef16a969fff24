/*
 * Carries one image and its settings (two int IDs, a uri, a name and a default color) as a
 * Parcelable, so it can travel as a navigation argument, as CameraFragment does with a uri and a
 * name. writeToParcel and the Parcel constructor must keep the same field order, or values land in
 * the wrong fields.
 */
package com.dordaria.meme.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageDTO implements Parcelable {

    /**
     * The platform uses this to rebuild instances from a parcel; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<ImageDTO> CREATOR = new Creator<ImageDTO>() {
        @Override
        public ImageDTO createFromParcel(Parcel source) {
            return new ImageDTO(source);
        }

        @Override
        public ImageDTO[] newArray(int size) {
            return new ImageDTO[size];
        }
    };
    private int colorDefault;
    private int editImageId;
    private int showImageId;
    private Uri uriImage;
    private String name;

    /**
     * Reads fields in the order writeToParcel writes them: editImageId, showImageId, uri, name,
     * colorDefault.
     */
    public ImageDTO(Parcel in) {
        this.editImageId = in.readInt();
        this.showImageId = in.readInt();
        this.uriImage = in.readParcelable(Uri.class.getClassLoader());
        this.name = in.readString();
        this.colorDefault = in.readInt();
    }

    /**
     * Leaves the int fields at 0 and uriImage and name null until the setters run.
     */
    public ImageDTO() {

    }

    public int getColorDefault() {
        return colorDefault;
    }

    public void setColorDefault(int colorDefault) {
        this.colorDefault = colorDefault;
    }

    public int getEditImageId() {
        return editImageId;
    }

    public void setEditImageId(int editImageId) {
        this.editImageId = editImageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShowImageId() {
        return showImageId;
    }

    public void setShowImageId(int showImageId) {
        this.showImageId = showImageId;
    }

    public Uri getUriImage() {
        return uriImage;
    }

    public void setUriImage(Uri uriImage) {
        this.uriImage = uriImage;
    }

    @Override
    public String toString() {
        return "ImageDTO{" +
                "editImageId=" + editImageId +
                ", showImageId=" + showImageId +
                ", uriImage=" + uriImage +
                ", name='" + name + '\'' +
                ", colorDefault='" + colorDefault + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.editImageId);
        dest.writeInt(this.showImageId);
        // The flags are passed through to the Uri's own writeToParcel.
        dest.writeParcelable(this.uriImage, flags);
        dest.writeString(this.name);
        dest.writeInt(this.colorDefault);
    }
}
