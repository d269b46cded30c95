/*
 * Robolectric tests for the drama favourites and search screens, driven through the drama SDK's
 * service, whose catalogue the tests fill. Dramas are favoured through that service before a
 * screen opens. The tests then tap rows, toggle edit mode, confirm deletion and run searches,
 * checking the listed titles, the selection state and which detail page opens.
 */
import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.garnetor.broadcastonpalmtv.module.drama.DramaDetailFragment
import com.garnetor.broadcastonpalmtv.module.record.CollectionFragment
import com.garnetor.broadcastonpalmtv.module.search.SearchFragment
import com.welsalia.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DramaTest {
    private val service = DJXSdk.service()
    private val love = DJXDrama(1, "爱在深秋")
    private val home = DJXDrama(2, "回家的路")

    private val answer = object : DJXService.IDJXCallback<Boolean> {
        override fun onSuccess(data: Boolean) {}
        override fun onError(code: Int, msg: String) {}
    }

    @Before
    fun fillCatalogue() {
        // Unfavours each drama of the old catalogue before replacing it, so favourites from an
        // earlier test don't carry over.
        service.catalogue.forEach { service.favorDrama(it.id, false, answer) }
        service.catalogue.clear()
        // Two of these three titles share the text searched for below.
        service.catalogue.addAll(listOf(love, home, DJXDrama(3, "深秋的雨")))
    }

    private fun tap(list: RecyclerView, row: Int) = list.getChildAt(row).performClick()

    /**
     * Reads all text of the activity started from this view's activity, to tell which drama's
     * detail opened.
     */
    private fun detailTitle(from: View) = texts(launchNext(from.context as android.app.Activity).window.decorView)

    @Test
    fun favouritesAreListedAndCheckedInEditMode() {
        val empty = open(CollectionFragment::class.java)
        waitUntil { empty.binding.tvFavorEmpty.isShown }

        service.favorDrama(love.id, true, answer)
        service.favorDrama(home.id, true, answer)
        val screen = open(CollectionFragment::class.java)
        val list = screen.binding.rvFavor
        waitUntil { texts(list) == listOf("爱在深秋", "回家的路") }
        assertTrue(!screen.binding.tvFavorEmpty.isShown)

        screen.binding.btnEdit.performClick()
        // Edit mode prefixes each title with an empty box.
        waitUntil { texts(list) == listOf("☐ 爱在深秋", "☐ 回家的路") }
        // Row 1 is checked and then unchecked, so only row 0 should stay selected.
        tap(list, 1)
        tap(list, 0)
        tap(list, 1)
        waitUntil { texts(list) == listOf("☑ 爱在深秋", "☐ 回家的路") }
        // The view model's selection list and count agree with the boxes.
        assertEquals(listOf(love), screen.viewModel().selectedList)
        assertEquals(1, screen.viewModel().selectedCount.value)

        // Once edit mode is left, a tap opens the drama instead of toggling its box.
        screen.binding.btnEdit.performClick()
        tap(list, 1)
        assertTrue(detailTitle(list).contains("回家的路"))
    }

    @Test
    fun deleteUnfavouritesEveryListedDrama() {
        service.favorDrama(love.id, true, answer)
        service.favorDrama(home.id, true, answer)
        val screen = open(CollectionFragment::class.java)
        waitUntil { screen.binding.rvFavor.childCount == 2 }
        // Deletion goes through a confirm dialog, answered here with its positive button.
        screen.binding.btnDelete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { screen.binding.tvFavorEmpty.isShown && screen.binding.rvFavor.childCount == 0 }
        // The favourites are removed in the service itself, not only from the screen.
        assertEquals(emptyList<DJXDrama>(), service.getFavorList())

        // with nothing listed, confirming leaves no loading behind
        screen.binding.btnDelete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { screen.requireView().findViewById<View>(R.id.state_view) == null }
    }

    @Test
    fun searchListsMatchingTitlesAndOpensOne() {
        val screen = open(SearchFragment::class.java)
        screen.binding.etSearch.setText("深秋")
        screen.binding.tvSearch.performClick()
        // Matches keep catalogue order and leave out the title without the searched text.
        waitUntil { texts(screen.binding.rvResult) == listOf("爱在深秋", "深秋的雨") }
        assertTrue(screen.binding.llResult.isShown && !screen.binding.tvSearchEmpty.isShown)

        // Cleared first, so the next check proves the tap set the entry source.
        DramaDetailFragment.enterFrom = null
        tap(screen.binding.rvResult, 1)
        // A search result opens its detail page marked as entered from a drama card.
        assertEquals(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD, DramaDetailFragment.enterFrom)
        assertTrue(detailTitle(screen.binding.rvResult).contains("深秋的雨"))

        screen.binding.etSearch.setText("夏天")
        screen.binding.tvSearch.performClick()
        // A search with no match clears the rows and shows the empty notice.
        waitUntil { screen.binding.tvSearchEmpty.isShown && screen.binding.rvResult.childCount == 0 }
    }
}
