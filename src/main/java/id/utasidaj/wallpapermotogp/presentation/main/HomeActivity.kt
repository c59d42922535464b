/*
 * Main screen with one tab and one pager page for each entry of the albums array. Each page is a
 * PhotoListFragment given its album name under "album". The screen starts the consent check first
 * and loads native ads only once that check finishes. The menu opens favourites, and Back shows an
 * exit dialog instead of closing.
 */
package id.utasidaj.wallpapermotogp.presentation.main

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseAdActivity
import app.ui.gallery.ExitDialogClickListener
import app.ui.gallery.RateAppClickListener
import app.ui.gallery.photo.PhotoListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.utasidaj.wallpapermotogp.R
import org.jetbrains.anko.startActivity

class HomeActivity : BaseAdActivity() {

    override val layout = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The native ad load waits inside the consent callback, so ads are never requested before
        // the consent step ends.
        adViewModel.requestConsent(this) { adViewModel.loadNativeAds(this) }

        val albums = resources.getStringArray(R.array.albums)
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = albums.size
            override fun createFragment(position: Int) =
                PhotoListFragment().apply { arguments = bundleOf("album" to albums[position]) }
        }
        // attach links tabs to pages, and the tab labels reuse the album names.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), pager) { tab, position -> tab.text = albums[position] }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_favorite) {
            startActivity<FavoriteActivity>()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so Back alone never finishes the activity; only the dialog's
        // buttons act.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_exit)
        dialog.findViewById<View>(R.id.btnRate).setOnClickListener(RateAppClickListener(this))
        dialog.findViewById<View>(R.id.btnExit).setOnClickListener(ExitDialogClickListener(this, dialog))
        dialog.show()
    }
}
