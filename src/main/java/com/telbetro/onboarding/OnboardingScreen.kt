/*
 * Shows an onboarding screen with a looping background video and a get-started button that
 * launches login for a result. When login returns RESULT_OK, the screen opens HomeActivity and
 * finishes itself. When the player is ready, the video is scaled along one axis so that it fills
 * the view. Lifecycle callbacks drive playback: start in onStart, stopPlayback in onStop, and an
 * explicit pause in onPause only below API 24.
 */
package com.telbetro.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.ResourceIds
import app.navigation.loginIntent
import com.telbetro.R
import com.telbetro.home.presentation.HomeActivity
import com.telbetro.widgets.LoadingButton

class OnboardingScreen: AppCompatActivity(){
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4938 must match the one passed to startActivityForResult in the click
        // listener; a cancelled login or any other code leaves the user on this screen.
        if (requestCode == 4938 && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.on_boarding_screen)
        findViewById<LoadingButton>(ResourceIds.getStartedCta).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivityForResult(loginIntent(), 4938)
            }
        })
        // Any exception while wiring the video is caught and ignored, so the button still works
        // even if the video cannot be set up.
        try {
            findViewById<android.widget.VideoView>(ResourceIds.videoView).setVideoURI(android.net.Uri.parse("android.resource://" + getPackageName() + "/2131886114"))
            findViewById<android.widget.VideoView>(ResourceIds.videoView).setOnPreparedListener(object : android.media.MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: android.media.MediaPlayer) {
                    mp.setLooping(true);

                    val videoRatio = mp.videoWidth / mp.videoHeight.toFloat();
                    val screenRatio = findViewById<android.widget.VideoView>(ResourceIds.videoView).getWidth().toFloat() / findViewById<android.widget.VideoView>(ResourceIds.videoView).getHeight();
                    // Example: a 1920x1080 video (ratio 1.78) in a 1080x1920 view (ratio 0.5625)
                    // gives scaling about 3.16, so the width is stretched 3.16x around the view's
                    // centre pivot and the sides are cropped; a ratio below 1 instead stretches
                    // the height by 1/scaling.
                    val scaling = (videoRatio / screenRatio);
                    if (scaling >= 1f) {
                        findViewById<android.widget.VideoView>(ResourceIds.videoView).setScaleX(scaling);
                    } else {
                        findViewById<android.widget.VideoView>(ResourceIds.videoView).setScaleY(1 / scaling);
                    }
                }
            })
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        findViewById<android.widget.VideoView>(ResourceIds.videoView).setMediaController(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // From API 24 on, the video is not paused here and keeps playing while the activity is
        // paused but still visible, until onStop calls stopPlayback.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            findViewById<android.widget.VideoView>(ResourceIds.videoView).pause()
        }


    }

    override fun onStart() {
        super.onStart()
        // Playback starts each time the activity becomes visible, pairing with stopPlayback in
        // onStop.
        findViewById<android.widget.VideoView>(ResourceIds.videoView).start();
    }


    override fun onStop() {
        findViewById<android.widget.VideoView>(ResourceIds.videoView).stopPlayback();
        super.onStop()
    }

}
