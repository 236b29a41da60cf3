/*
 * Shows one review in full. The toolbar gets a tinted close icon that finishes the activity. The
 * review list is read as JSON from remote config, and the entry chosen by the "rev_position"
 * intent extra fills the name, position and text views and a circle-cropped avatar.
 */
package com.telbetro.home.presentation.reviews

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.base.ResourceIds
import app.home.reviews.Review
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telbetro.R
import java.lang.reflect.Type

class FullReviewActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_review)
        setSupportActionBar(findViewById(ResourceIds.toolbar))
        // The title is cleared so the toolbar shows only the close icon.
        supportActionBar?.setTitle(null)
        findViewById<androidx.appcompat.widget.Toolbar>(ResourceIds.toolbar)
        .setNavigationIcon(R.drawable.design_close_icon)
        findViewById<androidx.appcompat.widget.Toolbar>(ResourceIds.toolbar)
        .navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))
        findViewById<androidx.appcompat.widget.Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener {
            finish()
        }

        // The anonymous TypeToken subclass keeps the List<Review> element type, which Gson needs
        // because generics are erased at runtime.
        val t: Type = object : TypeToken<List<Review>>() {}.type
        // The list is parsed again on each creation from the currently active config values. The
        // extra is a zero-based index, so rev_position 2 picks the third review.
        val rev = Gson().fromJson<List<Review>>(
            FirebaseRemoteConfig.getInstance().getString("android_home_reviews"), t)[intent.getIntExtra("rev_position", -1)]

        findViewById<TextView>(ResourceIds.reviewClientName).text = rev.name
        findViewById<TextView>(ResourceIds.reviewClientPosition).text = rev.position
        findViewById<TextView>(ResourceIds.review).text = rev.review

        // Glide ties the load to this activity's lifecycle, crops the image to a circle and puts
        // it in the avatar view.
        Glide
            .with(this)
            .load(rev.url)
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById<ImageView>(ResourceIds.clientAvatar))
    }
}
