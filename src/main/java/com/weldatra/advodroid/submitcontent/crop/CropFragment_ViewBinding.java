/*
 * Looks up the required crop image view in a source view and assigns it to the fragment's
 * mCropImageView; unbind later clears that field again.
 */
package com.weldatra.advodroid.submitcontent.crop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.edmodo.cropper.CropImageView;
import com.weldatra.advodroid.R;

public class CropFragment_ViewBinding implements Unbinder {
  private CropFragment target;

  public CropFragment_ViewBinding(CropFragment target, View source) {
    this.target = target;

    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    CropFragment target = this.target;
    // unbind may run only once: the target reference is nulled below, so a second call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropImageView = null;
  }
}
