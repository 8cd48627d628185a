package com.calretro.editor.edit;

/**
 * What a touch on the picture does: nothing (stickers take it), draw a line, paint mosaic, or
 * move the clip frame.
 */
public enum EditMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
