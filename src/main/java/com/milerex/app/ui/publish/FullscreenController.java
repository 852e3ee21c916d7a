/*
 * Lets a screen switch fullscreen mode on and off and report whether it is currently in it.
 */
package com.milerex.app.ui.publish;

public interface FullscreenController {
    void enterFullscreenMode();
    void exitFullscreenMode();
    boolean isInFullscreen();
}
