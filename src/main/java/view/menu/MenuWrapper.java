/*
 * Turns compat menu items and submenus into MenuItemWrapper and SubMenuWrapper objects built with
 * the shared context. Each path caches one wrapper per source object in a map created on first
 * use, so repeated calls return the same wrapper instance. Objects that are not of a compat type
 * are returned unchanged.
 */
package view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import compat.CompatMenuItem;
import compat.CompatSubMenu;

import util.CompactMap;

public abstract class MenuWrapper {
    public CompactMap<CompatMenuItem, MenuItem> menuItemWrappers;
    public CompactMap<CompatSubMenu, SubMenu> subMenuWrappers;
    public final Context context;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        // The maps stay null until the first compat object arrives, so a menu with only plain
        // items never allocates them.
        if (this.menuItemWrappers == null) {
            this.menuItemWrappers = new CompactMap<>();
        }
        // A hit returns the wrapper stored by an earlier call; only a miss builds and stores a new
        // one.
        MenuItem menuItem2 = this.menuItemWrappers.get(compatItem);
        if (menuItem2 == null) {
            MenuItemWrapper wrapper = new MenuItemWrapper(this.context, compatItem);
            this.menuItemWrappers.put(compatItem, wrapper);
            return wrapper;
        }
        return menuItem2;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof CompatSubMenu)) {
            return subMenu;
        }
        CompatSubMenu compatSubMenu = (CompatSubMenu) subMenu;
        if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new CompactMap<>();
        }
        SubMenu subMenu2 = this.subMenuWrappers.get(compatSubMenu);
        if (subMenu2 == null) {
            SubMenuWrapper wrapper = new SubMenuWrapper(this.context, compatSubMenu);
            this.subMenuWrappers.put(compatSubMenu, wrapper);
            return wrapper;
        }
        return subMenu2;
    }
}
