// A small stand-in for huburt's NewbieGuide library (com.app.hubert.guide), written for this
// project: told when a guide appears and when it is removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
