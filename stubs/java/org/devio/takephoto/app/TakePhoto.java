// Stand-in for the TakePhoto library's TakePhoto: the picking the app asks for; the implementer
// (BasePhotoActivity) hands it on to the platform's picker.
package org.devio.takephoto.app;

public interface TakePhoto {
    void onPickFromGallery();
}
