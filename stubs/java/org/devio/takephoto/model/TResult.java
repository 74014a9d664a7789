// Stand-in for the TakePhoto library's TResult: the picked image.
package org.devio.takephoto.model;

public class TResult {
    private final String path;

    public TResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
