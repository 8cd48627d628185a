// Stand-in for the Aliyun player SDK (com.aliyun.player.source), written for this project: the
// definitions a vid source may ask for.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO("AUTO");

    private final String mName;

    Definition(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
