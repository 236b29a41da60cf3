// Stand-in for com.theartofdev.edmodo.cropper.CropImageOptions (edmodo Android-Image-Cropper, served by no registry); only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions();
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public int cropMenuCropButtonIcon;

    public CropImageOptions() {
    }

    public void validate() {
    }

    /**
     * Writes nothing, so options read back from a parcel hold only defaults, whereas the library
     * parcels every option.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
