// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (edmodo Android-Image-Cropper, served by no registry); only the members the app calls.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
