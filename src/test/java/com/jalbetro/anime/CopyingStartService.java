package com.jalbetro.anime;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Test-only host shadow: Android hands a service a copy of each start command, made when
 * startService is called, while the host keeps the caller's Intent object. A screen that starts a
 * service and then changes the same Intent would otherwise have its earlier command rewritten.
 */
@Implements(className = "android.app.ContextImpl")
public class CopyingStartService extends ShadowContextImpl {

    @Override
    @Implementation
    protected ComponentName startService(Intent service) {
        return super.startService(new Intent(service));
    }
}
