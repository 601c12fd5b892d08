/*
 * Stands in for a menu item inside ScreenMenu and stores only its id, a visibility flag and an
 * action view. Every other getter returns a constant, and every other setter returns the item
 * unchanged so chained calls still compile. setActionView(resId) inflates a data-binding layout
 * with the owning menu's context and container, then stores the root through setActionView(View).
 * The visibility flag is what ScreenMenu.hasVisibleItems reads.
 */
package com.norriria.watts.component.menuscreen

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A minimum implementation of MenuItem for [ScreenMenu].
 *
 * Most of the functions are not implemented or do not do anything. Only the action view, the item id and the
 * visibility are kept.
 */
class ScreenMenuItem(private val menu: ScreenMenu, private val itemId: Int) : MenuItem {
    override fun collapseActionView(): Boolean {
        return false
    }

    override fun expandActionView(): Boolean {
        return false
    }

    override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem {
        return this
    }

    override fun getActionProvider(): ActionProvider? {
        return null
    }

    override fun setShortcut(numericChar: Char, alphaChar: Char): MenuItem {
        return this
    }

    override fun isActionViewExpanded(): Boolean {
        return false
    }

    override fun setNumericShortcut(numericChar: Char): MenuItem {
        return this
    }

    override fun getTitle(): CharSequence {
        // A fixed text for every item. The setTitle overloads do not change it.
        return "Titlas"
    }

    override fun setActionView(view: View?): MenuItem {
        // Stored as given. Passing null clears the action view.
        this.actionView = view
        return this
    }

    override fun setActionView(resId: Int): MenuItem {
        val inflater = LayoutInflater.from(menu.context)
        // attachToRoot is false, so the container only supplies layout params and the inflated
        // view is not added to it. resId must name a layout that data binding generates a binding
        // for.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, resId, menu.container, false)
        // Goes through the View overload so both setters store the view in one place.
        setActionView(binding.root)
        return this
    }

    override fun getMenuInfo(): ContextMenu.ContextMenuInfo? {
        return null
    }

    override fun setIcon(icon: Drawable?): MenuItem {
        return this
    }

    override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem {
        TODO("Not yet implemented")
    }

    override fun getIntent(): Intent? {
        return null
    }

    override fun getNumericShortcut(): Char {
        // No shortcut is ever stored, so both shortcut getters return Char.MAX_VALUE.
        return Char.MAX_VALUE
    }

    override fun getAlphabeticShortcut(): Char {
        return Char.MAX_VALUE
    }

    override fun getTitleCondensed(): CharSequence {
        // Same fixed text as getTitle.
        return title
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun setShowAsAction(actionEnum: Int) {

    }

    override fun setTitle(title: CharSequence?): MenuItem {
        return this
    }

    override fun isCheckable(): Boolean {
        return false
    }

    override fun setCheckable(checkable: Boolean): MenuItem {
        return this
    }

    override fun setTitle(title: Int): MenuItem {
        return this
    }

    override fun isVisible(): Boolean {
        // True from construction until setVisible(false) is called.
        return visible
    }

    override fun setChecked(checked: Boolean): MenuItem {
        return this
    }

    override fun setIntent(intent: Intent?): MenuItem {
        return this
    }

    override fun setActionProvider(actionProvider: ActionProvider?): MenuItem {
        return this
    }

    override fun isChecked(): Boolean {
        return false
    }

    override fun getOrder(): Int {
        // Every item reports order 1 and group 1, whatever was passed to ScreenMenu.add.
        return 1
    }

    override fun getActionView(): View? {
        return actionView
    }

    override fun setAlphabeticShortcut(alphaChar: Char): MenuItem {
        return this
    }

    override fun setShowAsActionFlags(actionEnum: Int): MenuItem {
        return this
    }

    override fun getSubMenu(): SubMenu? {
        return null
    }

    override fun setIcon(iconRes: Int): MenuItem {
        return this
    }

    override fun getGroupId(): Int {
        return 1
    }

    override fun getItemId(): Int {
        // The id given at construction. ScreenMenu.findItem and removeItem match against it.
        return itemId
    }

    override fun setTitleCondensed(title: CharSequence?): MenuItem {
        return this
    }

    override fun setVisible(visible: Boolean): MenuItem {
        this.visible = visible
        return this
    }

    override fun getIcon(): Drawable? {
        return null
    }

    override fun hasSubMenu(): Boolean {
        return false
    }

    override fun setEnabled(enabled: Boolean): MenuItem {
        return this
    }

    private var actionView : View? = null
    /**
     * Items start visible.
     */
    private var visible : Boolean = true

}
