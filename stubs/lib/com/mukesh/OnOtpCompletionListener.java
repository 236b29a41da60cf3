// Stand-in for com.mukesh.OnOtpCompletionListener, the listener type of com.mukesh.OtpView.setOtpCompletionListener (com.mukesh:android-otpview-pinview), which no registry serves.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
