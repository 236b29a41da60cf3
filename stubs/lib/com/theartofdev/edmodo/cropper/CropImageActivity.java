// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (edmodo Android-Image-Cropper, served by no registry); only what the app names.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;

public class CropImageActivity extends Activity {
}
