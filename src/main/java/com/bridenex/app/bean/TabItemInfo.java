/*
 * Bundles a Fragment with a name string and an int icon id for one tab; the Fragment can be
 * replaced later through setFragment, while the name and icon stay as constructed.
 */
package com.bridenex.app.bean;

import androidx.fragment.app.Fragment;

public class TabItemInfo {
    private String nameResource;
    private int iconResource;

    private Fragment fragment;

    /**
     * The arguments come in the order fragment, name, icon, which differs from the order the
     * fields are declared in.
     */
    public TabItemInfo(Fragment fragment, String nameResource, int iconResource) {
        this.fragment = fragment;
        this.nameResource = nameResource;
        this.iconResource = iconResource;
    }

    public String getNameResource() {
        return nameResource;
    }

    public int getIconResource() {
        return iconResource;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
