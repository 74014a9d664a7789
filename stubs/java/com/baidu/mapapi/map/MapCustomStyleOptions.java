// Stand-in for the Baidu Map SDK's MapCustomStyleOptions: where a custom map style comes from.
package com.baidu.mapapi.map;

public final class MapCustomStyleOptions {
    String localPath, styleId;

    public MapCustomStyleOptions localCustomStylePath(String path) {
        localPath = path;
        return this;
    }

    public MapCustomStyleOptions customStyleId(String id) {
        styleId = id;
        return this;
    }
}
