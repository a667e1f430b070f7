// Stand-in for the image picker module "picker" (its source is not in the tree and no registry
// serves it): asks the system for images, for a result that PicturePickerUtils reads.
package picker;

import android.app.Activity;
import android.content.Intent;

import picker.engine.GlideEngine;

public class Picker {

    private final Activity activity;
    private int count = 1;

    private Picker(Activity activity) {
        this.activity = activity;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity);
    }

    /** How many images may be picked; more than one lets the system picker take several. */
    public Picker count(int count) {
        this.count = count;
        return this;
    }

    /** The system picker is asked for existing images only; a camera is not offered here. */
    public Picker enableCamera(boolean enable) {
        return this;
    }

    /** The system picker shows its own thumbnails; the engine is accepted as given. */
    public Picker setEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
