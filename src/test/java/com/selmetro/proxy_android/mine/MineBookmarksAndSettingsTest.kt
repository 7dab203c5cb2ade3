/*
 * Robolectric tests that drive the Mine screen's bookmark manager and its settings screen by
 * tapping real views. They check both what the lists show and the user record read through standIn
 * under the ApiStandIn lock. The bookmark test is one ordered scenario in which every step depends
 * on the rows the previous step left behind, so the row indices it uses (0 for "Search", 1 for the
 * added bookmark) hold only in this order. The settings test checks that the kill switch is stored
 * in shared preferences and that a newly started SettingActivity reads it back.
 */
package com.selmetro.proxy_android.mine

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.activity.mine.SettingActivity
import com.selmetro.proxy_android.activity.mine.UrlDirectionActivity
import com.selmetro.proxy_android.mine.MineSupport.app
import com.selmetro.proxy_android.mine.MineSupport.click
import com.selmetro.proxy_android.mine.MineSupport.rows
import com.selmetro.proxy_android.mine.MineSupport.standIn
import com.selmetro.proxy_android.mine.MineSupport.text
import com.selmetro.proxy_android.mine.MineSupport.waitPopup
import com.yy.baselibrary.util.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineBookmarksAndSettingsTest {

    @Test
    fun bookmarksAreAddedEditedCopiedMovedDeletedAndCategoriesRenamed() {
        // openFromMine starts fresh and logs in as demo_user, so the content list always begins
        // with the single "Search" row that the wait below expects.
        val urls = MineSupport.openFromMine(R.id.url_direction_super_text_view, UrlDirectionActivity::class.java)
        TestSupport.waitUntil { rows(urls, R.id.content_recycler_view).size == 1 }
        assertEquals(listOf("Common", "Work", "News", "Video", "Other"), rows(urls, R.id.category_recycler_view).map { text(it, R.id.category_text_view) })
        assertEquals("Search", text(rows(urls, R.id.content_recycler_view)[0], R.id.title_text_view))
        // The ids of the first two categories are taken by position, so later checks compare
        // categoryId against them without depending on the ids' actual values.
        val (common, work) = standIn { u -> u.categories[0].id to u.categories[1].id }

        // add one to "Common"
        click(urls, R.id.add_url_layout)
        // category = 0 picks the first row of the popup's category list, and the new bookmark then
        // appears as the second content row.
        fill(waitPopup(R.id.url_name_edit_text), "Docs", "https://docs.example.com", category = 0)
        TestSupport.waitUntil { rows(urls, R.id.content_recycler_view).size == 2 }

        // edit its name, copy its URL, then move it to "Work"
        click(rows(urls, R.id.content_recycler_view)[1])
        // Passing null skips the category picker, so only the rename is tested and the stored
        // record must still carry the first category's id.
        fill(waitPopup(R.id.url_name_edit_text), "Docs 2", "https://docs.example.com", category = null)
        TestSupport.waitUntil { text(rows(urls, R.id.content_recycler_view)[1], R.id.title_text_view) == "Docs 2" }
        assertTrue(standIn { u -> u.bookmarks.any { it.name == "Docs 2" && it.categoryId == common } })
        click(rows(urls, R.id.content_recycler_view)[1])
        // The reopened edit popup is kept because the copy tap and the following move both have to
        // act on this same dialog.
        val edit = waitPopup(R.id.copy_image_button)
        click(edit.findViewById(R.id.copy_image_button))
        // The copy button puts the URL on the system clipboard, so it is read back as item 0 of
        // the primary clip.
        assertEquals("https://docs.example.com", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // Moving the bookmark to the second category removes it from this list, which shrinks back
        // to one row; so the list holds only the bookmarks of the category in view.
        fill(edit, "Docs 2", "https://docs.example.com", category = 1)
        TestSupport.waitUntil { rows(urls, R.id.content_recycler_view).size == 1 }
        assertTrue(standIn { u -> u.bookmarks.any { it.name == "Docs 2" && it.categoryId == work } })

        // delete "Search"
        click(rows(urls, R.id.content_recycler_view)[0])
        // In the edit popup of an existing bookmark, cancel_radius_text_view performs the delete,
        // which leaves both the list and the stored bookmarks without "Search".
        click(waitPopup(R.id.cancel_radius_text_view).findViewById(R.id.cancel_radius_text_view))
        TestSupport.waitUntil { rows(urls, R.id.content_recycler_view).isEmpty() }
        assertTrue(standIn { u -> u.bookmarks.none { it.name == "Search" } })

        // rename a category: the add popup's category picker leads to the category manager
        click(urls, R.id.add_url_layout)
        click(waitPopup(R.id.select_category_layout).findViewById(R.id.select_category_layout))
        // The category picker is a PopupWindow rather than a Dialog, so it is reached through the
        // application's latest popup window, because waitPopup only scans dialogs.
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.manage_category_text_view))
        val manage = waitPopup(R.id.category_recycler_view)
        // Editing the first row's field and tapping finish renames the first category, which the
        // strip and the stored name must then both show.
        rows(manage.findViewById<RecyclerView>(R.id.category_recycler_view))[0].findViewById<EditText>(R.id.content_edit_text).setText("Daily")
        click(manage.findViewById(R.id.finish_radius_text_view))
        TestSupport.waitUntil { rows(urls, R.id.category_recycler_view).firstOrNull()?.let { text(it, R.id.category_text_view) } == "Daily" }
        assertEquals("Daily", standIn { it.categories[0].name })
    }

    /** Fills the add / edit popup; [category] is the row picked in the category list, null keeps it. */
    private fun fill(popup: android.app.Dialog, name: String, url: String, category: Int?) {
        popup.findViewById<EditText>(R.id.url_name_edit_text).setText(name)
        popup.findViewById<EditText>(R.id.url_edit_text).setText(url)
        if (category != null) {
            click(popup.findViewById(R.id.select_category_layout))
            val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.url_select_category_recycler_view)
            // Because click refuses views that are disabled or not clickable, the tap goes to the
            // row's text view instead of the row itself.
            click(rows(list)[category].findViewById(R.id.content_text_view))
        }
        click(popup.findViewById(R.id.finish_radius_text_view))
        // The popup must close as soon as finish is tapped; if input is refused and the popup
        // stays open, the test fails here.
        assertFalse(popup.isShowing)
    }

    @Test
    fun settingsKeepTheKillSwitch() {
        val settings = MineSupport.openFromMine(R.id.setting_radius_text_view, SettingActivity::class.java)
        val switch = settings.findViewById<SwitchCompat>(R.id.kill_switch_compat)
        // A new test application starts with empty preferences, so the switch begins unchecked.
        assertFalse(switch.isChecked)
        click(switch)
        assertTrue(SharedPreferencesHelper.getInstance().getSPBoolean(app, "is_kill_switch_open"))
        settings.finish()
        // A new SettingActivity has to take the checked state from the stored preference, since
        // nothing else carries it over from the finished one.
        val again = TestSupport.start<SettingActivity>(SettingActivity.newIntent(app))
        assertTrue(again.findViewById<SwitchCompat>(R.id.kill_switch_compat).isChecked)
        click(again.findViewById(R.id.kill_switch_compat))
        assertFalse(SharedPreferencesHelper.getInstance().getSPBoolean(app, "is_kill_switch_open"))
    }
}
