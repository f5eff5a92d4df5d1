// Stand-in for PhotoPicker (me.iwf.photopicker 0.9.x), not served by Maven Central:
// there is no picker screen: start() asks for a result with an intent of action PICK that nothing
// answers; a test hands back its own files as the picker does, under KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPicker {

    public static final String PICK = "me.iwf.photopicker.PICK";
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif;
        private boolean previewEnabled = true;
        private ArrayList<String> selected;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(PICK)
                    .putExtra("MAX_COUNT", photoCount)
                    .putExtra("SHOW_CAMERA", showCamera)
                    .putExtra("SHOW_GIF", showGif)
                    .putExtra("PREVIEW_ENABLED", previewEnabled);
            if (selected != null) {
                intent.putStringArrayListExtra("ORIGINAL_PHOTOS", selected);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
