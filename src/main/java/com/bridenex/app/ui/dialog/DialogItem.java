/*
 * Plain holder for one dialog entry: its text, a resource id, a drawable and a click listener.
 */
package com.bridenex.app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 对话框条目
 */
public class DialogItem {
    /**
     * 文本
     */
    public CharSequence text;
    /**
     * 图标
     */
    public int resourceId;
    public Drawable drawable;
    /**
     * 点击事件
     */
    public View.OnClickListener listener;
}
