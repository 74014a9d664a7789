/*
 * Supplies the icon drawable for a cluster of a given size.
 */
package com.bridenex.app.ui.cluster;

import android.graphics.drawable.Drawable;

public interface ClusterRender {
    Drawable getDrawAble(int clusterNum);
}
