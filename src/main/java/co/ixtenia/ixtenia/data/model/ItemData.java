package co.ixtenia.ixtenia.data.model;

import android.graphics.Bitmap;

import java.util.List;

/**
 * A phone contact row: name, photo and its numbers and e-mail addresses.
 */
public class ItemData {
    public String name;
    public Bitmap imageBitmap;
    public List<String> mobile;
    public List<String> email;

    public String getName() {
        return name;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public List<String> getMobile() {
        return mobile;
    }

    public List<String> getEmail() {
        return email;
    }
}
