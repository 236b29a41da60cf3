/*
 * Full-screen image gallery. A caller passes image URLs and a start index through start, and
 * onCreate reads them back from the intent and feeds a ViewPager with one page per URL. Each page
 * is inflated, filled by Glide and labelled with its one-based position. Opening slides the screen
 * up, and finishing slides it down.
 */
package com.telbetro.detail.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.pager.CarouselPageTransformer
import com.telbetro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.android.synthetic.main.gallery_screen.*

class GalleryScreen : AppCompatActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: PagerAdapter

    // Pages are keyed by the inflated view itself, so isViewFromObject is an identity check and
    // destroyItem removes that same view.
    class GalleryPagerAdapter(private val imagesUrl: List<String>) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount() = imagesUrl.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            val view = LayoutInflater.from(context).inflate(R.layout.gallery_screen_page, container, false)
            val imageView = view.findViewById<ImageView>(R.id.photo_gallery_image)
            // The indicator is built per page; for position 2 of 5 images it reads 3/5.
            val indicator = view.findViewById<TextView>(R.id.textView_galleryScreen_indicator)
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // swiping back reuses them.
            Glide.with(container.context).load(imagesUrl[position]).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            // Pages are counted from one in the indicator
            indicator.text = "${position + 1}/" + imagesUrl.size
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The page layout's root must be a FrameLayout, or this cast throws
            // ClassCastException.
            container.removeView(`object` as FrameLayout)
        }
    }

    companion object {
        private const val IMAGES_URLS_KEY = "images_urls"
        private const val START_POSITION_KEY = "start_position"

        @JvmStatic
        fun start(context: Context, imagesUrl: ArrayList<String>, startPosition: Int) {
            val intent = Intent(context, GalleryScreen::class.java)
            intent.putStringArrayListExtra(IMAGES_URLS_KEY, imagesUrl)
            intent.putExtra(START_POSITION_KEY, startPosition)
            context.startActivity(intent)
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the slide-down exit replaces the default transition.
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set right after super.onCreate so the slide-up entry replaces the default
        // transition.
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        setContentView(R.layout.gallery_screen)
        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.close_icon)
        supportActionBar?.setTitle(null)
        toolBar.setNavigationOnClickListener {
            finish()
        }

        viewPager = findViewById(R.id.photo_gallery_pager)

        // A missing extra or intent yields an empty list, and so a pager with no pages.
        val imageUrls = intent?.getStringArrayListExtra(IMAGES_URLS_KEY) ?: emptyList<String>()

        pagerAdapter = GalleryPagerAdapter(imageUrls)
        // Passing true makes the pager draw pages in reverse order while the carousel transformer
        // is applied during scrolling.
        viewPager.setPageTransformer(true, CarouselPageTransformer())
        viewPager.adapter = pagerAdapter

        // The default of 0 opens the first image; ViewPager clamps an index past either end into
        // the range of existing pages.
        val startPosition = intent.getIntExtra(START_POSITION_KEY, 0)
        viewPager.currentItem = startPosition
    }
}
