// Stand-in for the Aliyun player demo app module (com.aliyun.vodplayerview.adapter), written for this
// project. The code only declares a field of this type and never creates or uses one, so the type is
// all there is.
package com.aliyun.vodplayerview.adapter;

public class AliyunPlayerVideoListAdapter {
}
