/*
 * Robolectric tests of the Mine screen's messages, its feedback form, and the about page with its
 * common questions and customer service. Each test logs in fresh through MineSupport, taps views,
 * and waits with TestSupport.waitUntil for asynchronous loads. Results are checked on screen, in
 * toasts, in started intents and in ApiStandIn.state read under its lock. fillForm and pickImage
 * share the feedback steps: choosing a type from a popup list, typing the subject and body, then
 * returning an image through a pick intent's result. page finds the ViewPager2 fragment for a
 * position by its fragment tag.
 */
package com.selmetro.proxy_android.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.TestSupport
import com.selmetro.proxy_android.activity.WebViewActivity
import com.selmetro.proxy_android.activity.mine.AboutUsActivity
import com.selmetro.proxy_android.activity.mine.CommonQuestionActivity
import com.selmetro.proxy_android.activity.mine.CustomerServiceActivity
import com.selmetro.proxy_android.activity.mine.FeedbackActivity
import com.selmetro.proxy_android.activity.mine.MessageActivity
import com.selmetro.proxy_android.fragment.CommonQuestionDetailFragment
import com.selmetro.proxy_android.mine.MineSupport.app
import com.selmetro.proxy_android.mine.MineSupport.click
import com.selmetro.proxy_android.mine.MineSupport.opened
import com.selmetro.proxy_android.mine.MineSupport.rows
import com.selmetro.proxy_android.mine.MineSupport.standIn
import com.selmetro.proxy_android.mine.MineSupport.text
import com.selmetro.proxy_android.mine.MineSupport.type
import com.selmetro.proxy_android.mine.MineSupport.waitPopup
import com.selmetro.proxy_android.standin.ApiStandIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineMessagesAndHelpTest {

    @Test
    fun messagesOpenMarksReadAndSelectedOnesAreDeleted() {
        val messages = MineSupport.openFromMine(R.id.mail_radius_text_view, MessageActivity::class.java)
        // The message list starts with three messages, so each count asserted below is derived
        // from three.
        TestSupport.waitUntil { rows(messages, R.id.message_recycler_view).size == 3 }
        click(rows(messages, R.id.message_recycler_view)[0].findViewById(R.id.content_layout))
        // settle waits until no loading dialog shows, so the read mark has reached
        // ApiStandIn.state before it is checked.
        MineSupport.settle()
        assertTrue(standIn { u -> u.messages.first { it.title == "Welcome" }.read })

        // one selected, then all
        click(rows(messages, R.id.message_recycler_view)[1].findViewById(R.id.whole_layout))
        // Each pair is the number selected and the number left after deleting. The first pass
        // deletes the one selection (3 to 2), then select_all picks both remaining, so the second
        // pass shows 2 and leaves 0.
        for ((selected, left) in listOf(1 to 2, 2 to 0)) {
            click(messages, R.id.delete_layout)
            val popup = waitPopup(R.id.confirm_radius_text_view)
            // The dialog's count text must equal the string resource formatted with the selected
            // number.
            assertEquals(app.getString(R.string.text_you_already_select_message, selected), text(popup.window!!.decorView, R.id.amount_text_view))
            click(popup.findViewById(R.id.confirm_radius_text_view))
            TestSupport.waitUntil { standIn { it.messages.size } == left && rows(messages, R.id.message_recycler_view).size == left }
            click(messages, R.id.select_all_layout)
        }
    }

    @Test
    fun anOpenedMessageStaysOpenThroughSelectAllAndClosesOnTheNextTap() {
        val messages = MineSupport.openFromMine(R.id.mail_radius_text_view, MessageActivity::class.java)
        TestSupport.waitUntil { rows(messages, R.id.message_recycler_view).size == 3 }
        // Rows are found again by title on every call instead of being kept, so each check reads
        // the view currently bound to that message.
        fun read() = rows(messages, R.id.message_recycler_view).single { text(it, R.id.title_text_view) == "New lines" }
        fun lines() = read().findViewById<TextView>(R.id.content_text_view).maxLines
        click(read().findViewById(R.id.content_layout))
        click(messages, R.id.select_all_layout)
        // Int.MAX_VALUE lines means the message is expanded: select_all must not collapse a
        // message that is already open.
        assertEquals(Int.MAX_VALUE, lines())
        click(read().findViewById(R.id.content_layout))
        // A second tap on the opened message collapses it back to one line.
        assertEquals(1, lines())
    }

    @Test
    fun aMessageOpenedThenUnselectedAfterSelectAllIsNotDeleted() {
        val messages = MineSupport.openFromMine(R.id.mail_radius_text_view, MessageActivity::class.java)
        TestSupport.waitUntil { rows(messages, R.id.message_recycler_view).size == 3 }
        fun unread() = rows(messages, R.id.message_recycler_view).single { text(it, R.id.title_text_view) == "Maintenance" }
        click(unread().findViewById(R.id.content_layout))
        click(messages, R.id.select_all_layout)
        // After select_all all three messages are selected, and tapping the opened message's
        // whole_layout unselects it, so the confirm dialog counts 3 - 1 = 2.
        click(unread().findViewById(R.id.whole_layout))
        click(messages, R.id.delete_layout)
        val popup = waitPopup(R.id.confirm_radius_text_view)
        assertEquals(app.getString(R.string.text_you_already_select_message, 2), text(popup.window!!.decorView, R.id.amount_text_view))
    }

    @Test
    fun feedbackIsRefusedIncompleteAndSentWithAPickedImage() {
        val about = MineSupport.openFromMine(R.id.about_us_super_text_view, AboutUsActivity::class.java)
        click(about, R.id.feedback_super_text_view)
        val feedback = opened(FeedbackActivity::class.java)
        // The contact field is prefilled from the logged-in user before anything is typed.
        assertEquals("demo@example.com", text(feedback, R.id.phone_or_email_edit_text))
        click(feedback, R.id.send_text_view)
        // Sending with fields still empty is refused with a toast and starts no upload.
        assertEquals(app.getString(R.string.toast_enter_all_field), ShadowToast.getTextOfLatestToast())

        // Type row 1 is sent as categoryId 2, which the assertion below checks.
        fillForm(feedback, 1)

        // the image, picked in the gallery
        val image = pickImage(feedback)
        // Picking the image uploads it at once, before the feedback is sent.
        assertEquals(1, synchronized(ApiStandIn.state) { ApiStandIn.state.uploads.size })
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.show_photo_layout).visibility)

        click(feedback, R.id.send_text_view)
        // A successful send finishes the activity, so isFinishing marks the moment the request is
        // complete.
        TestSupport.waitUntil { feedback.isFinishing }
        assertEquals(app.getString(R.string.toast_feedback_sent), ShadowToast.getTextOfLatestToast())
        val sent = synchronized(ApiStandIn.state) { ApiStandIn.state.feedbacks.single() }
        assertEquals(listOf(2, "Slow line", "Tokyo 1 is slow tonight.", "demo@example.com"), listOf(sent.categoryId, sent.title, sent.content, sent.contact))
        // The sent file reference keeps the picked temp file's name, which ties it to this upload.
        assertTrue(sent.file!!.endsWith(image.name))
    }

    @Test
    fun feedbackLeavesOutAnImageDeletedBeforeSending() {
        val about = MineSupport.openFromMine(R.id.about_us_super_text_view, AboutUsActivity::class.java)
        click(about, R.id.feedback_super_text_view)
        val feedback = opened(FeedbackActivity::class.java)
        fillForm(feedback, 0)
        pickImage(feedback)

        // the image is deleted again, so the feedback goes without it
        click(feedback, R.id.delete_photo_image_button)
        click(feedback, R.id.send_text_view)
        TestSupport.waitUntil { feedback.isFinishing }
        assertNull(synchronized(ApiStandIn.state) { ApiStandIn.state.feedbacks.single().file })
    }

    @Test
    fun aboutUsLeadsToTheQuestionsAndTheCustomerService() {
        val about = MineSupport.openFromMine(R.id.about_us_super_text_view, AboutUsActivity::class.java)
        assertEquals(app.getString(R.string.text_current_version, "1.2.58"), text(about, R.id.current_version_text_view))
        click(about, R.id.website_super_text_view)
        // nextStartedActivity removes the intent from Robolectric's queue, so later opened() calls
        // see only the intents that follow.
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // common questions: one tab and one page per category, answers open on a tap
        click(about, R.id.question_super_text_view)
        val questions = opened(CommonQuestionActivity::class.java)
        val tabs = questions.findViewById<TabLayout>(R.id.tab_layout)
        // The tabs come from loaded categories, so the test waits until both exist.
        TestSupport.waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("账号", "连线"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        // The test waits until the pager has moved and page 1's fragment has a view, because rows
        // cannot be read before that view is inflated.
        TestSupport.waitUntil { questions.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 && page(questions, 1) != null }
        val answers = rows(page(questions, 1)!!.requireView().findViewById(R.id.recycler_view))
        assertEquals(listOf("连不上怎么办？", "什么是多跳？"), answers.map { text(it, R.id.question_text_view) })
        assertEquals("流量依次经过多条线路。", text(answers[1], R.id.answer_text_view))
        val answer = answers[1].findViewById<View>(R.id.answer_text_view)
        // The starting visibility is not assumed: two taps must toggle it, for example VISIBLE to
        // GONE and back to VISIBLE.
        val shown = answer.visibility
        click(answers[1].findViewById(R.id.question_layout))
        assertEquals(if (shown == View.VISIBLE) View.GONE else View.VISIBLE, answer.visibility)
        click(answers[1].findViewById(R.id.question_layout))
        assertEquals(shown, answer.visibility)

        // customer service: the chosen type's contact URL opens
        click(about, R.id.tv_customer_service)
        val service = opened(CustomerServiceActivity::class.java)
        val spinner = service.findViewById<Spinner>(R.id.spin_feedback_type)
        TestSupport.waitUntil { spinner.adapter?.count == 4 }
        spinner.setSelection(1)
        // A Spinner applies setSelection during layout, so the window is measured, laid out and
        // idled before the contact button reads the chosen type.
        MineSupport.layOut(service.window.decorView)
        click(service, R.id.btnContactCustService)
        // peekNextStartedActivity leaves the intent queued until the view intent arrives, and
        // nextStartedActivity then removes it to read its data.
        TestSupport.waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://support.example.com/chat/connection", shadowOf(app).nextStartedActivity.dataString)
    }

    private fun fillForm(feedback: Activity, typeRow: Int) {
        click(feedback, R.id.feedback_type_layout)
        // The type list is a PopupWindow rather than a Dialog, so the wait polls the application's
        // latest popup window.
        TestSupport.waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        val types = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.select_list_recycler_view)
        // typeRow is the row's index in the popup list, not the category id that is sent.
        click(rows(types)[typeRow].findViewById(R.id.content_text_view))
        type(feedback, R.id.feedback_subject_edit_text, "Slow line")
        type(feedback, R.id.detail_content_edit_text, "Tokyo 1 is slow tonight.")
    }

    private fun pickImage(feedback: Activity): File {
        // The permission is granted first, so the tap goes straight to the ACTION_PICK intent
        // asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(feedback, R.id.upload_photo_layout)
        val pick = shadowOf(feedback).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A real 8x8 PNG is written, so the app can open and upload the file behind the returned
        // file URI.
        val image = File.createTempFile("shot", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // receiveResult delivers RESULT_OK with the file URI to the activity as the answer to the
        // pick request.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // settle waits until no loading dialog shows, so the upload has finished before callers
        // check it.
        MineSupport.settle()
        return image
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, which equals the position
     * by default. A non-null view is required so that only pages already inflated are returned.
     */
    private fun page(activity: CommonQuestionActivity, position: Int) = activity.supportFragmentManager.fragments
        .filterIsInstance<CommonQuestionDetailFragment>().firstOrNull { it.tag == "f$position" && it.view != null }
}
