// Stand-in for the Baidu Map SDK's TitleOptions: a marker's title text.
package com.baidu.mapapi.map;

public final class TitleOptions {
    String text;

    public TitleOptions text(String text) {
        this.text = text;
        return this;
    }
}
