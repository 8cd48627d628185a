// Stand-in for Cling (org.fourthline.cling, the UPnP stack under the DLNA screening library): one invoked UPnP action, handed to control callbacks.
package org.fourthline.cling.model.action;

public class ActionInvocation {

    private final String actionName;

    public ActionInvocation(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
