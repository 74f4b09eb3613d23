package app.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Stands for androidx.core.widget.ImageViewCompat under its renamed name: hands on to it. */
public final class ImageTintHelper {

    private ImageTintHelper() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tintList) {
        ImageViewCompat.setImageTintList(view, tintList);
    }
}
