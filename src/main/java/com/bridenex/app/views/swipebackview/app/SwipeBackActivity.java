package com.bridenex.app.views.swipebackview.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 侧滑返回页面的基类；此处只是普通的AppCompatActivity，没有侧滑手势
 */
public class SwipeBackActivity extends AppCompatActivity {
}
