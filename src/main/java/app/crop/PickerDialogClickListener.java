package app.crop;

import app.dispatch.StringSerializer;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;

/** Passes the chosen option (first item: camera, otherwise gallery) to the callback. */
public final class PickerDialogClickListener implements DialogInterface.OnClickListener {

  public final StringSerializer callback;

  public PickerDialogClickListener(StringSerializer callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int i = CropImageActivity.b0;
    // Only index 0 maps to CAMERA; every other value, including negative button codes, maps to
    // GALLERY.
    callback.invoke(which == 0 ? InkValue.CAMERA : InkValue.GALLERY);
  }
}
