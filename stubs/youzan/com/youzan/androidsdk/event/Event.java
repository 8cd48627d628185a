// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.event.Event): base of the page events a browser delivers to its subscribers.
package com.youzan.androidsdk.event;

public abstract class Event {
}
