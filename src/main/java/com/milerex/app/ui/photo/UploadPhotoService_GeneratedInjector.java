/*
 * Declares the hook a component uses to inject an UploadPhotoService.
 */
package com.milerex.app.ui.photo;

public interface UploadPhotoService_GeneratedInjector {
  void injectUploadPhotoService(UploadPhotoService uploadPhotoService);
}
