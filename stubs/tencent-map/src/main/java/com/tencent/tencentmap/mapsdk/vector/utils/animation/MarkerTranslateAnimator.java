// Stand-in for Tencent's map SDK (a native renderer): keeps what it is given, draws nothing.
package com.tencent.tencentmap.mapsdk.vector.utils.animation;

public class MarkerTranslateAnimator {
}
