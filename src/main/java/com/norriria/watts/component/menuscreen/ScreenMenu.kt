/*
 * Keeps a flat, insertion-ordered list of menu items so code written against the Menu interface
 * can fill and query a plain list. Only the add overloads that take an item id create items. Each
 * item keeps a reference back to this menu so it can inflate its action view with the menu's
 * context and container. Lookup, removal, indexing and the visibility check all work on that one
 * list. Submenu requests throw.
 */
package com.norriria.watts.component.menuscreen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.ViewGroup

/**
 * A bare minimum implementation of Menu, holding a flat list of [ScreenMenuItem]s.
 */
class ScreenMenu(val context: Context, val container: ViewGroup) : Menu {

    /**
     * Public and mutable, in the order items were added. Ids are not checked for duplicates.
     */
    val items = ArrayList<ScreenMenuItem>()

    override fun clear() {
        items.clear()
    }

    override fun removeItem(id: Int) {
        // Removes every item carrying the id, not only the first. An unknown id leaves the list
        // unchanged.
        items.removeIf { it.itemId == id  }
    }

    override fun add(title: CharSequence?): MenuItem {
        TODO("Not yet implemented")
    }

    override fun findItem(id: Int): MenuItem? {
        // Returns the first match in insertion order, or null when no item has the id.
        return items.find { it.itemId == id }
    }

    override fun removeGroup(groupId: Int) {
    }

    override fun addSubMenu(title: CharSequence?): SubMenu {
        throw NotImplementedError("Submenus not supported for screen menu")
    }

    override fun addSubMenu(titleRes: Int): SubMenu {
        throw NotImplementedError("Submenus not supported for screen menu")
    }

    override fun getItem(index: Int): MenuItem {
        // Valid indexes run from 0 to size - 1. With three items, index 3 or -1 throws.
        if (index < 0 || index >= items.size) {
            throw IndexOutOfBoundsException()
        }
        return items[index]
    }

    override fun setGroupCheckable(group: Int, checkable: Boolean, exclusive: Boolean) {
    }

    override fun add(titleRes: Int): MenuItem {
        TODO("Not yet implemented")
    }

    override fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int): MenuItem {
        // Appends a new item on every call, even if the id is already present. Group, order and
        // title are not stored on the item.
        val item = ScreenMenuItem(this, itemId)
        items.add(item)
        return item
    }

    override fun setGroupVisible(group: Int, visible: Boolean) {
    }

    override fun setGroupEnabled(group: Int, enabled: Boolean) {
    }

    override fun hasVisibleItems(): Boolean {
        // False for an empty menu. Items start visible, so this is true after any add until each
        // item is hidden with setVisible(false).
        return items.any { it.isVisible }
    }

    override fun isShortcutKey(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun size(): Int {
        return items.size
    }

    override fun setQwertyMode(isQwerty: Boolean) {

    }

    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, title: CharSequence?): SubMenu {
        throw NotImplementedError("Submenus not supported for screen menu")
    }

    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, titleRes: Int): SubMenu {
        throw NotImplementedError("Submenus not supported for screen menu")
    }

    override fun performShortcut(keyCode: Int, event: KeyEvent?, flags: Int): Boolean {
        return false
    }

    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence?): MenuItem {
        val item = ScreenMenuItem(this, itemId)
        items.add(item)
        return item
    }

    override fun addIntentOptions(
        groupId: Int,
        itemId: Int,
        order: Int,
        caller: ComponentName?,
        specifics: Array<out Intent>?,
        intent: Intent?,
        flags: Int,
        outSpecificItems: Array<out MenuItem>?
    ): Int {
        // Reports that no items were added.
        return 0
    }

    override fun performIdentifierAction(id: Int, flags: Int): Boolean {
        return false
    }

    override fun close() {

    }
}
