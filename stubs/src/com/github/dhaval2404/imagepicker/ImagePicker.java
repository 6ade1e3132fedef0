// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), which the registry does not serve: hands the pick to the system's gallery or camera.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * {@code ImagePicker.with(activity)...start(requestCode)} starts the system picker for a result:
 * ACTION_GET_CONTENT for images (galleryOnly, also the default) or ACTION_IMAGE_CAPTURE
 * (cameraOnly). The chosen image comes back to the activity's onActivityResult under the caller's
 * request code, its Uri in the result's data, as the picker returns it: crop, compress and
 * maxResultSize are accepted but not applied here.
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {

        private final Activity activity;
        private boolean camera;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            return this;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        /** Size limit in KB; not applied by this stand-in. */
        public Builder compress(int maxSizeKb) {
            return this;
        }

        /** Largest width and height; not applied by this stand-in. */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start(int requestCode) {
            Intent intent;
            if (camera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
