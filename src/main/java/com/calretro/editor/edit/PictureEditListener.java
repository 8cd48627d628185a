package com.calretro.editor.edit;

import java.io.File;

/**
 * Told how saving the edited picture went.
 */
public interface PictureEditListener {
    void onSaveSuccess(File savePath);

    void onSaveFailed();
}
