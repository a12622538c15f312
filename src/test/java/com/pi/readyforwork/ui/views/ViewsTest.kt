/*
 * Inflates the app's layouts in a themed context and checks how its custom views arrange their
 * content. The gradient card shows its title and moves children declared inside it into its
 * content panel. The list item shows its text and hides its image when no icon is given.
 */
package com.pi.readyforwork.ui.views

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pi.readyforwork.R
import com.pi.readyforwork.databinding.FragmentHomeBinding
import com.pi.readyforwork.databinding.ViewListItemBinding
import com.pi.readyforwork.databinding.ViewQuestionCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * The application is wrapped in the app theme so that theme attributes used by the layouts
     * resolve when they are inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun gradientCardTakesItsTitleAndPutsDeclaredChildrenInItsContentPanel() {
        val home = FragmentHomeBinding.inflate(inflater)
        assertEquals("Documents", home.vDocuments.findViewById<TextView>(R.id.tvTitle).text)
        val panel = home.vDocuments.findViewById<View>(R.id.contentPanel)
        // A child declared inside the card in the layout ends up in the content panel, not
        // directly in the card.
        assertSame(panel, home.rvDocuments.parent)

        val card = ViewQuestionCardBinding.inflate(inflater)
        card.card.setTitle("Question")
        val title = card.card.findViewById<TextView>(R.id.tvTitle)
        assertEquals("Question", title.text)
        // The title sits beside the content panel, under the same parent, not inside it.
        assertSame(title.parent, card.card.findViewById<View>(R.id.contentPanel).parent)
        for (child in listOf(card.optionsContainer, card.tvAnswerLabel, card.tvAnswers)) {
            assertSame(card.card.findViewById<View>(R.id.contentPanel), child.parent)
        }
    }

    @Test
    fun listItemShowsItsTextAndHidesTheImageWithoutAnIcon() {
        // Builds the view from an attribute set that has text and, only when given, an icon, then
        // binds the list item layout to the view's first child.
        fun item(icon: String?) = ListItemView(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "Chapter")
            .apply { icon?.let { addAttribute(R.attr.icon, it) } }
            .build()).let { ViewListItemBinding.bind(it.getChildAt(0)) }

        val plain = item(null)
        assertEquals("Chapter", plain.tvText.text)
        assertNull(plain.ivIcon.drawable)
        assertEquals(View.GONE, plain.ivIcon.visibility)

        val withIcon = item("@drawable/ic_chapter")
        assertNotNull(withIcon.ivIcon.drawable)
        assertEquals(View.VISIBLE, withIcon.ivIcon.visibility)
    }
}
