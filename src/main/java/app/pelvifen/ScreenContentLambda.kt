/*
 * Packs the arguments of one of two composable bodies into ten untyped fields, and picks the body
 * through a variant number that only the constructor sets. The first constructor stores the dialog
 * arguments and sets variant 0. The second stores the top bar arguments and sets variant 1. invoke
 * casts the chosen body to a (Composer, Int) function and calls it, and that body casts each field
 * back to the type its constructor stored.
 */
package app.pelvifen

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import app.pricescreen.PriceTopBarLambda
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBar
import com.norriria.watts.velvonex.feature.price.PriceViewModel
import kotlinx.collections.immutable.PersistentList

/**
 * Composable content shared by two screens: variant 0 draws the in-app message dialog surface,
 * variant 1 draws the location top bar of the price screen.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * 0 selects dialogContent and any other value selects topBarContent; the constructors only
     * ever set 0 or 1.
     */
    private val variant: Int
    /**
     * Like the other dual-named fields, this holds one type in variant 0 and another in variant 1,
     * so reading it with the other variant's type throws ClassCastException.
     */
    private val modifierOrAppBarState: Any?
    private val onAction: () -> Unit
    private val firstTextOrViewModel: Any?
    private val secondTextOrTitle: Any?
    private val thirdTextOrOnLocationClick: Any?
    private val fourthTextOrState: Any?
    private val fifthTextOrOnSelect: Any?
    private val itemsOrState: Any?
    private val clipboardOrState: Any?
    private val contextOrViewModel: Any?

    constructor(
        modifier: Modifier,
        onAction: () -> Unit,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        fifthText: String,
        items: PersistentList<*>,
        clipboardManager: ClipboardManager,
        context: Context
    ) {
        // Each field written here must be cast back to the same type in dialogContent; changing a
        // parameter's type means changing that cast too.
        variant = 0
        modifierOrAppBarState = modifier
        this.onAction = onAction
        firstTextOrViewModel = firstText
        secondTextOrTitle = secondText
        thirdTextOrOnLocationClick = thirdText
        fourthTextOrState = fourthText
        fifthTextOrOnSelect = fifthText
        itemsOrState = items
        clipboardOrState = clipboardManager
        contextOrViewModel = context
    }

    /**
     * In this variant, onLocationClick, onSelect and the three states fill slots that hold strings
     * in variant 0.
     */
    constructor(
        appBarState: VelvoNexDropDownTopAppBarState,
        viewModel: LocationTopAppBarViewModel,
        title: @Composable () -> Unit,
        onAction: () -> Unit,
        onLocationClick: () -> Unit,
        firstState: State<*>,
        onSelect: Function1<*, *>,
        secondState: State<*>,
        thirdState: State<*>,
        priceViewModel: PriceViewModel
    ) {
        variant = 1
        modifierOrAppBarState = appBarState
        firstTextOrViewModel = viewModel
        secondTextOrTitle = title
        this.onAction = onAction
        thirdTextOrOnLocationClick = onLocationClick
        fourthTextOrState = firstState
        fifthTextOrOnSelect = onSelect
        itemsOrState = secondState
        clipboardOrState = thirdState
        contextOrViewModel = priceViewModel
    }

    /**
     * p1 and p2 are passed straight to the chosen body as its composer and change flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // For example, an instance built with the top bar constructor has variant 1, so the else
        // branch runs topBarContent.
        val content = when (variant) {
            0 -> dialogContent
            else -> topBarContent
        } as (Composer, Int) -> Unit
        content(p1, p2)
    }

    /**
     * Casts the fields back to the dialog arguments, then draws a white Surface that is 91% of the
     * available width, has vertical m spacing and wraps its height. Its content is a
     * DialogContentLambda that receives the same arguments.
     */
    private val dialogContent: @Composable () -> Unit = {
        val modifier = modifierOrAppBarState as Modifier
        val firstText = firstTextOrViewModel as String
        val secondText = secondTextOrTitle as String
        val thirdText = thirdTextOrOnLocationClick as String
        val fourthText = fourthTextOrState as String
        val fifthText = fifthTextOrOnSelect as String
        val items = itemsOrState as PersistentList<*>
        val clipboardManager = clipboardOrState as ClipboardManager
        val context = contextOrViewModel as Context
        Surface(
            modifier = modifier
                .fillMaxWidth(0.91f)
                .padding(vertical = VelvoNexTheme.spacing.m)
                .wrapContentHeight(),
            shape = VelvoNexTheme.shapes.radiusL,
            color = DialogDefaults.whiteColor,
            content = DialogContentLambda(
                onAction,
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                items,
                clipboardManager,
                context
            ) as @Composable () -> Unit,
        )
    }

    /**
     * Casts the fields back to the top bar arguments and shows VelvoNexLocationTopBar with
     * onAction as the navigation click. Its actions are a PriceTopBarLambda built from the app bar
     * state, the three states, onSelect, the price view model and the constant 2.
     */
    private val topBarContent: @Composable () -> Unit = {
        val appBarState = modifierOrAppBarState as VelvoNexDropDownTopAppBarState
        val viewModel = firstTextOrViewModel as LocationTopAppBarViewModel
        val title = secondTextOrTitle as @Composable () -> Unit
        val onLocationClick = thirdTextOrOnLocationClick as () -> Unit
        val firstState = fourthTextOrState as State<*>
        val onSelect = fifthTextOrOnSelect as Function1<*, *>
        val secondState = itemsOrState as State<*>
        val thirdState = clipboardOrState as State<*>
        val priceViewModel = contextOrViewModel as PriceViewModel
        VelvoNexLocationTopBar(
            appBarState,
            viewModel,
            title = title,
            onNavigationClick = onAction,
            onLocationClick = onLocationClick,
            actions = PriceTopBarLambda(appBarState, firstState, onSelect, secondState, thirdState, priceViewModel, 2),
        )
    }
}
