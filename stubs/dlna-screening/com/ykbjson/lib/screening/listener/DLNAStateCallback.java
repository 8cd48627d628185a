// Stand-in for the ykbjson DLNA screening library (com.ykbjson.lib.screening.listener.DLNAStateCallback):
// state of the local UPnP service that searches and controls renderers.
package com.ykbjson.lib.screening.listener;

public interface DLNAStateCallback {
    void onReady();

    void onConnected();

    void onDisconnected();
}
